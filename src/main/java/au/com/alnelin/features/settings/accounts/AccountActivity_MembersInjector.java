/*
 * MembersInjector for AccountActivity: injectMembers receives each instance so its injected
 * members can be set.
 */
package au.com.alnelin.features.settings.accounts;

import dagger.MembersInjector;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {

  @Override
  public final void injectMembers(AccountActivity instance) {
    throw null;
  }
}
