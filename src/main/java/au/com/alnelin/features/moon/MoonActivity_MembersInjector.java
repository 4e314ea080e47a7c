/*
 * Dagger MembersInjector for MoonActivity whose injectMembers leaves the instance unchanged.
 */
package au.com.alnelin.features.moon;

import dagger.MembersInjector;

public final class MoonActivity_MembersInjector implements MembersInjector<MoonActivity> {
  @Override
  public void injectMembers(MoonActivity instance) {
  }
}
