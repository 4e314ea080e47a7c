/*
 * Dagger Factory for DailyForecastNotificationAlarmManager; get is the single method through which
 * the framework asks for an alarm manager instance.
 */
package au.com.alnelin.features.settings.daily_forecast;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyForecastNotificationAlarmManager_Factory implements Factory<DailyForecastNotificationAlarmManager> {
  @Override
  public final DailyForecastNotificationAlarmManager get() {
    throw null;
  }
}
