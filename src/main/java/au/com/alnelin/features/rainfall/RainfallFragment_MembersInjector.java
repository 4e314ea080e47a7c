/*
 * Dagger MembersInjector for RainfallFragment whose injectMembers leaves the instance unchanged.
 */
package au.com.alnelin.features.rainfall;

import dagger.MembersInjector;

public final class RainfallFragment_MembersInjector implements MembersInjector<RainfallFragment> {
  @Override
  public void injectMembers(RainfallFragment instance) {
  }
}
