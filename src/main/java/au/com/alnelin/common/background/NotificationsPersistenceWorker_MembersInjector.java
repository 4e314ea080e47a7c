/*
 * Implements Dagger's MembersInjector for NotificationsPersistenceWorker, so each instance is
 * passed in through its injectMembers method.
 */
package au.com.alnelin.common.background;

import dagger.MembersInjector;

public final class NotificationsPersistenceWorker_MembersInjector implements MembersInjector<NotificationsPersistenceWorker> {
  @Override
  public void injectMembers(NotificationsPersistenceWorker instance) {
    throw null;
  }
}
