/*
 * Implements Dagger's MembersInjector for RainAlertRepairWorker, so each instance is passed in
 * through injectMembers.
 */
package au.com.alnelin.common.background;

import dagger.MembersInjector;

public final class RainAlertRepairWorker_MembersInjector implements MembersInjector<RainAlertRepairWorker> {
  @Override
  public void injectMembers(RainAlertRepairWorker instance) {
    throw null;
  }
}
