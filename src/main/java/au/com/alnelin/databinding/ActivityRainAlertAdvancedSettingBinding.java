package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

/**
 * The advanced rain alert settings screen: the notification time, the intensity, predictability, heads-up, brief shower, no-rain gap and reset rows, and their switches; contentLayout stays hidden until the settings are loaded.
 */
public final class ActivityRainAlertAdvancedSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LayoutAdvancedRainAlertTimeRangeBinding notificationTimeLayout;

  @NonNull
  public final LayoutAdvancedRainAlertSliderBinding minimumIntensityLayout;

  @NonNull
  public final LayoutAdvancedRainAlertSliderBinding imminentHighPredictabilityLayout;

  @NonNull
  public final LayoutAdvancedRainAlertSliderBinding imminentMediumPredictabilityLayout;

  @NonNull
  public final LayoutAdvancedRainAlertSliderBinding imminentLowPredictabilityLayout;

  @NonNull
  public final LayoutAdvancedRainAlertSliderBinding headsUpWarningLayout;

  @NonNull
  public final LayoutAdvancedRainAlertSliderBinding briefShowerLengthLayout;

  @NonNull
  public final LayoutAdvancedRainAlertSliderBinding clearingAfterBriefShowerLayout;

  @NonNull
  public final LayoutAdvancedRainAlertSliderBinding noRainGapCloudyLayout;

  @NonNull
  public final LayoutAdvancedRainAlertSliderBinding noRainGapPartlyCloudyLayout;

  @NonNull
  public final LayoutAdvancedRainAlertSliderBinding resetAlertCloudyLayout;

  @NonNull
  public final LayoutAdvancedRainAlertSliderBinding resetAlertPartlyCloudyLayout;

  @NonNull
  public final SwitchMaterial imminentFalsePositiveReductionSwitch;

  @NonNull
  public final SwitchMaterial rainBoundarySwitch;

  @NonNull
  public final SwitchMaterial rainArrivedSwitch;

  @NonNull
  public final SwitchMaterial headsUpSwitch;

  @NonNull
  public final SwitchMaterial headsUpFalsePositiveReductionSwitch;

  @NonNull
  public final SwitchMaterial briefShowerSwitch;

  @NonNull
  public final SwitchMaterial noRainGapCloudySwitch;

  @NonNull
  public final SwitchMaterial noRainGapPartlyCloudySwitch;

  @NonNull
  public final SwitchMaterial resetAlertCloudySwitch;

  @NonNull
  public final SwitchMaterial resetAlertPartlyCloudySwitch;

  private ActivityRainAlertAdvancedSettingBinding(@NonNull ScrollView rootView, @NonNull LinearLayout contentLayout, @NonNull LayoutAdvancedRainAlertTimeRangeBinding notificationTimeLayout, @NonNull LayoutAdvancedRainAlertSliderBinding minimumIntensityLayout, @NonNull LayoutAdvancedRainAlertSliderBinding imminentHighPredictabilityLayout, @NonNull LayoutAdvancedRainAlertSliderBinding imminentMediumPredictabilityLayout, @NonNull LayoutAdvancedRainAlertSliderBinding imminentLowPredictabilityLayout, @NonNull LayoutAdvancedRainAlertSliderBinding headsUpWarningLayout, @NonNull LayoutAdvancedRainAlertSliderBinding briefShowerLengthLayout, @NonNull LayoutAdvancedRainAlertSliderBinding clearingAfterBriefShowerLayout, @NonNull LayoutAdvancedRainAlertSliderBinding noRainGapCloudyLayout, @NonNull LayoutAdvancedRainAlertSliderBinding noRainGapPartlyCloudyLayout, @NonNull LayoutAdvancedRainAlertSliderBinding resetAlertCloudyLayout, @NonNull LayoutAdvancedRainAlertSliderBinding resetAlertPartlyCloudyLayout, @NonNull SwitchMaterial imminentFalsePositiveReductionSwitch, @NonNull SwitchMaterial rainBoundarySwitch, @NonNull SwitchMaterial rainArrivedSwitch, @NonNull SwitchMaterial headsUpSwitch, @NonNull SwitchMaterial headsUpFalsePositiveReductionSwitch, @NonNull SwitchMaterial briefShowerSwitch, @NonNull SwitchMaterial noRainGapCloudySwitch, @NonNull SwitchMaterial noRainGapPartlyCloudySwitch, @NonNull SwitchMaterial resetAlertCloudySwitch, @NonNull SwitchMaterial resetAlertPartlyCloudySwitch) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.notificationTimeLayout = notificationTimeLayout;
    this.minimumIntensityLayout = minimumIntensityLayout;
    this.imminentHighPredictabilityLayout = imminentHighPredictabilityLayout;
    this.imminentMediumPredictabilityLayout = imminentMediumPredictabilityLayout;
    this.imminentLowPredictabilityLayout = imminentLowPredictabilityLayout;
    this.headsUpWarningLayout = headsUpWarningLayout;
    this.briefShowerLengthLayout = briefShowerLengthLayout;
    this.clearingAfterBriefShowerLayout = clearingAfterBriefShowerLayout;
    this.noRainGapCloudyLayout = noRainGapCloudyLayout;
    this.noRainGapPartlyCloudyLayout = noRainGapPartlyCloudyLayout;
    this.resetAlertCloudyLayout = resetAlertCloudyLayout;
    this.resetAlertPartlyCloudyLayout = resetAlertPartlyCloudyLayout;
    this.imminentFalsePositiveReductionSwitch = imminentFalsePositiveReductionSwitch;
    this.rainBoundarySwitch = rainBoundarySwitch;
    this.rainArrivedSwitch = rainArrivedSwitch;
    this.headsUpSwitch = headsUpSwitch;
    this.headsUpFalsePositiveReductionSwitch = headsUpFalsePositiveReductionSwitch;
    this.briefShowerSwitch = briefShowerSwitch;
    this.noRainGapCloudySwitch = noRainGapCloudySwitch;
    this.noRainGapPartlyCloudySwitch = noRainGapPartlyCloudySwitch;
    this.resetAlertCloudySwitch = resetAlertCloudySwitch;
    this.resetAlertPartlyCloudySwitch = resetAlertPartlyCloudySwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRainAlertAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRainAlertAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rain_alert_advanced_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRainAlertAdvancedSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.notificationTimeLayout;
      View notificationTimeLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeLayout_ == null) {
        break missingId;
      }
      LayoutAdvancedRainAlertTimeRangeBinding notificationTimeLayout = LayoutAdvancedRainAlertTimeRangeBinding.bind(notificationTimeLayout_);
      id = R.id.minimumIntensityLayout;
      View minimumIntensityLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (minimumIntensityLayout_ == null) {
        break missingId;
      }
      LayoutAdvancedRainAlertSliderBinding minimumIntensityLayout = LayoutAdvancedRainAlertSliderBinding.bind(minimumIntensityLayout_);
      id = R.id.imminentHighPredictabilityLayout;
      View imminentHighPredictabilityLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (imminentHighPredictabilityLayout_ == null) {
        break missingId;
      }
      LayoutAdvancedRainAlertSliderBinding imminentHighPredictabilityLayout = LayoutAdvancedRainAlertSliderBinding.bind(imminentHighPredictabilityLayout_);
      id = R.id.imminentMediumPredictabilityLayout;
      View imminentMediumPredictabilityLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (imminentMediumPredictabilityLayout_ == null) {
        break missingId;
      }
      LayoutAdvancedRainAlertSliderBinding imminentMediumPredictabilityLayout = LayoutAdvancedRainAlertSliderBinding.bind(imminentMediumPredictabilityLayout_);
      id = R.id.imminentLowPredictabilityLayout;
      View imminentLowPredictabilityLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (imminentLowPredictabilityLayout_ == null) {
        break missingId;
      }
      LayoutAdvancedRainAlertSliderBinding imminentLowPredictabilityLayout = LayoutAdvancedRainAlertSliderBinding.bind(imminentLowPredictabilityLayout_);
      id = R.id.headsUpWarningLayout;
      View headsUpWarningLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (headsUpWarningLayout_ == null) {
        break missingId;
      }
      LayoutAdvancedRainAlertSliderBinding headsUpWarningLayout = LayoutAdvancedRainAlertSliderBinding.bind(headsUpWarningLayout_);
      id = R.id.briefShowerLengthLayout;
      View briefShowerLengthLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (briefShowerLengthLayout_ == null) {
        break missingId;
      }
      LayoutAdvancedRainAlertSliderBinding briefShowerLengthLayout = LayoutAdvancedRainAlertSliderBinding.bind(briefShowerLengthLayout_);
      id = R.id.clearingAfterBriefShowerLayout;
      View clearingAfterBriefShowerLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (clearingAfterBriefShowerLayout_ == null) {
        break missingId;
      }
      LayoutAdvancedRainAlertSliderBinding clearingAfterBriefShowerLayout = LayoutAdvancedRainAlertSliderBinding.bind(clearingAfterBriefShowerLayout_);
      id = R.id.noRainGapCloudyLayout;
      View noRainGapCloudyLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (noRainGapCloudyLayout_ == null) {
        break missingId;
      }
      LayoutAdvancedRainAlertSliderBinding noRainGapCloudyLayout = LayoutAdvancedRainAlertSliderBinding.bind(noRainGapCloudyLayout_);
      id = R.id.noRainGapPartlyCloudyLayout;
      View noRainGapPartlyCloudyLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (noRainGapPartlyCloudyLayout_ == null) {
        break missingId;
      }
      LayoutAdvancedRainAlertSliderBinding noRainGapPartlyCloudyLayout = LayoutAdvancedRainAlertSliderBinding.bind(noRainGapPartlyCloudyLayout_);
      id = R.id.resetAlertCloudyLayout;
      View resetAlertCloudyLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (resetAlertCloudyLayout_ == null) {
        break missingId;
      }
      LayoutAdvancedRainAlertSliderBinding resetAlertCloudyLayout = LayoutAdvancedRainAlertSliderBinding.bind(resetAlertCloudyLayout_);
      id = R.id.resetAlertPartlyCloudyLayout;
      View resetAlertPartlyCloudyLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (resetAlertPartlyCloudyLayout_ == null) {
        break missingId;
      }
      LayoutAdvancedRainAlertSliderBinding resetAlertPartlyCloudyLayout = LayoutAdvancedRainAlertSliderBinding.bind(resetAlertPartlyCloudyLayout_);
      id = R.id.imminentFalsePositiveReductionSwitch;
      SwitchMaterial imminentFalsePositiveReductionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imminentFalsePositiveReductionSwitch == null) {
        break missingId;
      }
      id = R.id.rainBoundarySwitch;
      SwitchMaterial rainBoundarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (rainBoundarySwitch == null) {
        break missingId;
      }
      id = R.id.rainArrivedSwitch;
      SwitchMaterial rainArrivedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rainArrivedSwitch == null) {
        break missingId;
      }
      id = R.id.headsUpSwitch;
      SwitchMaterial headsUpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (headsUpSwitch == null) {
        break missingId;
      }
      id = R.id.headsUpFalsePositiveReductionSwitch;
      SwitchMaterial headsUpFalsePositiveReductionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (headsUpFalsePositiveReductionSwitch == null) {
        break missingId;
      }
      id = R.id.briefShowerSwitch;
      SwitchMaterial briefShowerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (briefShowerSwitch == null) {
        break missingId;
      }
      id = R.id.noRainGapCloudySwitch;
      SwitchMaterial noRainGapCloudySwitch = ViewBindings.findChildViewById(rootView, id);
      if (noRainGapCloudySwitch == null) {
        break missingId;
      }
      id = R.id.noRainGapPartlyCloudySwitch;
      SwitchMaterial noRainGapPartlyCloudySwitch = ViewBindings.findChildViewById(rootView, id);
      if (noRainGapPartlyCloudySwitch == null) {
        break missingId;
      }
      id = R.id.resetAlertCloudySwitch;
      SwitchMaterial resetAlertCloudySwitch = ViewBindings.findChildViewById(rootView, id);
      if (resetAlertCloudySwitch == null) {
        break missingId;
      }
      id = R.id.resetAlertPartlyCloudySwitch;
      SwitchMaterial resetAlertPartlyCloudySwitch = ViewBindings.findChildViewById(rootView, id);
      if (resetAlertPartlyCloudySwitch == null) {
        break missingId;
      }
      return new ActivityRainAlertAdvancedSettingBinding((ScrollView) rootView, contentLayout, notificationTimeLayout, minimumIntensityLayout, imminentHighPredictabilityLayout, imminentMediumPredictabilityLayout, imminentLowPredictabilityLayout, headsUpWarningLayout, briefShowerLengthLayout, clearingAfterBriefShowerLayout, noRainGapCloudyLayout, noRainGapPartlyCloudyLayout, resetAlertCloudyLayout, resetAlertPartlyCloudyLayout, imminentFalsePositiveReductionSwitch, rainBoundarySwitch, rainArrivedSwitch, headsUpSwitch, headsUpFalsePositiveReductionSwitch, briefShowerSwitch, noRainGapCloudySwitch, noRainGapPartlyCloudySwitch, resetAlertCloudySwitch, resetAlertPartlyCloudySwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
