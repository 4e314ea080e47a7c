/*
 * NumberPicker listener for a DailyForecastNotificationViewModel. On each value change it sets the
 * pref_is_daily_notification_altered preference to true, stores newVal in the picker value chosen
 * by type, then runs onChanged.
 */
package unnamed;

import android.widget.NumberPicker;

import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotificationViewModel;

import kotlin.jvm.functions.Function0;

public final class NotificationAlteredListener implements NumberPicker.OnValueChangeListener {
   public final Function0 onChanged;
   public final int type;
   public final DailyForecastNotificationViewModel viewModel;


   @Override
   public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
      DailyForecastNotificationViewModel viewModel;
      // Type 0 writes firstPickerValue, type 1 writes secondPickerValue, and any other value
      // writes thirdPickerValue; oldVal plays no part.
      switch(this.type) {
      case 0:
         viewModel = this.viewModel;
         // The flag is written before the value and onChanged runs last, so the callback sees both
         // updates; nothing here ever sets the flag back to false.
         viewModel.preferences.setBoolean("pref_is_daily_notification_altered", true);
         viewModel.firstPickerValue.setValue(newVal);
         this.onChanged.invoke();
         break;
      case 1:
         viewModel = this.viewModel;
         viewModel.preferences.setBoolean("pref_is_daily_notification_altered", true);
         viewModel.secondPickerValue.setValue(newVal);
         this.onChanged.invoke();
         break;
      default:
         viewModel = this.viewModel;
         viewModel.preferences.setBoolean("pref_is_daily_notification_altered", true);
         viewModel.thirdPickerValue.setValue(newVal);
         this.onChanged.invoke();
      }

   }

   public NotificationAlteredListener(DailyForecastNotificationViewModel viewModel, Function0 onChanged, int type) {
      this.type = type;
      this.viewModel = viewModel;
      this.onChanged = onChanged;
   }
}
