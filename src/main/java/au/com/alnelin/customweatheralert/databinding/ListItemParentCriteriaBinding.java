package au.com.alnelin.customweatheralert.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Each parent row carries its own childRecyclerView, so child items are listed inside the row
 * beside its title.
 */
public final class ListItemParentCriteriaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
}
