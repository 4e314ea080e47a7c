/*
 * Binding for fragment_help_and_info: a LinearLayout root with a Toolbar, a view typed only as
 * View under mapStub, and a WebView. bind looks them up in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

/** A view binding representing an XML layout file. */
public final class FragmentHelpAndInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed plain View, so callers must cast to reach any subtype methods.
   */
  @NonNull
  public final View mapStub;

  @NonNull
  public final WebView webview;

  public FragmentHelpAndInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull View mapStub,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.mapStub = mapStub;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpAndInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached. When attachToParent is true the root is added to parent here, so parent
   * must then be non-null.
   */
  @NonNull
  public static FragmentHelpAndInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_and_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpAndInfoBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      // The toolbar is checked first. If it is absent, the error names toolbar whatever else is
      // missing.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.mapStub;
      View mapStub = ViewBindings.findChildViewById(rootView, id);
      if (mapStub == null) {
        break missingId;
      }
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }
      // All three views were found. The root cast throws ClassCastException unless the layout root
      // is a LinearLayout.
      return new FragmentHelpAndInfoBinding((LinearLayout) rootView, toolbar, mapStub, webview);
    }
    // Converts the last recorded id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
