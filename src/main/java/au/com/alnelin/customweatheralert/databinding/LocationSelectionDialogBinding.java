/*
 * Wraps a LinearLayout dialog body with confirm and cancel Buttons and two RecyclerViews. A caller
 * gets an instance from inflate, which builds the tree from R.layout.location_selection_dialog, or
 * by calling bind on an existing tree. Either way, bind resolves all four children in order and
 * throws if any is absent. The buttons and lists are left unconfigured for the caller.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;

public final class LocationSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * One of two RecyclerViews bound here; both IDs must exist in the layout or bind fails.
   */
  @NonNull
  public final RecyclerView locationRecyclerView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RecyclerView locationSelectionRecyclerView;

  private LocationSelectionDialogBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton, @NonNull RecyclerView locationRecyclerView, @NonNull Button cancelButton, @NonNull RecyclerView locationSelectionRecyclerView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.locationRecyclerView = locationRecyclerView;
    this.cancelButton = cancelButton;
    this.locationSelectionRecyclerView = locationSelectionRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up the parent's layout
    // params, while the return value is still the dialog root that bind expects.
    View root = inflater.inflate(R.layout.location_selection_dialog, parent, false);
    // addView runs only when requested; a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSelectionDialogBinding bind(@NonNull View rootView) {
    // Holds the last ID tried. For example, if cancelButton is missing, id equals
    // R.id.cancelButton when the block is left.
    int id;
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.locationRecyclerView;
      RecyclerView locationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationRecyclerView == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.locationSelectionRecyclerView;
      RecyclerView locationSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationSelectionRecyclerView == null) {
        break missingId;
      }
      return new LocationSelectionDialogBinding((LinearLayout) rootView, confirmButton, locationRecyclerView, cancelButton, locationSelectionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
