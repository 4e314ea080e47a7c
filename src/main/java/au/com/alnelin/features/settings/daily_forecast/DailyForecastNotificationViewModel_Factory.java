/*
 * Dagger Factory for DailyForecastNotificationViewModel; get is the single method through which
 * the framework asks for an instance.
 */
package au.com.alnelin.features.settings.daily_forecast;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyForecastNotificationViewModel_Factory implements Factory<DailyForecastNotificationViewModel> {
  @Override
  public final DailyForecastNotificationViewModel get() {
    throw null;
  }
}
