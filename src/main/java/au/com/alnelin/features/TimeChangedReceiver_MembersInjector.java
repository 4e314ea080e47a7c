package au.com.alnelin.features;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector for TimeChangedReceiver whose injectMembers leaves the given instance
 * unchanged.
 */
public final class TimeChangedReceiver_MembersInjector implements MembersInjector<TimeChangedReceiver> {
  @Override
  public void injectMembers(TimeChangedReceiver instance) {
  }
}
