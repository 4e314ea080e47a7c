/*
 * Binds list_item_tides_last: a RelativeLayout root with a time text and a TidesCellLinearLayout
 * cell. bind, reached from inflate or called directly, finds time then cell and throws a
 * NullPointerException naming the first absent id.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

import au.com.alnelin.common.widget.TidesCellLinearLayout;

public final class ListItemTidesLastBinding implements ViewBinding {

  @NonNull public final TidesCellLinearLayout cell;

  @NonNull public final RelativeLayout rootView;

  @NonNull public final TextView time;

  /**
   * The order is root, time, cell, the same order bind finds them in.
   */
  public ListItemTidesLastBinding(@NonNull RelativeLayout rootView, @NonNull TextView time,
      @NonNull TidesCellLinearLayout cell) {
    this.rootView = rootView;
    this.cell = cell;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTidesLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout root is returned; parent only lends layout params.
    View root = inflater.inflate(R.layout.list_item_tides_last, parent, false);
    // A non-null parent is needed to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTidesLastBinding bind(@NonNull View rootView) {
    // Assigned before every break.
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
      // The root must be a RelativeLayout.
      return new ListItemTidesLastBinding((RelativeLayout) rootView, time, cell);
    }
    // With both views absent, the message names R.id.time, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
