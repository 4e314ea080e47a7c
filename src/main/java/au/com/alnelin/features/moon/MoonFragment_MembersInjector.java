/*
 * Dagger MembersInjector for MoonFragment whose injectMembers leaves the instance unchanged.
 */
package au.com.alnelin.features.moon;

import dagger.MembersInjector;

public final class MoonFragment_MembersInjector implements MembersInjector<MoonFragment> {
  @Override
  public void injectMembers(MoonFragment instance) {
  }
}
