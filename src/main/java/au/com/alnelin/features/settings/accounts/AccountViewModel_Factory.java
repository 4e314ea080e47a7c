/*
 * Dagger Factory for AccountViewModel, reached through the get() method of Factory.
 */
package au.com.alnelin.features.settings.accounts;

import dagger.internal.Factory;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  @Override
  public final AccountViewModel get() {
    throw null;
  }
}
