package au.com.alnelin.features.wind;

import dagger.MembersInjector;

/**
 * Dagger member injector type for WindFragmentMobile; its injectMembers assigns no field (the Hilt component sets them).
 */
public final class WindFragmentMobile_MembersInjector implements MembersInjector<WindFragmentMobile> {
  @Override
  public void injectMembers(WindFragmentMobile instance) {
  }
}
