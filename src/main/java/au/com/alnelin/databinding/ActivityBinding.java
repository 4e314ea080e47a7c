/*
 * Binding for the activity layout. It holds a LinearLayout root, a Toolbar, two FrameLayouts and
 * three views typed only as View. inflate creates the tree and hands it to bind. bind finds the
 * six children by id in declaration order and constructs the binding only when all of them exist;
 * otherwise it throws a NullPointerException that names the first missing id.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

/** A view binding representing an XML layout file. */
public final class ActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout actionFavourites;

  @NonNull
  public final FrameLayout actionSettings;

  /**
   * These three are typed as plain View, so callers must cast before using any subtype behaviour.
   */
  @NonNull
  public final View masterFragmentPlaceholder;

  @NonNull
  public final View parent;

  @NonNull
  public final View scrollView;

  public ActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull FrameLayout actionFavourites,
      @NonNull FrameLayout actionSettings,
      @NonNull View masterFragmentPlaceholder,
      @NonNull View parent,
      @NonNull View scrollView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.actionFavourites = actionFavourites;
    this.actionSettings = actionSettings;
    this.masterFragmentPlaceholder = masterFragmentPlaceholder;
    this.parent = parent;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach disabled, then adds the root to parent itself when asked. Passing true
   * with a null parent fails at addView.
   */
  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    int id = 0;
    // The labelled block lets every failed lookup jump to the shared error path with one break,
    // which skips the constructor call.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.action_favourites;
      FrameLayout actionFavourites = ViewBindings.findChildViewById(rootView, id);
      if (actionFavourites == null) {
        break missingId;
      }
      id = R.id.action_settings;
      FrameLayout actionSettings = ViewBindings.findChildViewById(rootView, id);
      if (actionSettings == null) {
        break missingId;
      }
      id = R.id.master_fragment_placeholder;
      View masterFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentPlaceholder == null) {
        break missingId;
      }
      // This local named parent is the looked-up child view. It is unrelated to the inflate
      // parameter of the same name.
      id = R.id.parent;
      View parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }
      id = R.id.scroll_view;
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      return new ActivityBinding((LinearLayout) rootView, toolbar, actionFavourites, actionSettings, masterFragmentPlaceholder, parent, scrollView);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // scroll_view is missing after five successful lookups, the message names scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
