/*
 * Binds a LinearLayout dialog body with confirm and cancel Buttons and two RecyclerViews. bind is
 * the only factory: it takes a tree that is already inflated and resolves the four children in
 * order. It throws a NullPointerException naming the first missing ID, so a returned binding
 * always has every field set.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;

public final class WeatherTypeSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * One of two RecyclerViews here; this class assigns neither an adapter nor a layout manager to
   * either one.
   */
  @NonNull
  public final RecyclerView weatherTypeRecyclerView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RecyclerView weatherTypeSelectionRecyclerView;

  private WeatherTypeSelectionDialogBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton, @NonNull RecyclerView weatherTypeRecyclerView, @NonNull Button cancelButton, @NonNull RecyclerView weatherTypeSelectionRecyclerView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.weatherTypeRecyclerView = weatherTypeRecyclerView;
    this.cancelButton = cancelButton;
    this.weatherTypeSelectionRecyclerView = weatherTypeSelectionRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherTypeSelectionDialogBinding bind(@NonNull View rootView) {
    // The last ID attempted; it names the missing view if the block is left early.
    int id;
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.weatherTypeRecyclerView;
      RecyclerView weatherTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weatherTypeRecyclerView == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      // Checked last; getting past it means all four children exist.
      id = R.id.weatherTypeSelectionRecyclerView;
      RecyclerView weatherTypeSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weatherTypeSelectionRecyclerView == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the tree's root is not a LinearLayout.
      return new WeatherTypeSelectionDialogBinding((LinearLayout) rootView, confirmButton, weatherTypeRecyclerView, cancelButton, weatherTypeSelectionRecyclerView);
    }
    // getResourceName converts the int ID to its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
