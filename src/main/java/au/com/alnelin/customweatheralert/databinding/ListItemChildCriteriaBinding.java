/*
 * Gives typed access to four TextViews (title, value, criteria, header) inside a ConstraintLayout
 * list item. bind resolves them one by one, and the first missing ID stops the search. In that
 * case the method throws a NullPointerException carrying that ID's resource name instead of
 * returning a binding with null fields.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;

public final class ListItemChildCriteriaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  @NonNull
  public final TextView criteriaTextView;

  @NonNull
  public final TextView headerTextView;

  private ListItemChildCriteriaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleTextView, @NonNull TextView valueTextView, @NonNull TextView criteriaTextView, @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
    this.criteriaTextView = criteriaTextView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChildCriteriaBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, on failure, it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }
      id = R.id.criteriaTextView;
      TextView criteriaTextView = ViewBindings.findChildViewById(rootView, id);
      if (criteriaTextView == null) {
        break missingId;
      }
      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }
      // All four lookups succeeded. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout root is some other type.
      return new ListItemChildCriteriaBinding((ConstraintLayout) rootView, titleTextView, valueTextView, criteriaTextView, headerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if valueTextView is absent, id still equals R.id.valueTextView here, so the message
    // names that view even though titleTextView was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
