package au.com.alnelin.customweatheralert.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Title and value labels for one child row; the constructor takes root, title, then value.
 */
public final class ListItemChildCriteriaBinding implements ViewBinding {
    public final TextView titleTextView;
    public final TextView valueTextView;
    public final ConstraintLayout rootView;

    public ListItemChildCriteriaBinding(ConstraintLayout rootView, TextView titleTextView, TextView valueTextView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.valueTextView = valueTextView;
    }
}
