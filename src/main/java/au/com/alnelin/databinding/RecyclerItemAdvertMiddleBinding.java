/*
 * Wraps an already inflated ConstraintLayout so it can be used as a ViewBinding; bind sets
 * advertLayout and rootView to that same view.
 */
package au.com.alnelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RecyclerItemAdvertMiddleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout advertLayout;

  public RecyclerItemAdvertMiddleBinding(@NonNull ConstraintLayout rootView,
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
  public static RecyclerItemAdvertMiddleBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the view is not a ConstraintLayout.
    ConstraintLayout advertLayout = (ConstraintLayout) rootView;
    return new RecyclerItemAdvertMiddleBinding((ConstraintLayout) rootView, advertLayout);
  }
}
