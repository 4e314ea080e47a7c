package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

/**
 * The notification time row of the advanced rain alert screen: start and end time and the range slider between them.
 */
public final class LayoutAdvancedRainAlertTimeRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final RangeSlider timeRangeSlider;

  private LayoutAdvancedRainAlertTimeRangeBinding(@NonNull LinearLayout rootView, @NonNull TextView startTimeText, @NonNull TextView endTimeText, @NonNull RangeSlider timeRangeSlider) {
    this.rootView = rootView;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.timeRangeSlider = timeRangeSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvancedRainAlertTimeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvancedRainAlertTimeRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_advanced_rain_alert_time_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvancedRainAlertTimeRangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.startTimeText;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }
      id = R.id.endTimeText;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }
      id = R.id.timeRangeSlider;
      RangeSlider timeRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeSlider == null) {
        break missingId;
      }
      return new LayoutAdvancedRainAlertTimeRangeBinding((LinearLayout) rootView, startTimeText, endTimeText, timeRangeSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
