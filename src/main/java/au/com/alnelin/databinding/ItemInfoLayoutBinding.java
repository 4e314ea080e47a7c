/*
 * Gives typed access to the LinearLayout root of item_info_layout with no child fields; bind only
 * casts the root.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class ItemInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemInfoLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout root; parent lends layout params only.
    View root = inflater.inflate(R.layout.item_info_layout, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoLayoutBinding bind(@NonNull View rootView) {
    // A root of any other class throws ClassCastException; no lookups run.
    return new ItemInfoLayoutBinding((LinearLayout) rootView);
  }
}
