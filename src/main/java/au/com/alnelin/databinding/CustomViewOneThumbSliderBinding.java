/*
 * Binding for custom_view_one_thumb_slider: a LinearLayout root holding two AppCompatTextViews and
 * a material Slider. bind resolves maxLevelTextView, minLevelTextView and oneThumbSlider in that
 * order and throws a NullPointerException naming the first one not found. inflate only creates the
 * tree before calling bind.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;
import com.google.android.material.slider.Slider;

/** A view binding representing an XML layout file. */
public final class CustomViewOneThumbSliderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView maxLevelTextView;

  @NonNull
  public final AppCompatTextView minLevelTextView;

  @NonNull
  public final Slider oneThumbSlider;

  public CustomViewOneThumbSliderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView maxLevelTextView,
      @NonNull AppCompatTextView minLevelTextView,
      @NonNull Slider oneThumbSlider) {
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

  @NonNull
  public static CustomViewOneThumbSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches manually afterwards, so attachToParent true with a
   * null parent fails at addView.
   */
  @NonNull
  public static CustomViewOneThumbSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_one_thumb_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewOneThumbSliderBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      // The max label is checked before the min label, so if both are absent only maxLevelTextView
      // is reported.
      id = R.id.maxLevelTextView;
      AppCompatTextView maxLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxLevelTextView == null) {
        break missingId;
      }
      id = R.id.minLevelTextView;
      AppCompatTextView minLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (minLevelTextView == null) {
        break missingId;
      }
      // The slider lookup runs only after both labels were found. A missing slider is reported
      // under oneThumbSlider.
      id = R.id.oneThumbSlider;
      Slider oneThumbSlider = ViewBindings.findChildViewById(rootView, id);
      if (oneThumbSlider == null) {
        break missingId;
      }
      // All three children exist here. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new CustomViewOneThumbSliderBinding((LinearLayout) rootView, maxLevelTextView, minLevelTextView, oneThumbSlider);
    }
    // Converts the recorded id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
