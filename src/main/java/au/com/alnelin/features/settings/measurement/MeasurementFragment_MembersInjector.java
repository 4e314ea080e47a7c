/*
 * Supplies a MeasurementFragment with its presenter. injectMembers takes one MeasurementPresenter
 * from the Provider stored by the constructor and hands it to the static injectPresenter. That
 * method assigns the fragment's presenter field and can also be called on its own.
 */
package au.com.alnelin.features.settings.measurement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MeasurementFragment_MembersInjector implements MembersInjector<MeasurementFragment> {
  private final Provider<MeasurementPresenter> presenterProvider;

  public MeasurementFragment_MembersInjector(
      Provider<MeasurementPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MeasurementFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MeasurementFragment instance,
      MeasurementPresenter presenter) {
    instance.presenter = presenter;
  }
}
