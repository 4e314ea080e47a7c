/*
 * Declares one inject method taking a DailyForecastNotificationActivity, for a Dagger component to
 * implement.
 */
package au.com.alnelin.features.settings.daily_forecast;

public interface DailyForecastNotificationActivity_GeneratedInjector {
  void inject(
      DailyForecastNotificationActivity DailyForecastNotificationActivity);
}
