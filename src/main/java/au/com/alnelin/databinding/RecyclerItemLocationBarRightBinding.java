/*
 * Binds the recycler_item_location_bar_right layout, a ConstraintLayout root with one location
 * text view. inflate creates the tree and calls bind, which fetches the text view by id and builds
 * the binding or throws naming the missing id.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

public final class RecyclerItemLocationBarRightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView locationTextView;

  public RecyclerItemLocationBarRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView locationTextView) {
    this.rootView = rootView;
    this.locationTextView = locationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists; pass null and false for a detached root.
   */
  @NonNull
  public static RecyclerItemLocationBarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is left to the addView that follows.
    View root = inflater.inflate(R.layout.recycler_item_location_bar_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemLocationBarRightBinding bind(@NonNull View rootView) {
    // Assigned before its only break, so the error message always names the locationTextView
    // resource.
    int id;
    missingId: {
      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }
      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new RecyclerItemLocationBarRightBinding((ConstraintLayout) rootView, locationTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
