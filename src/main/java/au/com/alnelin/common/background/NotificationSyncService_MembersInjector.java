/*
 * Implements Dagger's MembersInjector for NotificationSyncService, so each instance is passed in
 * through injectMembers.
 */
package au.com.alnelin.common.background;

import dagger.MembersInjector;

public final class NotificationSyncService_MembersInjector implements MembersInjector<NotificationSyncService> {
  @Override
  public void injectMembers(NotificationSyncService instance) {
    throw null;
  }
}
