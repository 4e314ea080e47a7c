/*
 * Provides a ViewBinding wrapper for the LinearLayout root of the recycler_item_inline_map_pager
 * layout. Both inflate forms end in bind, which casts the root and binds no child views.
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

public final class RecyclerItemInlineMapPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public RecyclerItemInlineMapPagerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemInlineMapPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemInlineMapPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the root joins it solely through the explicit
    // addView.
    View root = inflater.inflate(R.layout.recycler_item_inline_map_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemInlineMapPagerBinding bind(@NonNull View rootView) {
    // Nothing is looked up by id, so any LinearLayout is accepted.
    return new RecyclerItemInlineMapPagerBinding((LinearLayout) rootView);
  }
}
