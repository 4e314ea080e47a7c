/*
 * Mirrors slider movements on the advanced rain alert settings screen into the text labels beside
 * each slider. One listener class serves eleven sliders: the id given at construction picks which
 * formatter runs and which bound view receives the text, and every branch reads the activity's
 * binding at call time. Value sliders use the view model's static value formatter, minutes sliders
 * the activity's minutes label formatter, duration sliders the duration formatter with a " mins"
 * suffix, and the intensity slider a lookup in the alert level enum. Nothing is stored back; only
 * the displayed text changes.
 */
package unnamed;

import au.com.alnelin.databinding.ActivityRainAlertAdvancedSettingBinding;
import au.com.alnelin.features.settings.advancedrainalerts.RainAlertAdvancedSettingActivity;
import au.com.alnelin.features.settings.advancedrainalerts.RainAlertAdvancedSettingViewModel;
import au.com.alnelin.features.settings.advancedrainalerts.model.MinimumIntensityAlert;

import com.google.android.material.slider.Slider;

public final class RainAlertSliderListener implements Slider.OnChangeListener {
    /**
     * Ids 0, 1, 5 and 7 are the four value rows, 2, 8 and 9 the three minutes rows, 3 and 4 the
     * first two duration rows, 6 the intensity row, and any other id the third duration row.
     */
    public final int sliderId;
    /**
     * Kept so each callback can reach the binding, which is read on every change and so must
     * already be set when the slider first fires.
     */
    public final RainAlertAdvancedSettingActivity activity;

    public RainAlertSliderListener(RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity, int i) {
        this.sliderId = i;
        this.activity = rainAlertAdvancedSettingActivity;
    }

    @Override // com.google.android.material.slider.Slider.OnChangeListener
    public final void onValueChange(Slider slider, float f, boolean z) {
        MinimumIntensityAlert minimumIntensityAlert;
        switch (this.sliderId) {
            case 0:
                RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity = this.activity;
                int i = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                rainAlertAdvancedSettingActivity.getViewModel();
                // formatValue is static, so the label text depends only on f.
                String formatValue = RainAlertAdvancedSettingViewModel.formatValue(f);
                ActivityRainAlertAdvancedSettingBinding activityRainAlertAdvancedSettingBinding = rainAlertAdvancedSettingActivity.binding;
                activityRainAlertAdvancedSettingBinding.firstValueLayout.minimumText.setText(formatValue);
                return;
            case 1:
                RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity2 = this.activity;
                int i2 = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                rainAlertAdvancedSettingActivity2.getViewModel();
                String formatValue2 = RainAlertAdvancedSettingViewModel.formatValue(f);
                ActivityRainAlertAdvancedSettingBinding activityRainAlertAdvancedSettingBinding2 = rainAlertAdvancedSettingActivity2.binding;
                activityRainAlertAdvancedSettingBinding2.secondValueLayout.minimumText.setText(formatValue2);
                return;
            case 2:
                RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity3 = this.activity;
                int i3 = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                ActivityRainAlertAdvancedSettingBinding activityRainAlertAdvancedSettingBinding3 = rainAlertAdvancedSettingActivity3.binding;
                // Minutes rows pass the raw float to the formatter, unlike the duration rows,
                // which truncate to an int first.
                activityRainAlertAdvancedSettingBinding3.firstMinutesLayout.textViewValue.setText(RainAlertAdvancedSettingActivity.formatMinutesLabel(f));
                return;
            case 3:
                RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity4 = this.activity;
                int i4 = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                // The cast truncates toward zero, so a slider value of 14.9 is formatted as 14
                // with the " mins" suffix.
                String formatDuration = DurationFormatter.formatDuration((int) f, " mins");
                ActivityRainAlertAdvancedSettingBinding activityRainAlertAdvancedSettingBinding4 = rainAlertAdvancedSettingActivity4.binding;
                activityRainAlertAdvancedSettingBinding4.firstDurationLayout.textViewValue.setText(formatDuration);
                return;
            case 4:
                RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity5 = this.activity;
                int i5 = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                String formatDuration2 = DurationFormatter.formatDuration((int) f, " mins");
                ActivityRainAlertAdvancedSettingBinding activityRainAlertAdvancedSettingBinding5 = rainAlertAdvancedSettingActivity5.binding;
                activityRainAlertAdvancedSettingBinding5.secondDurationLayout.textViewValue.setText(formatDuration2);
                return;
            case 5:
                RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity6 = this.activity;
                int i6 = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                rainAlertAdvancedSettingActivity6.getViewModel();
                String formatValue3 = RainAlertAdvancedSettingViewModel.formatValue(f);
                ActivityRainAlertAdvancedSettingBinding activityRainAlertAdvancedSettingBinding6 = rainAlertAdvancedSettingActivity6.binding;
                activityRainAlertAdvancedSettingBinding6.thirdValueLayout.minimumText.setText(formatValue3);
                return;
            case 6:
                RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity7 = this.activity;
                int i7 = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                // Truncation means a value such as 2.5 is compared as 2, so only whole-number
                // slider positions can match a level exactly.
                int i8 = (int) f;
                // Find the alert level whose intensity matches the slider value
                MinimumIntensityAlert[] alerts = MinimumIntensityAlert.values();
                int index = 0;
                // Linear scan in declaration order: the first level whose intensity equals i8
                // wins, and running past the end, including on an empty enum, leaves null; for
                // example, with intensities 1, 2, 3 and a slider value of 2.0, the scan stops at
                // the second level.
                do {
                    if (index >= alerts.length) {
                        minimumIntensityAlert = null;
                        break;
                    }
                    minimumIntensityAlert = alerts[index++];
                } while (minimumIntensityAlert.getIntensity() != i8);
                // A missing level and a level whose label is null both end up as an empty string,
                // so setText never receives null.
                String label = minimumIntensityAlert != null ? minimumIntensityAlert.getLabel() : null;
                if (label == null) {
                    label = "";
                }
                ActivityRainAlertAdvancedSettingBinding activityRainAlertAdvancedSettingBinding7 = rainAlertAdvancedSettingActivity7.binding;
                activityRainAlertAdvancedSettingBinding7.minimumIntensityLayout.minimumText.setText(label);
                return;
            case 7:
                RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity8 = this.activity;
                int i9 = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                rainAlertAdvancedSettingActivity8.getViewModel();
                String formatValue4 = RainAlertAdvancedSettingViewModel.formatValue(f);
                ActivityRainAlertAdvancedSettingBinding activityRainAlertAdvancedSettingBinding8 = rainAlertAdvancedSettingActivity8.binding;
                activityRainAlertAdvancedSettingBinding8.fourthValueLayout.minimumText.setText(formatValue4);
                return;
            case 8:
                RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity9 = this.activity;
                int i10 = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                String formatMinutesLabel = RainAlertAdvancedSettingActivity.formatMinutesLabel(f);
                ActivityRainAlertAdvancedSettingBinding activityRainAlertAdvancedSettingBinding9 = rainAlertAdvancedSettingActivity9.binding;
                activityRainAlertAdvancedSettingBinding9.secondMinutesLayout.textViewValue.setText(formatMinutesLabel);
                return;
            case 9:
                RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity10 = this.activity;
                int i11 = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                String formatMinutesLabel2 = RainAlertAdvancedSettingActivity.formatMinutesLabel(f);
                ActivityRainAlertAdvancedSettingBinding activityRainAlertAdvancedSettingBinding10 = rainAlertAdvancedSettingActivity10.binding;
                activityRainAlertAdvancedSettingBinding10.thirdMinutesLayout.textViewValue.setText(formatMinutesLabel2);
                return;
            default:
                RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity11 = this.activity;
                int i12 = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                // Third duration row, reached by any id not matched above, including negative
                // ones.
                String formatDuration3 = DurationFormatter.formatDuration((int) f, " mins");
                ActivityRainAlertAdvancedSettingBinding activityRainAlertAdvancedSettingBinding11 = rainAlertAdvancedSettingActivity11.binding;
                activityRainAlertAdvancedSettingBinding11.thirdDurationLayout.textViewValue.setText(formatDuration3);
                return;
        }
    }
}
