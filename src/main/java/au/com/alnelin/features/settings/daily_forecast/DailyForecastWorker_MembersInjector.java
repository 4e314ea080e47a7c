/*
 * Dagger MembersInjector for DailyForecastWorker; its injectMembers does no work on the instance
 * it is given.
 */
package au.com.alnelin.features.settings.daily_forecast;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyForecastWorker_MembersInjector implements MembersInjector<DailyForecastWorker> {
  @Override
  public void injectMembers(DailyForecastWorker instance) {
  }
}
