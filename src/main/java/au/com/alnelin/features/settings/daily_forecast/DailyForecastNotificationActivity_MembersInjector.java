/*
 * Dagger MembersInjector for DailyForecastNotificationActivity; its injectMembers does no work on
 * the instance it is given, whatever state it holds.
 */
package au.com.alnelin.features.settings.daily_forecast;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyForecastNotificationActivity_MembersInjector implements MembersInjector<DailyForecastNotificationActivity> {
  @Override
  public void injectMembers(DailyForecastNotificationActivity instance) {
  }
}
