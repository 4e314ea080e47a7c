/*
 * Dagger MembersInjector for WarningDetailActivity; injectMembers receives the instance and sets
 * nothing on it.
 */
package au.com.alnelin.features.warning;

import dagger.MembersInjector;

public final class WarningDetailActivity_MembersInjector implements MembersInjector<WarningDetailActivity> {

  public WarningDetailActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(WarningDetailActivity instance) {
  }
}
