/*
 * Dagger MembersInjector for UvFragmentMobile; injectMembers receives the instance and sets
 * nothing on it.
 */
package au.com.alnelin.features.uv;

import dagger.MembersInjector;

public final class UvFragmentMobile_MembersInjector implements MembersInjector<UvFragmentMobile> {
  public UvFragmentMobile_MembersInjector() {
  }

  @Override
  public void injectMembers(UvFragmentMobile instance) {
  }
}
