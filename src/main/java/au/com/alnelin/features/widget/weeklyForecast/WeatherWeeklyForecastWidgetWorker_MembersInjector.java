/*
 * MembersInjector for WeatherWeeklyForecastWidgetWorker whose injectMembers sets no fields, reads
 * nothing and leaves the given instance unchanged.
 */
package au.com.alnelin.features.widget.weeklyForecast;

import dagger.MembersInjector;

public final class WeatherWeeklyForecastWidgetWorker_MembersInjector implements MembersInjector<WeatherWeeklyForecastWidgetWorker> {
  @Override
  public void injectMembers(WeatherWeeklyForecastWidgetWorker instance) {
  }
}
