package au.com.alnelin.features.widget.weather._5x1;

import dagger.MembersInjector;

/**
 * Dagger runs injectMembers on an already built 5x1 worker; this one sets no fields.
 */
public final class WeatherWidgetWorker5x1_MembersInjector implements MembersInjector<WeatherWidgetWorker5x1> {
  @Override
  public void injectMembers(WeatherWidgetWorker5x1 instance) {
  }
}
