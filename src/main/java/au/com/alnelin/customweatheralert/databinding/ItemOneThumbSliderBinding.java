package au.com.alnelin.customweatheralert.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;

public final class ItemOneThumbSliderBinding implements ViewBinding {

  public final AppCompatTextView maxLevelTextView;

  public final AppCompatTextView minLevelTextView;

  public final Slider oneThumbSlider;

  /**
   * The first text view is the minimum label and the second the maximum. Passing them reversed
   * swaps the displayed levels.
   */
  public ItemOneThumbSliderBinding(AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2, Slider slider) {
    this.minLevelTextView = appCompatTextView;
    this.maxLevelTextView = appCompatTextView2;
    this.oneThumbSlider = slider;
  }
}
