/*
 * Dagger MembersInjector for NoTidesOrSwellFragment whose injectMembers leaves the instance
 * unchanged.
 */
package au.com.alnelin.features.no_tides_or_swell;

import dagger.MembersInjector;

public final class NoTidesOrSwellFragment_MembersInjector implements MembersInjector<NoTidesOrSwellFragment> {
  @Override
  public void injectMembers(NoTidesOrSwellFragment instance) {
  }
}
