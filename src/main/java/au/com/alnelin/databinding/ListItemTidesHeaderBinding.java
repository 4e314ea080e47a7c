/*
 * Binds the tides header row: a ConstraintLayout root with title, subtitle, next-low and next-high
 * texts. inflate builds the layout and passes it to bind. bind resolves those four in that order
 * and returns a binding only if all exist; the first absent id is named in a NullPointerException.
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

public final class ListItemTidesHeaderBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView textViewTideNextHigh;

  @NonNull public final TextView textViewTideNextLow;

  @NonNull public final TextView subtitle;

  @NonNull public final TextView title;

  /**
   * Parameters follow bind's lookup order, low before high; fields are assigned by name.
   */
  public ListItemTidesHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView subtitle,
      @NonNull TextView textViewTideNextLow,
      @NonNull TextView textViewTideNextHigh) {
    this.rootView = rootView;
    this.textViewTideNextHigh = textViewTideNextHigh;
    this.textViewTideNextLow = textViewTideNextLow;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTidesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_tides_header, parent, false);
    // parent must be non-null to attach; addView runs before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTidesHeaderBinding bind(@NonNull View rootView) {
    // Set before each break.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.textViewTideNextLow;
      // Low and high share TextView, so crossing them in the constructor call would compile and
      // show each tide in the other's view.
      TextView textViewTideNextLow = ViewBindings.findChildViewById(rootView, id);
      if (textViewTideNextLow == null) {
        break missingId;
      }
      id = R.id.textViewTideNextHigh;
      TextView textViewTideNextHigh = ViewBindings.findChildViewById(rootView, id);
      if (textViewTideNextHigh == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout.
      return new ListItemTidesHeaderBinding((ConstraintLayout) rootView, title, subtitle, textViewTideNextLow, textViewTideNextHigh);
    }
    // With only textViewTideNextHigh absent, three lookups succeed and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
