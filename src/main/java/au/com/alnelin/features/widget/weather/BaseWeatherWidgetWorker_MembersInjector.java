/*
 * MembersInjector for BaseWeatherWidgetWorker whose injectMembers sets no fields and leaves the
 * instance unchanged.
 */
package au.com.alnelin.features.widget.weather;

import dagger.MembersInjector;

public final class BaseWeatherWidgetWorker_MembersInjector implements MembersInjector<BaseWeatherWidgetWorker> {
  @Override
  public void injectMembers(BaseWeatherWidgetWorker instance) {
  }
}
