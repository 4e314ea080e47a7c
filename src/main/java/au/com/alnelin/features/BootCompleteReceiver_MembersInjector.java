package au.com.alnelin.features;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector for BootCompleteReceiver whose injectMembers leaves the given instance
 * unchanged.
 */
public final class BootCompleteReceiver_MembersInjector implements MembersInjector<BootCompleteReceiver> {
  @Override
  public void injectMembers(BootCompleteReceiver instance) {
  }
}
