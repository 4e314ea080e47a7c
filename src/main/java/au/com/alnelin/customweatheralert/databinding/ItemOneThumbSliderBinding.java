package au.com.alnelin.customweatheralert.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;

public final class ItemOneThumbSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView maxLevelTextView;

  @NonNull
  public final TextView minLevelTextView;

  @NonNull
  public final Slider oneThumbSlider;

  private ItemOneThumbSliderBinding(@NonNull LinearLayout rootView, @NonNull TextView maxLevelTextView, @NonNull TextView minLevelTextView, @NonNull Slider oneThumbSlider) {
    this.rootView = rootView;
    this.maxLevelTextView = maxLevelTextView;
    this.minLevelTextView = minLevelTextView;
    this.oneThumbSlider = oneThumbSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
