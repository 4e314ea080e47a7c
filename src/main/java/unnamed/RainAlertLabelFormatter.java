/*
 * Formats the value labels of the sliders on the advanced rain-alert settings screen. The variant
 * picks which slider is labelled and which format applies. Most branches also write the label into
 * a text view in the activity's binding, so the row beside each slider shows the same text as the
 * slider's thumb label. Those branches read activity.binding at call time, so the formatter may
 * only be invoked after the activity has set its binding. The formatting rules themselves live in
 * the activity, its view model, DurationFormatter and the MinimumIntensityAlert enum; this class
 * routes values to them and mirrors the result.
 */
package unnamed;

import au.com.alnelin.databinding.ActivityRainAlertAdvancedSettingBinding;
import au.com.alnelin.features.settings.advancedrainalerts.RainAlertAdvancedSettingActivity;
import au.com.alnelin.features.settings.advancedrainalerts.RainAlertAdvancedSettingViewModel;
import au.com.alnelin.features.settings.advancedrainalerts.model.MinimumIntensityAlert;

import com.google.android.material.slider.LabelFormatter;

import timber.log.Timber;

public final class RainAlertLabelFormatter implements LabelFormatter {
    // Selects which slider this formatter labels.
    public final int variant;
    public final RainAlertAdvancedSettingActivity activity;

    public RainAlertLabelFormatter(RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity, int variant) {
        this.variant = variant;
        this.activity = rainAlertAdvancedSettingActivity;
    }

    @Override // com.google.android.material.slider.LabelFormatter
    public final String getFormattedValue(float value) {
        String str;
        switch (this.variant) {
            // Variants 0, 7 and 10 return the activity's minutes label and write to no view.
            case 0: {
                int flag = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                return this.activity.formatMinutesLabel(value);
            }
            // Variants 1, 2, 6 and 9 share one view-model format. They differ only in which
            // intensity row's valueText receives the label.
            case 1: {
                int flag = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity = this.activity;
                rainAlertAdvancedSettingActivity.getViewModel();
                String label = RainAlertAdvancedSettingViewModel.formatSliderLabel(value);
                ActivityRainAlertAdvancedSettingBinding binding = rainAlertAdvancedSettingActivity.binding;
                binding.intensityRangeStartRow.valueText.setText(label);
                return label;
            }
            case 2: {
                int flag = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity = this.activity;
                rainAlertAdvancedSettingActivity.getViewModel();
                String label = RainAlertAdvancedSettingViewModel.formatSliderLabel(value);
                ActivityRainAlertAdvancedSettingBinding binding = rainAlertAdvancedSettingActivity.binding;
                binding.intensityLimitRow.valueText.setText(label);
                return label;
            }
            // The float is truncated toward zero before formatting, so 14.8 is shown as 14 with
            // the " mins" suffix. Variants 3, 4 and the default branch differ only in the row they
            // update.
            case 3: {
                int flag = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity = this.activity;
                String label = DurationFormatter.concatIntString((int) value, " mins");
                ActivityRainAlertAdvancedSettingBinding binding = rainAlertAdvancedSettingActivity.binding;
                binding.leadTimeRow.minutesText.setText(label);
                return label;
            }
            case 4: {
                int flag = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity = this.activity;
                String label = DurationFormatter.concatIntString((int) value, " mins");
                ActivityRainAlertAdvancedSettingBinding binding = rainAlertAdvancedSettingActivity.binding;
                binding.durationRow.minutesText.setText(label);
                return label;
            }
            // Logs through Timber, then returns the view model's notification-time text without
            // writing to any view.
            case 5: {
                int flag = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                Timber.Forest forest = Timber.a;
                forest.n("RainAlertAdvancedSettingActivity");
                forest.k("Notification Time Slider Label Formatter");
                this.activity.getViewModel();
                return RainAlertAdvancedSettingViewModel.formatNotificationTime(value);
            }
            case 6: {
                int flag = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity = this.activity;
                rainAlertAdvancedSettingActivity.getViewModel();
                String label = RainAlertAdvancedSettingViewModel.formatSliderLabel(value);
                ActivityRainAlertAdvancedSettingBinding binding = rainAlertAdvancedSettingActivity.binding;
                binding.intensityThresholdRow.valueText.setText(label);
                return label;
            }
            case 7: {
                int flag = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                return this.activity.formatMinutesLabel(value);
            }
            // Looks for the first enum constant whose intensity equals the truncated value. For
            // example, 2.6 is looked up as 2.
            case 8: {
                int flag = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity = this.activity;
                MinimumIntensityAlert[] alerts = MinimumIntensityAlert.values();
                int length = alerts.length;
                MinimumIntensityAlert minimumIntensityAlert = null;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    MinimumIntensityAlert candidate = alerts[index];
                    if (candidate.getIntensity() == ((int) value)) {
                        minimumIntensityAlert = candidate;
                        break;
                    }
                    index++;
                }
                // An unmatched value and a null label both yield an empty string. That empty
                // string also clears the row's text.
                if (minimumIntensityAlert == null || (str = minimumIntensityAlert.getLabel()) == null) {
                    str = "";
                }
                ActivityRainAlertAdvancedSettingBinding binding = rainAlertAdvancedSettingActivity.binding;
                binding.minimumIntensityRow.valueText.setText(str);
                return str;
            }
            case 9: {
                int flag = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity = this.activity;
                rainAlertAdvancedSettingActivity.getViewModel();
                String label = RainAlertAdvancedSettingViewModel.formatSliderLabel(value);
                ActivityRainAlertAdvancedSettingBinding binding = rainAlertAdvancedSettingActivity.binding;
                binding.intensityRangeEndRow.valueText.setText(label);
                return label;
            }
            case 10: {
                int flag = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                return this.activity.formatMinutesLabel(value);
            }
            // Every variant above 10, and any negative one, lands here and updates the interval
            // row.
            default: {
                int flag = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity = this.activity;
                String label = DurationFormatter.concatIntString((int) value, " mins");
                ActivityRainAlertAdvancedSettingBinding binding = rainAlertAdvancedSettingActivity.binding;
                binding.intervalRow.minutesText.setText(label);
                return label;
            }
        }
    }
}
