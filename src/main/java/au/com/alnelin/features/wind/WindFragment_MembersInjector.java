package au.com.alnelin.features.wind;

import dagger.MembersInjector;

/**
 * Dagger member injector type for WindFragment; its injectMembers assigns no field (the Hilt component sets them).
 */
public final class WindFragment_MembersInjector implements MembersInjector<WindFragment> {
  @Override
  public void injectMembers(WindFragment instance) {
  }
}
