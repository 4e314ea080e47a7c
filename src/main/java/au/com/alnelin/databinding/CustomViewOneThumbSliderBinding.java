package au.com.alnelin.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

import com.google.android.material.slider.Slider;
import com.google.firebase.messaging.f;

/** A view binding representing an XML layout file. */
public final class CustomViewOneThumbSliderBinding implements ViewBinding {
  /** View reference for {@code maxLevelTextView}; */
  public final AppCompatTextView maxLevelTextView;

  /** View reference for {@code minLevelTextView}; */
  public final AppCompatTextView minLevelTextView;

  /** View reference for {@code oneThumbSlider}; */
  public final Slider oneThumbSlider;

  /**
   * The three views are stored exactly as given, and it is bind() that checks none of them is
   * null.
   */
  public CustomViewOneThumbSliderBinding(
    AppCompatTextView maxLevelTextView,
    AppCompatTextView minLevelTextView,
    Slider oneThumbSlider
  ) {
    this.maxLevelTextView = maxLevelTextView;
    this.minLevelTextView = minLevelTextView;
    this.oneThumbSlider = oneThumbSlider;
  }

  /**
   * Views are looked up in a fixed order, and the lookup stops at the first one that is missing.
   */
  public static CustomViewOneThumbSliderBinding bind(View rootView) {
    // id of the view being looked up, used in the error message when it is missing
    int id = R.id.maxLevelTextView;
    AppCompatTextView maxLevelTextView = (AppCompatTextView) ViewBindings.a(R.id.maxLevelTextView, rootView);
    if (maxLevelTextView != null) {
      // The id is advanced before each lookup, so the error message names the view that actually
      // failed.
      id = R.id.minLevelTextView;
      AppCompatTextView minLevelTextView = (AppCompatTextView) ViewBindings.a(R.id.minLevelTextView, rootView);
      if (minLevelTextView != null) {
        // This cast throws ClassCastException when the root is not a ConstraintLayout, and it
        // happens before the slider lookup runs.
        ConstraintLayout root = (ConstraintLayout) rootView;
        id = R.id.oneThumbSlider;
        Slider oneThumbSlider = (Slider) ViewBindings.a(R.id.oneThumbSlider, rootView);
        if (oneThumbSlider != null) {
          return new CustomViewOneThumbSliderBinding(maxLevelTextView, minLevelTextView, oneThumbSlider);
        }
      }
    }
    // This line is reached only when one of the three lookups returned null.
    f.k("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

}
