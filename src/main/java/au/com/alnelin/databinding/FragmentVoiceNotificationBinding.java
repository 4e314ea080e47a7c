/*
 * Binds the voice-notification layout: a LinearLayout root with three SwitchCompat toggles, a
 * frame, and a volume slider include exposed as its own binding. bind looks the children up in
 * declaration order and converts the include into a ViewVolumeControlSliderBinding as soon as its
 * view is found. The binding is built only when every lookup succeeds; the first absent id aborts
 * with a NullPointerException naming it. inflate always ends in bind.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class FragmentVoiceNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three switch fields share SwitchCompat, so the ids in bind alone decide which toggle each
   * field holds; crossing arguments in the constructor call would still compile.
   */
  @NonNull
  public final SwitchCompat customAlertSwitch;

  @NonNull
  public final FrameLayout rainAlertOptionGroup;

  @NonNull
  public final SwitchCompat rainAlertSwitch;

  /**
   * Built from the included view by ViewVolumeControlSliderBinding.bind rather than found directly
   * as a typed widget.
   */
  @NonNull
  public final ViewVolumeControlSliderBinding uiIncludeVolumeControlSlider;

  @NonNull
  public final SwitchCompat weatherWarningSwitch;

  public FragmentVoiceNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat customAlertSwitch,
      @NonNull FrameLayout rainAlertOptionGroup,
      @NonNull SwitchCompat rainAlertSwitch,
      @NonNull ViewVolumeControlSliderBinding uiIncludeVolumeControlSlider,
      @NonNull SwitchCompat weatherWarningSwitch) {
    this.rootView = rootView;
    this.customAlertSwitch = customAlertSwitch;
    this.rainAlertOptionGroup = rainAlertOptionGroup;
    this.rainAlertSwitch = rainAlertSwitch;
    this.uiIncludeVolumeControlSlider = uiIncludeVolumeControlSlider;
    this.weatherWarningSwitch = weatherWarningSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Kept unattached so the layout root is returned; parent lends only layout params.
    View root = inflater.inflate(R.layout.fragment_voice_notification, parent, false);
    // A null parent with attachToParent true makes addView throw; attaching comes before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceNotificationBinding bind(@NonNull View rootView) {
    // Overwritten before any break.
    int id = 0;
    missingId: {
      id = R.id.customAlertSwitch;
      SwitchCompat customAlertSwitch = ViewBindings.findChildViewById(rootView, id);
      if (customAlertSwitch == null) {
        break missingId;
      }
      id = R.id.rainAlertOptionGroup;
      FrameLayout rainAlertOptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (rainAlertOptionGroup == null) {
        break missingId;
      }
      id = R.id.rainAlertSwitch;
      SwitchCompat rainAlertSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rainAlertSwitch == null) {
        break missingId;
      }
      id = R.id.uiIncludeVolumeControlSlider;
      // The trailing underscore keeps the raw view's name apart from the binding local assigned
      // below.
      View uiIncludeVolumeControlSlider_ = ViewBindings.findChildViewById(rootView, id);
      if (uiIncludeVolumeControlSlider_ == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate and stop this method before weatherWarningSwitch
      // is searched.
      ViewVolumeControlSliderBinding uiIncludeVolumeControlSlider = ViewVolumeControlSliderBinding.bind(uiIncludeVolumeControlSlider_);
      id = R.id.weatherWarningSwitch;
      SwitchCompat weatherWarningSwitch = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningSwitch == null) {
        break missingId;
      }
      // The root must be a LinearLayout.
      return new FragmentVoiceNotificationBinding((LinearLayout) rootView, customAlertSwitch, rainAlertOptionGroup, rainAlertSwitch, uiIncludeVolumeControlSlider, weatherWarningSwitch);
    }
    // For example, with only weatherWarningSwitch absent, the include was already bound, id is
    // R.id.weatherWarningSwitch and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
