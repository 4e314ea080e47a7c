/*
 * Inflates list_item_cameras and binds its ConstraintLayout root to the ComposeView found under
 * R.id.compose_view, all in one call. An absent ComposeView ends in a NullPointerException naming
 * that id.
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

public final class ListItemCamerasBinding implements ViewBinding {

  @NonNull public final ComposeView composeView;

  @NonNull public final ConstraintLayout rootView;

  public ListItemCamerasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @NonNull
  public static ListItemCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false and there is no attach step, so the caller adds the returned root;
    // parent only provides its layout params.
    View root = inflater.inflate(R.layout.list_item_cameras, parent, false);
    // The id is kept so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.compose_view;
      // The cast fails with ClassCastException if the view found is not a ComposeView.
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(root, id);
      if (composeView == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout.
      return new ListItemCamerasBinding((ConstraintLayout) root, composeView);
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
