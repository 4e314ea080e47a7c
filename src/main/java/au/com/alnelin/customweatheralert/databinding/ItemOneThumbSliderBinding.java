/*
 * View binding for a LinearLayout root holding maxLevelTextView, minLevelTextView and a Material
 * Slider named oneThumbSlider. bind() finds each of the three under the given root by resource ID
 * and wraps them with the root in a new binding, or throws NullPointerException naming the first
 * ID not found.
 */
package au.com.alnelin.customweatheralert.databinding;

import au.com.alnelin.customweatheralert.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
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

  @NonNull
  public static ItemOneThumbSliderBinding bind(@NonNull View rootView) {
    int id;
    // Checks run max text, min text, slider; a failed lookup breaks out with id left at that
    // child's ID.
    missingId: {
      id = R.id.maxLevelTextView;
      TextView maxLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxLevelTextView == null) {
        break missingId;
      }
      id = R.id.minLevelTextView;
      TextView minLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (minLevelTextView == null) {
        break missingId;
      }
      id = R.id.oneThumbSlider;
      Slider oneThumbSlider = ViewBindings.findChildViewById(rootView, id);
      if (oneThumbSlider == null) {
        break missingId;
      }
      // The root must really be a LinearLayout, since it is cast without a check.
      return new ItemOneThumbSliderBinding((LinearLayout) rootView, maxLevelTextView, minLevelTextView, oneThumbSlider);
    }
    // getResourceName turns the int ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
