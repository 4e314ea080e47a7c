package au.com.alnelin.features.settings.measurement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MeasurementFragment_MembersInjector implements MembersInjector<MeasurementFragment> {
  /**
   * Assigns the presenter field directly, so that field must remain visible within this package.
   */
  public static void injectPresenter(MeasurementFragment instance,
      MeasurementPresenter presenter) {
    instance.presenter = presenter;
  }
}
