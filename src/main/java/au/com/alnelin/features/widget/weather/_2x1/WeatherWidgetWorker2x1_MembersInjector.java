package au.com.alnelin.features.widget.weather._2x1;

import dagger.MembersInjector;

/**
 * Dagger runs injectMembers on an already built 2x1 worker; this one sets no fields.
 */
public final class WeatherWidgetWorker2x1_MembersInjector implements MembersInjector<WeatherWidgetWorker2x1> {
  @Override
  public void injectMembers(WeatherWidgetWorker2x1 instance) {
  }
}
