/*
 * Implements Dagger's MembersInjector for HeartbeatWorker, so each instance is passed in through
 * injectMembers.
 */
package au.com.alnelin.common.background;

import dagger.MembersInjector;

public final class HeartbeatWorker_MembersInjector implements MembersInjector<HeartbeatWorker> {
  @Override
  public void injectMembers(HeartbeatWorker instance) {
    throw null;
  }
}
