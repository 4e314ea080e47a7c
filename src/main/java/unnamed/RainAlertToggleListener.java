/*
 * Reacts to a compound button changing its checked state. Variants 0 to 9 treat target as a
 * NotificationAlertConditions and host as a RainAlertAdvancedSettingActivity. Each writes the new
 * checked state into one flag on the conditions, and some also enable or disable the matching
 * section of the activity's binding. Each then calls onConditionsChanged on the activity's view
 * model. Any other variant recolours a toggle button by its checked state, using colours resolved
 * from a calendar view's context.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;

import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions;
import au.com.alnelin.customweatheralert.R;
import au.com.alnelin.customweatheralert.ui.widgets.calendar.CalenderView;
import au.com.alnelin.databinding.ActivityRainAlertAdvancedSettingBinding;
import au.com.alnelin.features.settings.advancedrainalerts.RainAlertAdvancedSettingActivity;

public final class RainAlertToggleListener implements CompoundButton.OnCheckedChangeListener {
  // Selects which of the merged lambda bodies runs.
  public final int variant;
  /**
   * Its runtime type must match the variant: a NotificationAlertConditions for 0 to 9, an
   * AppCompatToggleButton otherwise. A mismatch throws ClassCastException when the listener fires,
   * not at construction.
   */
  public final Object target;
  /**
   * Likewise must be a RainAlertAdvancedSettingActivity for variants 0 to 9 and a CalenderView for
   * every other variant.
   */
  public final KeyEvent.Callback host;

  public RainAlertToggleListener(Object target, KeyEvent.Callback host, int variant) {
    this.variant = variant;
    this.target = target;
    this.host = host;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    switch (this.variant) {
      case 0: {
        // Variants 0, 3, 4 and 8 only set their flag and notify; no section of the layout is
        // enabled or disabled.
        NotificationAlertConditions conditions = (NotificationAlertConditions) this.target;
        RainAlertAdvancedSettingActivity activity = (RainAlertAdvancedSettingActivity) this.host;
        // The flag is written before the view model is notified, so by the time
        // onConditionsChanged runs these conditions already hold the new value.
        conditions.setImminentMessageFalsePositiveReductionEnabled(isChecked);
        activity.getViewModel().onConditionsChanged();
        return;
      }
      case 1: {
        NotificationAlertConditions conditions = (NotificationAlertConditions) this.target;
        RainAlertAdvancedSettingActivity activity = (RainAlertAdvancedSettingActivity) this.host;
        // Variants 1, 2, 6 and 7 pair the flag with setSectionEnabled on the matching
        // valueContainer, so that section follows the switch: checked passes true, unchecked
        // passes false.
        conditions.setNoRainGapTimeCloudyEnabled(isChecked);
        ActivityRainAlertAdvancedSettingBinding binding = activity.binding;
        activity.setSectionEnabled(isChecked, binding.noRainGapTimeCloudy.valueContainer);
        activity.getViewModel().onConditionsChanged();
        return;
      }
      case 2: {
        NotificationAlertConditions conditions = (NotificationAlertConditions) this.target;
        RainAlertAdvancedSettingActivity activity = (RainAlertAdvancedSettingActivity) this.host;
        conditions.setResetAlertTimePartlyCloudyEnabled(isChecked);
        ActivityRainAlertAdvancedSettingBinding binding = activity.binding;
        activity.setSectionEnabled(isChecked, binding.resetAlertTimePartlyCloudy.valueContainer);
        activity.getViewModel().onConditionsChanged();
        return;
      }
      case 3: {
        NotificationAlertConditions conditions = (NotificationAlertConditions) this.target;
        RainAlertAdvancedSettingActivity activity = (RainAlertAdvancedSettingActivity) this.host;
        conditions.setRainArrivedMessageEnabled(isChecked);
        activity.getViewModel().onConditionsChanged();
        return;
      }
      case 4: {
        NotificationAlertConditions conditions = (NotificationAlertConditions) this.target;
        RainAlertAdvancedSettingActivity activity = (RainAlertAdvancedSettingActivity) this.host;
        conditions.setRainAlertBoundaryMessageEnabled(isChecked);
        activity.getViewModel().onConditionsChanged();
        return;
      }
      case 5: {
        NotificationAlertConditions conditions = (NotificationAlertConditions) this.target;
        RainAlertAdvancedSettingActivity activity = (RainAlertAdvancedSettingActivity) this.host;
        // The brief shower flag governs two sections, so both the first and the second brief
        // shower value layouts receive the same checked state.
        conditions.setBriefShowerLengthEnabled(isChecked);
        ActivityRainAlertAdvancedSettingBinding binding = activity.binding;
        activity.setSectionEnabled(isChecked, binding.firstBriefShowerSetting.valueLayout);
        ActivityRainAlertAdvancedSettingBinding currentBinding = activity.binding;
        activity.setSectionEnabled(isChecked, currentBinding.secondBriefShowerSetting.valueLayout);
        activity.getViewModel().onConditionsChanged();
        return;
      }
      case 6: {
        NotificationAlertConditions conditions = (NotificationAlertConditions) this.target;
        RainAlertAdvancedSettingActivity activity = (RainAlertAdvancedSettingActivity) this.host;
        conditions.setResetAlertTimeCloudyEnabled(isChecked);
        ActivityRainAlertAdvancedSettingBinding binding = activity.binding;
        activity.setSectionEnabled(isChecked, binding.resetAlertTimeCloudy.valueContainer);
        activity.getViewModel().onConditionsChanged();
        return;
      }
      case 7: {
        NotificationAlertConditions conditions = (NotificationAlertConditions) this.target;
        RainAlertAdvancedSettingActivity activity = (RainAlertAdvancedSettingActivity) this.host;
        conditions.setNoRainGapTimePartlyCloudyEnabled(isChecked);
        ActivityRainAlertAdvancedSettingBinding binding = activity.binding;
        activity.setSectionEnabled(isChecked, binding.noRainGapTimePartlyCloudy.valueContainer);
        activity.getViewModel().onConditionsChanged();
        return;
      }
      case 8: {
        NotificationAlertConditions conditions = (NotificationAlertConditions) this.target;
        RainAlertAdvancedSettingActivity activity = (RainAlertAdvancedSettingActivity) this.host;
        conditions.setHeadsUpMessageFalsePositiveReductionEnabled(isChecked);
        activity.getViewModel().onConditionsChanged();
        return;
      }
      case 9: {
        NotificationAlertConditions conditions = (NotificationAlertConditions) this.target;
        RainAlertAdvancedSettingActivity activity = (RainAlertAdvancedSettingActivity) this.host;
        // Unlike variant 8, turning this flag off also passes false for the headsUpMessage value
        // layout.
        conditions.setHeadsUpMessageEnabled(isChecked);
        ActivityRainAlertAdvancedSettingBinding binding = activity.binding;
        activity.setSectionEnabled(isChecked, binding.headsUpMessage.valueLayout);
        activity.getViewModel().onConditionsChanged();
        return;
      }
      default: {
        // Held as a TextView because only setTextColor is called on it. The colours come from the
        // calendar view's context, not the button's.
        TextView toggleButton = (AppCompatToggleButton) this.target;
        View calendarView = (CalenderView) this.host;
        // Checked shows colorAccent and unchecked shows button_text_color, so the text colour
        // returns to the button colour whenever the state flips back.
        if (isChecked) {
          toggleButton.setTextColor(calendarView.getContext().getColor(R.color.colorAccent));
        } else {
          toggleButton.setTextColor(calendarView.getContext().getColor(R.color.button_text_color));
        }
        return;
      }
    }
  }
}
