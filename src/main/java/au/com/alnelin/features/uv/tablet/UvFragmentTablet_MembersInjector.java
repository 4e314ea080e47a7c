/*
 * Dagger MembersInjector for UvFragmentTablet; injectMembers receives the instance and sets
 * nothing on it.
 */
package au.com.alnelin.features.uv.tablet;

import dagger.MembersInjector;

public final class UvFragmentTablet_MembersInjector implements MembersInjector<UvFragmentTablet> {
  public UvFragmentTablet_MembersInjector() {
  }

  @Override
  public void injectMembers(UvFragmentTablet instance) {
  }
}
