/*
 * Implements Dagger's MembersInjector for DeleteAccountWorker, so each instance is passed in
 * through injectMembers.
 */
package au.com.alnelin.common.background;

import dagger.MembersInjector;

public final class DeleteAccountWorker_MembersInjector implements MembersInjector<DeleteAccountWorker> {
  @Override
  public void injectMembers(DeleteAccountWorker instance) {
    throw null;
  }
}
