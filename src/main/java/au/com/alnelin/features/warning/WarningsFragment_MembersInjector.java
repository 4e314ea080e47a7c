/*
 * Dagger MembersInjector for WarningsFragment; injectMembers receives the instance and sets
 * nothing on it.
 */
package au.com.alnelin.features.warning;

import dagger.MembersInjector;

public final class WarningsFragment_MembersInjector implements MembersInjector<WarningsFragment> {
  public WarningsFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(WarningsFragment instance) {
  }
}
