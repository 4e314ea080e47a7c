package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;

import com.google.android.material.slider.RangeSlider;
import com.google.firebase.messaging.f;

/**
 * Holds the max and min level labels and the range slider found inside one range slider item.
 */
public final class ItemRangeSliderBinding implements ViewBinding {
    public final TextView maxLevelTextView;
    public final TextView minLevelTextView;
    public final RangeSlider rangeSlider;

    public ItemRangeSliderBinding(TextView maxLevelTextView, TextView minLevelTextView, RangeSlider rangeSlider) {
        this.maxLevelTextView = maxLevelTextView;
        this.minLevelTextView = minLevelTextView;
        this.rangeSlider = rangeSlider;
    }

    public static ItemRangeSliderBinding bind(View rootView) {
        String missingId;
        // i always holds the ID just looked up, so after a failed lookup it names the first
        // missing view.
        int i = R.id.maxLevelTextView;
        TextView maxLevelTextView = (TextView) ViewBindings.a(i, rootView);
        if (maxLevelTextView != null) {
            i = R.id.minLevelTextView;
            TextView minLevelTextView = (TextView) ViewBindings.a(i, rootView);
            if (minLevelTextView != null) {
                i = R.id.rangeSlider;
                RangeSlider rangeSlider = (RangeSlider) ViewBindings.a(i, rootView);
                if (rangeSlider != null) {
                    // the root view is expected to be a ConstraintLayout
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    return new ItemRangeSliderBinding(maxLevelTextView, minLevelTextView, rangeSlider);
                }
            }
        }
        // Reached only when a lookup returned null; views later in the order were never looked up.
        missingId = rootView.getResources().getResourceName(i);
        f.k("Missing required view with ID: ".concat(missingId));
        // If the call above returns, a missing view yields null, so callers must check the result.
        return null;
    }
}
