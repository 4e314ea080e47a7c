package au.com.alnelin.customweatheralert.databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;

public final class FragmentCustomWeatherAlertMutePeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Slider muteSlider;

  @NonNull
  public final TextView muteTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CheckBox notifyInAdvanceBox;

  private FragmentCustomWeatherAlertMutePeriodBinding(@NonNull LinearLayout rootView, @NonNull Slider muteSlider, @NonNull TextView muteTextView, @NonNull ProgressBar progressBar, @NonNull CheckBox notifyInAdvanceBox) {
    this.rootView = rootView;
    this.muteSlider = muteSlider;
    this.muteTextView = muteTextView;
    this.progressBar = progressBar;
    this.notifyInAdvanceBox = notifyInAdvanceBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
