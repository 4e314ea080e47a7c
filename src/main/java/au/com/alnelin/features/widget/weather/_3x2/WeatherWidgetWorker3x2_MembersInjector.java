package au.com.alnelin.features.widget.weather._3x2;

import dagger.MembersInjector;

/**
 * Dagger runs injectMembers on an already built 3x2 worker; this one sets no fields.
 */
public final class WeatherWidgetWorker3x2_MembersInjector implements MembersInjector<WeatherWidgetWorker3x2> {
  @Override
  public void injectMembers(WeatherWidgetWorker3x2 instance) {
  }
}
