package au.com.alnelin.customweatheralert.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Each parent row carries its own childRecyclerView, so child items are listed inside the row
 * beside its title.
 */
public final class ListItemParentCriteriaBinding implements ViewBinding {
    public final RecyclerView childRecyclerView;
    public final ConstraintLayout rootView;
    public final TextView titleTextView;

    public ListItemParentCriteriaBinding(ConstraintLayout rootView, RecyclerView childRecyclerView, TextView titleTextView) {
        this.rootView = rootView;
        this.childRecyclerView = childRecyclerView;
        this.titleTextView = titleTextView;
    }
}
