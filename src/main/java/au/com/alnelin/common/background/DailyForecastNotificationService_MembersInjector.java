/*
 * Implements Dagger's MembersInjector for DailyForecastNotificationService, so each instance is
 * passed in through its injectMembers method.
 */
package au.com.alnelin.common.background;

import dagger.MembersInjector;

public final class DailyForecastNotificationService_MembersInjector implements MembersInjector<DailyForecastNotificationService> {
  @Override
  public void injectMembers(DailyForecastNotificationService instance) {
    throw null;
  }
}
