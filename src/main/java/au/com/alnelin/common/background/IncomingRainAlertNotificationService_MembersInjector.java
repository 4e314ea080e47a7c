/*
 * Implements Dagger's MembersInjector for IncomingRainAlertNotificationService, so each instance
 * is passed in through its injectMembers method.
 */
package au.com.alnelin.common.background;

import dagger.MembersInjector;

public final class IncomingRainAlertNotificationService_MembersInjector implements MembersInjector<IncomingRainAlertNotificationService> {
  @Override
  public void injectMembers(IncomingRainAlertNotificationService instance) {
    throw null;
  }
}
