/*
 * Dagger MembersInjector for NewUserWelcomeFlowActivity; injectMembers has an empty body, so
 * nothing is assigned.
 */
package au.com.alnelin.features.newuser;

import dagger.MembersInjector;

public final class NewUserWelcomeFlowActivity_MembersInjector implements MembersInjector<NewUserWelcomeFlowActivity> {
  @Override
  public void injectMembers(NewUserWelcomeFlowActivity instance) {
  }
}
