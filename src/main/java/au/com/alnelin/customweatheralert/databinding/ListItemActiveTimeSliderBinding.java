package au.com.alnelin.customweatheralert.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The slider and its labels are reached through the nested rangeSliderBinding, one level down, not
 * as direct fields.
 */
public final class ListItemActiveTimeSliderBinding implements ViewBinding {
    public final TextView label;
    public final ConstraintLayout rootView;
    public final ItemRangeSliderBinding rangeSliderBinding;

    public ListItemActiveTimeSliderBinding(ConstraintLayout rootView, TextView label, ItemRangeSliderBinding rangeSliderBinding) {
        this.rootView = rootView;
        this.label = label;
        this.rangeSliderBinding = rangeSliderBinding;
    }
}
