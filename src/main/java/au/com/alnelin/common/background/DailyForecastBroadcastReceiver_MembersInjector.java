/*
 * Implements Dagger's MembersInjector for DailyForecastBroadcastReceiver, so each instance is
 * passed in through its injectMembers method.
 */
package au.com.alnelin.common.background;

import dagger.MembersInjector;

public final class DailyForecastBroadcastReceiver_MembersInjector implements MembersInjector<DailyForecastBroadcastReceiver> {
  @Override
  public void injectMembers(DailyForecastBroadcastReceiver instance) {
    throw null;
  }
}
