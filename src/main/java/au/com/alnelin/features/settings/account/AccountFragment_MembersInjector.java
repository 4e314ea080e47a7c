/*
 * Writes an account presenter into the presenter field of an existing account fragment.
 * injectMembers draws one presenter from the held provider and passes it to the static setter.
 */
package au.com.alnelin.features.settings.account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private Provider<AccountPresenter> presenterProvider;

  public AccountFragment_MembersInjector(Provider<AccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(final AccountFragment instance) {
    // A separate get is made for each fragment, so the provider's binding decides whether
    // fragments share a presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AccountFragment fragment, AccountPresenter presenter) {
    fragment.presenter = presenter;
  }
}
