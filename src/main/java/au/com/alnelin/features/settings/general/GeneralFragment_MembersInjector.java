/*
 * Gives a GeneralFragment its presenter. The constructor keeps a Provider, and injectMembers takes
 * one GeneralPresenter from it per call and passes it to the static injectPresenter. That method
 * writes the fragment's presenter field and can be called directly.
 */
package au.com.alnelin.features.settings.general;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GeneralFragment_MembersInjector implements MembersInjector<GeneralFragment> {
  private final Provider<GeneralPresenter> presenterProvider;

  public GeneralFragment_MembersInjector(
      Provider<GeneralPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GeneralFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GeneralFragment instance, GeneralPresenter presenter) {
    instance.presenter = presenter;
  }
}
