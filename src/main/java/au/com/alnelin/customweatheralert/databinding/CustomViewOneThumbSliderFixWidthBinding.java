package au.com.alnelin.customweatheralert.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;

import com.google.android.material.slider.Slider;
import com.google.firebase.messaging.f;

public final class CustomViewOneThumbSliderFixWidthBinding implements ViewBinding {

  public final AppCompatTextView minLevelTextView;

  public final Slider oneThumbFixedWidthSlider;

  public CustomViewOneThumbSliderFixWidthBinding(AppCompatTextView appCompatTextView, Slider slider) {
    this.minLevelTextView = appCompatTextView;
    this.oneThumbFixedWidthSlider = slider;
  }

  /**
   * Both the minimum-level text view and the slider must be found. The search stops at the first
   * one missing.
   */
  public static CustomViewOneThumbSliderFixWidthBinding bind(View view) {
    int i = R.id.minLevelTextView;
    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.a(i, view);
    if (appCompatTextView != null) {
      i = R.id.oneThumbFixedWidthSlider;
      Slider slider = (Slider) ViewBindings.a(i, view);
      if (slider != null) {
        // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
        // both children were found.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        return new CustomViewOneThumbSliderFixWidthBinding(appCompatTextView, slider);
      }
    }
    // Reached only after a lookup returned null. Here i holds the missing child's ID used in the
    // message.
    f.k("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    return null;
  }
}
