package au.com.alnelin.common.background;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector type for WarningNotificationWorker; its injectMembers sets no fields.
 */
public final class WarningNotificationWorker_MembersInjector implements MembersInjector<WarningNotificationWorker> {
  @Override
  public void injectMembers(WarningNotificationWorker instance) {
  }
}
