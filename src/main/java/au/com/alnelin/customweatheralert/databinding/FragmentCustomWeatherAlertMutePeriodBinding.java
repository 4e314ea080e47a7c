package au.com.alnelin.customweatheralert.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;

public final class FragmentCustomWeatherAlertMutePeriodBinding implements ViewBinding {

  public final Slider muteSlider;

  public final TextView muteTextView;

  public final ProgressBar progressBar;

  /**
   * The root ConstraintLayout is dropped. The argument order is progress bar, slider, then text
   * view.
   */
  public FragmentCustomWeatherAlertMutePeriodBinding(ConstraintLayout constraintLayout,
      ProgressBar progressBar, Slider slider, TextView textView) {
    this.progressBar = progressBar;
    this.muteSlider = slider;
    this.muteTextView = textView;
  }
}
