/*
 * Dagger MembersInjector for UvFragment; injectMembers sets nothing on the instance.
 */
package au.com.alnelin.features.uv;

import dagger.MembersInjector;

public final class UvFragment_MembersInjector implements MembersInjector<UvFragment> {
  @Override
  public void injectMembers(UvFragment instance) {
  }
}
