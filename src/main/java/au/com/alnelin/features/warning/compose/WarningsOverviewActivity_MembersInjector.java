/*
 * Dagger MembersInjector for WarningsOverviewActivity; injectMembers receives the instance and
 * sets nothing on it.
 */
package au.com.alnelin.features.warning.compose;

import dagger.MembersInjector;

public final class WarningsOverviewActivity_MembersInjector implements MembersInjector<WarningsOverviewActivity> {
  public WarningsOverviewActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(WarningsOverviewActivity instance) {
  }
}
