package au.com.alnelin.features.widget.weather._5x2;

import dagger.MembersInjector;

/**
 * Dagger runs injectMembers on an already built 5x2 worker; this one sets no fields.
 */
public final class WeatherWidgetWorker5x2_MembersInjector implements MembersInjector<WeatherWidgetWorker5x2> {
  @Override
  public void injectMembers(WeatherWidgetWorker5x2 instance) {
  }
}
