package au.com.alnelin.common.background;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector type for WorkerManager; its injectMembers sets no fields.
 */
public final class WorkerManager_MembersInjector implements MembersInjector<WorkerManager> {
  @Override
  public void injectMembers(WorkerManager instance) {
  }
}
