/*
 * Binding for fragment_html. Under a LinearLayout root it holds a ConstraintLayout, a plain View,
 * two TextViews and a WebView. bind looks up the five ids in order, from adViewContainer to
 * webview, and stops at the first one that is missing with a NullPointerException naming it;
 * otherwise it constructs the binding. The inflate overloads create the tree and delegate to bind.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

/** A view binding representing an XML layout file. */
public final class FragmentHtmlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout adViewContainer;

  /**
   * Typed as plain View; a cast is needed for anything beyond View methods.
   */
  @NonNull
  public final View locationBar;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView locationRegion;

  @NonNull
  public final WebView webview;

  public FragmentHtmlBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout adViewContainer,
      @NonNull View locationBar,
      @NonNull TextView locationName,
      @NonNull TextView locationRegion,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.locationBar = locationBar;
    this.locationName = locationName;
    this.locationRegion = locationRegion;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached. addView attaches the root when attachToParent is true and fails
   * if parent is null.
   */
  @NonNull
  public static FragmentHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtmlBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.adViewContainer;
      ConstraintLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }
      id = R.id.location_bar;
      View locationBar = ViewBindings.findChildViewById(rootView, id);
      if (locationBar == null) {
        break missingId;
      }
      // locationName and locationRegion are both TextViews, so swapping them in the constructor
      // call would still compile. Their order here matches the fields.
      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }
      id = R.id.location_region;
      TextView locationRegion = ViewBindings.findChildViewById(rootView, id);
      if (locationRegion == null) {
        break missingId;
      }
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }
      // All five views were found. The root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new FragmentHtmlBinding((LinearLayout) rootView, adViewContainer, locationBar, locationName, locationRegion, webview);
    }
    // Example: if location_bar and webview are both missing, location_bar is reported because it
    // is the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
