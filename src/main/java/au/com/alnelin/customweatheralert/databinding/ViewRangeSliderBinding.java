package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * rangeSliderItem reuses ItemRangeSliderBinding, so the slider and its min and max labels sit one
 * level down.
 */
public final class ViewRangeSliderBinding implements ViewBinding {
    public final ConditionValueTitleBinding conditionValueTitle;
    public final ItemRangeSliderBinding rangeSliderItem;
    public final View rootView;
    public final TextView valueTextView;

    public ViewRangeSliderBinding(View rootView, ConditionValueTitleBinding conditionValueTitle, TextView valueTextView, ItemRangeSliderBinding rangeSliderItem) {
        this.rootView = rootView;
        this.conditionValueTitle = conditionValueTitle;
        this.valueTextView = valueTextView;
        this.rangeSliderItem = rangeSliderItem;
    }
}
