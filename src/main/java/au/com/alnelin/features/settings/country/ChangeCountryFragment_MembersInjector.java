/*
 * Sets the presenter field of a ChangeCountryFragment from a Provider kept since construction.
 * injectMembers takes one presenter from that Provider per call and hands it to the static
 * injectPresenter. Callers that already hold a presenter can call injectPresenter directly.
 */
package au.com.alnelin.features.settings.country;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChangeCountryFragment_MembersInjector implements MembersInjector<ChangeCountryFragment> {
  private final Provider<ChangeCountryPresenter> presenterProvider;

  public ChangeCountryFragment_MembersInjector(
      Provider<ChangeCountryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChangeCountryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChangeCountryFragment instance,
      ChangeCountryPresenter presenter) {
    instance.presenter = presenter;
  }
}
