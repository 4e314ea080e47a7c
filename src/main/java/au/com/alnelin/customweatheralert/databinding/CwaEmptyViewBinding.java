/*
 * View binding holding a root LinearLayout and a ConstraintLayout named emptyLayout; the private
 * constructor stores both and getRoot returns the root.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CwaEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container, separate from the LinearLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  private CwaEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout emptyLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
