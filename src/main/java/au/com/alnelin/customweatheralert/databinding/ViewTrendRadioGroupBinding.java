package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor takes both dividers, then the radio group, then the title, which differs from
 * the field order.
 */
public final class ViewTrendRadioGroupBinding implements ViewBinding {
    public final View firstDivider;
    public final View secondDivider;
    public final TextView titleTextView;
    public final RadioGroup trendRadioGroup;

    public ViewTrendRadioGroupBinding(View firstDivider, View secondDivider, RadioGroup trendRadioGroup, TextView titleTextView) {
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.trendRadioGroup = trendRadioGroup;
        this.titleTextView = titleTextView;
    }
}
