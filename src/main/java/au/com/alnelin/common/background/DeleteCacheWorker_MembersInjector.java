/*
 * Implements Dagger's MembersInjector for DeleteCacheWorker, so each instance is passed in through
 * injectMembers.
 */
package au.com.alnelin.common.background;

import dagger.MembersInjector;

public final class DeleteCacheWorker_MembersInjector implements MembersInjector<DeleteCacheWorker> {
  @Override
  public void injectMembers(DeleteCacheWorker instance) {
    throw null;
  }
}
