/*
 * Binds a ConstraintLayout list item that holds a RecyclerView and a title TextView. bind finds
 * the RecyclerView first, then the TextView, and throws a NullPointerException naming whichever
 * one is missing. The returned binding gives a caller the nested list to set up alongside the
 * title.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;

public final class ListItemParentCriteriaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested list inside this item. Its adapter and layout manager are not set in this class, so
   * the caller has to supply them before the list can show items.
   */
  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private ListItemParentCriteriaBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView childRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.childRecyclerView = childRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemParentCriteriaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before titleTextView, so if both are absent the error names childRecyclerView.
      id = R.id.childRecyclerView;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      return new ListItemParentCriteriaBinding((ConstraintLayout) rootView, childRecyclerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
