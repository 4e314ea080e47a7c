/*
 * Dagger MembersInjector for CreateAccountActivity; its injectMembers does no work on the instance
 * it is given.
 */
package au.com.alnelin.features.settings.createaccount;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAccountActivity_MembersInjector implements MembersInjector<CreateAccountActivity> {
  @Override
  public void injectMembers(CreateAccountActivity instance) {
  }
}
