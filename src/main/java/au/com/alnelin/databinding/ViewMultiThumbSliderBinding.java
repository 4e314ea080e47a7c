/*
 * Holds a RangeSlider with min and max value labels, stored by the constructor only; there is no
 * bind or inflate, and getRoot returns null.
 */
package au.com.alnelin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.RangeSlider;

public final class ViewMultiThumbSliderBinding implements ViewBinding {
    @NonNull
    public final TextView maxValueText;

    @NonNull
    public final RangeSlider rangeSlider;

    @NonNull
    public final TextView minValueText;

    /**
     * Takes min, max, slider in that order; both labels are TextViews, so swapped arguments still
     * compile.
     */
    public ViewMultiThumbSliderBinding(
            @NonNull TextView minValueText,
            @NonNull TextView maxValueText,
            @NonNull RangeSlider rangeSlider
    ) {
        this.maxValueText = maxValueText;
        this.rangeSlider = rangeSlider;
        this.minValueText = minValueText;
    }

    // This binding keeps no root view.
    @Override
    public View getRoot() {
        return null;
    }

}
