/*
 * Writes a sign in presenter into the presenter field of an existing sign in fragment.
 * injectMembers takes one presenter from the held provider and passes it to the static setter.
 */
package au.com.alnelin.features.settings.account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private Provider<SignInPresenter> presenterProvider;

  public SignInFragment_MembersInjector(Provider<SignInPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(final SignInFragment instance) {
    // Each fragment injected causes its own get call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignInFragment fragment, SignInPresenter presenter) {
    fragment.presenter = presenter;
  }
}
