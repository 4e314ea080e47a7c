/*
 * Dagger MembersInjector for RainfallActivity whose injectMembers leaves the instance unchanged.
 */
package au.com.alnelin.features.rainfall;

import dagger.MembersInjector;

public final class RainfallActivity_MembersInjector implements MembersInjector<RainfallActivity> {
  @Override
  public void injectMembers(RainfallActivity instance) {
  }
}
