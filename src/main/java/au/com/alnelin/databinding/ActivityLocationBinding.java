/*
 * Binding for the activity_location layout, exposing six child views under a LinearLayout root.
 * bind resolves them one by one by id, the back arrow first and searchEditText last. It stops at
 * the first id it cannot find and throws a NullPointerException naming it; otherwise it passes
 * every view to the constructor in declaration order. The inflate overloads only create the tree
 * and delegate to bind.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

/** A view binding representing an XML layout file. */
public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final TextView doneTextView;

  @NonNull
  public final ImageView editIconImageView;

  @NonNull
  public final ImageView mapIconImageView;

  /**
   * Uses the master_fragment_placeholder id, which ActivityBinding also looks up; here it is typed
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout masterFragmentPlaceholder;

  @NonNull
  public final TextView searchEditText;

  public ActivityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrowImageView,
      @NonNull TextView doneTextView,
      @NonNull ImageView editIconImageView,
      @NonNull ImageView mapIconImageView,
      @NonNull FrameLayout masterFragmentPlaceholder,
      @NonNull TextView searchEditText) {
    this.rootView = rootView;
    this.backArrowImageView = backArrowImageView;
    this.doneTextView = doneTextView;
    this.editIconImageView = editIconImageView;
    this.mapIconImageView = mapIconImageView;
    this.masterFragmentPlaceholder = masterFragmentPlaceholder;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, no attachment.
   */
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added manually afterwards, only if attachToParent is true.
   * That case needs a non-null parent.
   */
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Starts at zero but is overwritten before every lookup, so the failure path never reports
    // zero.
    int id = 0;
    missingId: {
      id = R.id.backArrowImageView;
      ImageView backArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImageView == null) {
        break missingId;
      }
      id = R.id.doneTextView;
      TextView doneTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneTextView == null) {
        break missingId;
      }
      id = R.id.editIconImageView;
      ImageView editIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (editIconImageView == null) {
        break missingId;
      }
      id = R.id.mapIconImageView;
      ImageView mapIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapIconImageView == null) {
        break missingId;
      }
      // Fifth of six lookups. If it fails, the four views already found are discarded along with
      // the block.
      id = R.id.master_fragment_placeholder;
      FrameLayout masterFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentPlaceholder == null) {
        break missingId;
      }
      id = R.id.searchEditText;
      TextView searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }
      // All six lookups succeeded. The root cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new ActivityLocationBinding((LinearLayout) rootView, backArrowImageView, doneTextView, editIconImageView, mapIconImageView, masterFragmentPlaceholder, searchEditText);
    }
    // Resolves the failing id to its resource name. For example, a missing doneTextView yields a
    // message ending in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
