/*
 * Wraps the ConstraintLayout root of recycler_item_advert_bottom and exposes it twice, as rootView
 * and as advertLayout. bind performs no id lookups, so both fields always reference the same
 * object.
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

public final class RecyclerItemAdvertBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout advertLayout;

  public RecyclerItemAdvertBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout advertLayout) {
    this.rootView = rootView;
    this.advertLayout = advertLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAdvertBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but unattached gives the root the parent's layout params without
    // adding it; the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.recycler_item_advert_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAdvertBottomBinding bind(@NonNull View rootView) {
    // The advert layout is the root itself, so changes made through advertLayout affect rootView
    // and vice versa.
    ConstraintLayout advertLayout = (ConstraintLayout) rootView;
    return new RecyclerItemAdvertBottomBinding((ConstraintLayout) rootView, advertLayout);
  }
}
