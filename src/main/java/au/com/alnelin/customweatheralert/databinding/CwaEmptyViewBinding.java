package au.com.alnelin.customweatheralert.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CwaEmptyViewBinding implements ViewBinding {

  public final ConstraintLayout emptyLayout;

  /**
   * The given root ConstraintLayout itself is exposed as emptyLayout.
   */
  public CwaEmptyViewBinding(ConstraintLayout constraintLayout) {
    this.emptyLayout = constraintLayout;
  }
}
