/*
 * Wraps the LinearLayout root of recycler_item_inline_map_national. No children are bound, so bind
 * only casts the root and inflate only inflates, optionally attaches, and delegates to bind.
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

public final class RecyclerItemInlineMapNationalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public RecyclerItemInlineMapNationalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemInlineMapNationalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemInlineMapNationalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false and attaching is left to addView below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_inline_map_national, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemInlineMapNationalBinding bind(@NonNull View rootView) {
    // Only a cast; a root of another type throws ClassCastException.
    return new RecyclerItemInlineMapNationalBinding((LinearLayout) rootView);
  }
}
