/*
 * Gives an existing create account fragment its presenter. create wraps a presenter provider in a
 * new injector. injectMembers draws one presenter from it and hands that presenter to the static
 * setter, which can also be used directly.
 */
package au.com.alnelin.features.settings.account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  private Provider<CreateAccountPresenter> presenterProvider;

  public CreateAccountFragment_MembersInjector(Provider<CreateAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor; nothing is cached between calls.
   */
  public static MembersInjector<CreateAccountFragment> create(
      Provider<CreateAccountPresenter> presenterProvider) {
    return new CreateAccountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(final CreateAccountFragment instance) {
    // A new get call is made for each fragment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreateAccountFragment fragment, CreateAccountPresenter presenter) {
    fragment.presenter = presenter;
  }
}
