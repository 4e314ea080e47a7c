/*
 * MembersInjector for WeatherWidgetWorker whose injectMembers sets no fields and leaves the
 * instance unchanged.
 */
package au.com.alnelin.features.widget.weather;

import dagger.MembersInjector;

public final class WeatherWidgetWorker_MembersInjector implements MembersInjector<WeatherWidgetWorker> {
  @Override
  public void injectMembers(WeatherWidgetWorker instance) {
  }
}
