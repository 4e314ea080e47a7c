package au.com.alnelin.common.background;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector type for SyncAccountInfoWorker; its injectMembers sets no fields.
 */
public final class SyncAccountInfoWorker_MembersInjector implements MembersInjector<SyncAccountInfoWorker> {
  @Override
  public void injectMembers(SyncAccountInfoWorker instance) {
  }
}
