package au.com.alnelin.databinding;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs the ConstraintLayout root with its single compose view. Both are non-null and fixed at
 * construction.
 */
public final class LayoutFireDangerTabletBinding implements ViewBinding {

  @NonNull public final ComposeView composeView;

  @NonNull public final ConstraintLayout rootView;

  public LayoutFireDangerTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

}
