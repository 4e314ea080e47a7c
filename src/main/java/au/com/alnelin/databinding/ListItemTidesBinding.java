/*
 * Binds a tides row: a RelativeLayout root with a time text, a TidesCellLinearLayout cell, a
 * day-of-week text and a LinearLayout container. inflate builds the layout and always passes it to
 * bind. bind looks up time, cell, day of week and container in that order and returns a binding
 * only when all four exist; the first absent id is named in a NullPointerException.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;
import au.com.alnelin.common.widget.TidesCellLinearLayout;

public final class ListItemTidesBinding implements ViewBinding {

  @NonNull public final TidesCellLinearLayout cell;

  @NonNull public final RelativeLayout rootView;

  @NonNull public final LinearLayout scrollViewContainer;

  @NonNull public final TextView dayOfWeek;

  @NonNull public final TextView time;

  /**
   * Parameters follow bind's lookup order; fields are assigned by name, so their declaration order
   * is irrelevant.
   */
  public ListItemTidesBinding(@NonNull RelativeLayout rootView, @NonNull TextView time,
      @NonNull TidesCellLinearLayout cell,
      @NonNull TextView dayOfWeek,
      @NonNull LinearLayout scrollViewContainer) {
    this.rootView = rootView;
    this.scrollViewContainer = scrollViewContainer;
    this.dayOfWeek = dayOfWeek;
    this.cell = cell;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root; parent lends layout params.
    View root = inflater.inflate(R.layout.list_item_tides, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTidesBinding bind(@NonNull View rootView) {
    // Set before every break, so it is definitely assigned at the throw.
    int id;
    missingId: {
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }
      id = R.id.cell;
      // A view under this id that is not a TidesCellLinearLayout throws ClassCastException here.
      TidesCellLinearLayout cell = ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }
      id = R.id.dayOfWeek;
      // time and dayOfWeek are both TextView; only these ids keep them apart.
      TextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }
      id = R.id.scrollViewContainer;
      LinearLayout scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }
      // The root must be a RelativeLayout.
      return new ListItemTidesBinding((RelativeLayout) rootView, time, cell, dayOfWeek, scrollViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
