/*
 * Binds a swell header row: bind takes a ConstraintLayout root and finds the title, subtitle,
 * minimum and maximum texts in that order. It builds the binding only when all four exist, and
 * otherwise throws a NullPointerException naming the first absent id.
 */
package au.com.alnelin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

public final class ListItemSwellHeaderBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView textViewSwellMax;

  @NonNull public final TextView textViewSwellMin;

  @NonNull public final TextView subtitle;

  @NonNull public final TextView title;

  /**
   * Parameters follow bind's lookup order, unlike the field declarations; each is stored by name,
   * so declaration order has no effect.
   */
  public ListItemSwellHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView subtitle,
      @NonNull TextView textViewSwellMin,
      @NonNull TextView textViewSwellMax) {
    this.rootView = rootView;
    this.textViewSwellMax = textViewSwellMax;
    this.textViewSwellMin = textViewSwellMin;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSwellHeaderBinding bind(@NonNull View rootView) {
    // Every break follows an assignment, so no start value is needed.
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
      // Min and max share TextView, so swapping them in the constructor call would compile and
      // cross the two values.
      id = R.id.textViewSwellMin;
      TextView textViewSwellMin = ViewBindings.findChildViewById(rootView, id);
      if (textViewSwellMin == null) {
        break missingId;
      }
      id = R.id.textViewSwellMax;
      TextView textViewSwellMax = ViewBindings.findChildViewById(rootView, id);
      if (textViewSwellMax == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout.
      return new ListItemSwellHeaderBinding((ConstraintLayout) rootView, title, subtitle, textViewSwellMin, textViewSwellMax);
    }
    // With only textViewSwellMax absent, the three earlier lookups succeed and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
