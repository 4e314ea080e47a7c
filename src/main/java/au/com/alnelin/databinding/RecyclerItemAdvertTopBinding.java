/*
 * Inflates recycler_item_advert_top and wraps its ConstraintLayout root. It builds the binding
 * directly inside inflate, and advertLayout is the root itself.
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

public final class RecyclerItemAdvertTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout advertLayout;

  public RecyclerItemAdvertTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout advertLayout) {
    this.rootView = rootView;
    this.advertLayout = advertLayout;
  }

  @NonNull
  public static RecyclerItemAdvertTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_advert_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A null inflation result becomes a NullPointerException with the text rootView, before any
    // cast is attempted.
    View rootView = root;
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is needed: the root doubles as the advert layout, so both fields share one
    // object.
    ConstraintLayout advertLayout = (ConstraintLayout) rootView;
    return new RecyclerItemAdvertTopBinding((ConstraintLayout) rootView, advertLayout);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
