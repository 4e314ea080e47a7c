/*
 * Binds the recycler_item_aerserv_bottom layout through its ConstraintLayout root only. With no
 * child fields, bind needs just a non-null root of that type. inflate creates the view, optionally
 * adds it to parent, then calls bind.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.alnelin.R;

public final class RecyclerItemAerservBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RecyclerItemAerservBottomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAerservBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_aerserv_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAerservBottomBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null argument at run time, so this check throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecyclerItemAerservBottomBinding((ConstraintLayout) rootView);
  }
}
