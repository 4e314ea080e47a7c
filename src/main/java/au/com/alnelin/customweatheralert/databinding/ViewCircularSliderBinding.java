package au.com.alnelin.customweatheralert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;
import au.com.alnelin.customweatheralert.ui.widgets.slider.CircularRangeSlider;

/**
 * The wind direction condition: its title, the circular range slider and the start and end labels.
 */
public final class ViewCircularSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView startLabelTextView;

  @NonNull
  public final TextView endLabelTextView;

  @NonNull
  public final CircularRangeSlider windRangeSlider;

  private ViewCircularSliderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleTextView, @NonNull TextView startLabelTextView, @NonNull TextView endLabelTextView, @NonNull CircularRangeSlider windRangeSlider) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.startLabelTextView = startLabelTextView;
    this.endLabelTextView = endLabelTextView;
    this.windRangeSlider = windRangeSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCircularSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_circular_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCircularSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      id = R.id.startLabelTextView;
      TextView startLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (startLabelTextView == null) {
        break missingId;
      }
      id = R.id.endLabelTextView;
      TextView endLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (endLabelTextView == null) {
        break missingId;
      }
      id = R.id.windRangeSlider;
      CircularRangeSlider windRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (windRangeSlider == null) {
        break missingId;
      }
      return new ViewCircularSliderBinding((ConstraintLayout) rootView, titleTextView, startLabelTextView, endLabelTextView, windRangeSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
