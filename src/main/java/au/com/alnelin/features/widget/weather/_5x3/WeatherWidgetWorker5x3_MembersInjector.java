/*
 * MembersInjector for WeatherWidgetWorker5x3 whose injectMembers sets no fields and leaves the
 * given instance unchanged.
 */
package au.com.alnelin.features.widget.weather._5x3;

import dagger.MembersInjector;

public final class WeatherWidgetWorker5x3_MembersInjector implements MembersInjector<WeatherWidgetWorker5x3> {
  @Override
  public void injectMembers(WeatherWidgetWorker5x3 instance) {
  }
}
