/*
 * Groups the views of a ConstraintLayout list item: a label, a time RangeSlider and a nested
 * ItemRangeSliderBinding. All are passed in through the private constructor and exposed as final,
 * non-null fields.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.RangeSlider;

public final class ListItemActiveTimeSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  /**
   * A full binding for an included range-slider row, so that row's sliders and level labels are
   * reached through this object and not as fields of this class.
   */
  @NonNull
  public final ItemRangeSliderBinding rangeSliderBinding;

  @NonNull
  public final RangeSlider timeRangeSlider;

  private ListItemActiveTimeSliderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label, @NonNull ItemRangeSliderBinding rangeSliderBinding, @NonNull RangeSlider timeRangeSlider) {
    this.rootView = rootView;
    this.label = label;
    this.rangeSliderBinding = rangeSliderBinding;
    this.timeRangeSlider = timeRangeSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
