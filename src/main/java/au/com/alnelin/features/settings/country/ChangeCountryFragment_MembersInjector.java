package au.com.alnelin.features.settings.country;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangeCountryFragment_MembersInjector implements MembersInjector<ChangeCountryFragment> {
  /**
   * Assigns the presenter field directly, so that field must stay visible within this package.
   */
  public static void injectPresenter(ChangeCountryFragment instance,
      ChangeCountryPresenter presenter) {
    instance.presenter = presenter;
  }
}
