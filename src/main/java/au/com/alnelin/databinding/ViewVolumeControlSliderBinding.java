package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;
import com.google.android.material.slider.Slider;

/** A view binding representing an XML layout file. */
public final class ViewVolumeControlSliderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView minLevelTextView;

  @NonNull
  public final Slider rangeSlider;

  public ViewVolumeControlSliderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView minLevelTextView,
      @NonNull Slider rangeSlider) {
    this.rootView = rootView;
    this.minLevelTextView = minLevelTextView;
    this.rangeSlider = rangeSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVolumeControlSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVolumeControlSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_volume_control_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVolumeControlSliderBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.minLevelTextView;
      TextView minLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (minLevelTextView == null) {
        break missingId;
      }
      id = R.id.rangeSlider;
      Slider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }
      return new ViewVolumeControlSliderBinding((LinearLayout) rootView, minLevelTextView, rangeSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
