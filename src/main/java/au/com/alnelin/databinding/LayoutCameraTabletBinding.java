/*
 * Inflates layout_camera_tablet and binds its ConstraintLayout root and ComposeView in one step.
 * If the ComposeView is absent, it throws a NullPointerException with the id's resource name.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

public final class LayoutCameraTabletBinding implements ViewBinding {

  @NonNull public final ComposeView composeView;

  @NonNull public final ConstraintLayout rootView;

  public LayoutCameraTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @NonNull
  public static LayoutCameraTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Never attached here; parent, if given, only supplies layout params for the root, which the
    // caller must add itself.
    View root = inflater.inflate(R.layout.layout_camera_tablet, parent, false);
    // The id is kept so the failure path can name the missing view.
    int id;
    missingId: {
      // The field is composeView, but the layout id it comes from is uiCameraComposeViewTablet.
      id = R.id.uiCameraComposeViewTablet;
      // The explicit cast throws ClassCastException if a view with this id is not a ComposeView.
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(root, id);
      if (composeView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout.
      return new LayoutCameraTabletBinding((ConstraintLayout) root, composeView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
