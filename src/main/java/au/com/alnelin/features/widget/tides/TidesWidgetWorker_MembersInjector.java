/*
 * MembersInjector for TidesWidgetWorker whose injectMembers sets no fields and leaves the instance
 * unchanged.
 */
package au.com.alnelin.features.widget.tides;

import dagger.MembersInjector;

public final class TidesWidgetWorker_MembersInjector implements MembersInjector<TidesWidgetWorker> {
  @Override
  public void injectMembers(TidesWidgetWorker instance) {
  }
}
