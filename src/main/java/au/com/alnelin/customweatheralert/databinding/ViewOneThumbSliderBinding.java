package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Combines a nested title binding, a value label and a nested one-thumb slider binding; the
 * constructor puts the value label before the slider.
 */
public final class ViewOneThumbSliderBinding implements ViewBinding {
    public final ConditionValueTitleBinding conditionValueTitle;
    public final ItemOneThumbSliderBinding oneThumbSlider;
    public final View rootView;
    public final TextView valueTextView;

    public ViewOneThumbSliderBinding(View rootView, ConditionValueTitleBinding conditionValueTitle, TextView valueTextView, ItemOneThumbSliderBinding oneThumbSlider) {
        this.rootView = rootView;
        this.conditionValueTitle = conditionValueTitle;
        this.valueTextView = valueTextView;
        this.oneThumbSlider = oneThumbSlider;
    }
}
