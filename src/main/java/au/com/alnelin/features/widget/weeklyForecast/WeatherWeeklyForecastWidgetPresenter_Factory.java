/*
 * Dagger Factory for WeatherWeeklyForecastWidgetPresenter whose get() throws a
 * NullPointerException, so callers never receive a presenter instance.
 */
package au.com.alnelin.features.widget.weeklyForecast;

import dagger.internal.Factory;

public final class WeatherWeeklyForecastWidgetPresenter_Factory implements Factory<WeatherWeeklyForecastWidgetPresenter> {
  @Override
  public WeatherWeeklyForecastWidgetPresenter get() {
    throw null;
  }
}
