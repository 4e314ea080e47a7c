package au.com.alnelin.databinding;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs the ConstraintLayout root with its one compose view. Both are non-null and final.
 */
public final class ListItemLayersThumbnailBinding implements ViewBinding {

  @NonNull public final ComposeView composeView;

  @NonNull public final ConstraintLayout rootView;

  public ListItemLayersThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

}
