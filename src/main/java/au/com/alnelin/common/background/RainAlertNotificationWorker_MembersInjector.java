/*
 * Implements Dagger's MembersInjector for RainAlertNotificationWorker, so each instance is passed
 * in through injectMembers.
 */
package au.com.alnelin.common.background;

import dagger.MembersInjector;

public final class RainAlertNotificationWorker_MembersInjector implements MembersInjector<RainAlertNotificationWorker> {
  @Override
  public void injectMembers(RainAlertNotificationWorker instance) {
    throw null;
  }
}
