package au.com.alnelin.features.wind.tablet;

import dagger.MembersInjector;

/**
 * Dagger member injector type for WindFragmentTablet; its injectMembers assigns no field (the Hilt component sets them).
 */
public final class WindFragmentTablet_MembersInjector implements MembersInjector<WindFragmentTablet> {
  @Override
  public void injectMembers(WindFragmentTablet instance) {
  }
}
