package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.RangeSlider;

/**
 * Combines a nested title binding, a value label and a nested one-thumb slider binding; the
 * constructor puts the value label before the slider.
 */
public final class ViewOneThumbSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConditionValueTitleBinding conditionValueTitle;

  @NonNull
  public final ItemOneThumbSliderBinding oneThumbSlider;

  @NonNull
  public final TextView valueTextView;

  @NonNull
  public final FrameLayout headerInclude;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final FrameLayout sliderInclude;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView maxLevelTextView;

  @NonNull
  public final TextView minLevelTextView;

  @NonNull
  public final RangeSlider rangeSlider;

  private ViewOneThumbSliderBinding(@NonNull LinearLayout rootView, @NonNull ConditionValueTitleBinding conditionValueTitle, @NonNull ItemOneThumbSliderBinding oneThumbSlider, @NonNull TextView valueTextView, @NonNull FrameLayout headerInclude, @NonNull TextView labelTextView, @NonNull FrameLayout sliderInclude, @NonNull View divider, @NonNull TextView maxLevelTextView, @NonNull TextView minLevelTextView, @NonNull RangeSlider rangeSlider) {
    this.rootView = rootView;
    this.conditionValueTitle = conditionValueTitle;
    this.oneThumbSlider = oneThumbSlider;
    this.valueTextView = valueTextView;
    this.headerInclude = headerInclude;
    this.labelTextView = labelTextView;
    this.sliderInclude = sliderInclude;
    this.divider = divider;
    this.maxLevelTextView = maxLevelTextView;
    this.minLevelTextView = minLevelTextView;
    this.rangeSlider = rangeSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
