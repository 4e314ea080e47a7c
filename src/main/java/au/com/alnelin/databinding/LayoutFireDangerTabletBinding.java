/*
 * Wraps an existing layout root: bind finds the ComposeView under R.id.compose_view and pairs it
 * with the ConstraintLayout root, throwing a NullPointerException naming the id if it is absent.
 */
package au.com.alnelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

public final class LayoutFireDangerTabletBinding implements ViewBinding {

  @NonNull public final ComposeView composeView;

  @NonNull public final ConstraintLayout rootView;

  public LayoutFireDangerTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFireDangerTabletBinding bind(@NonNull View rootView) {
    // Assigned before the only break, so definite assignment holds on the failure path.
    int id;
    missingId: {
      id = R.id.compose_view;
      // A view with this id that is not a ComposeView throws ClassCastException here.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }
      // Requires a ConstraintLayout root.
      return new LayoutFireDangerTabletBinding((ConstraintLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
