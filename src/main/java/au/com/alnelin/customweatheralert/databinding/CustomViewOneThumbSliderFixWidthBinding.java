/*
 * View binding for a LinearLayout root with a TextView named minLevelTextView and a Material
 * Slider named oneThumbFixedWidthSlider; the private constructor stores all three and getRoot
 * returns the root.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;

public final class CustomViewOneThumbSliderFixWidthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView minLevelTextView;

  /**
   * Slider is the Material Components slider widget, exposed as a public final field for direct
   * use.
   */
  @NonNull
  public final Slider oneThumbFixedWidthSlider;

  private CustomViewOneThumbSliderFixWidthBinding(@NonNull LinearLayout rootView, @NonNull TextView minLevelTextView, @NonNull Slider oneThumbFixedWidthSlider) {
    this.rootView = rootView;
    this.minLevelTextView = minLevelTextView;
    this.oneThumbFixedWidthSlider = oneThumbFixedWidthSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
