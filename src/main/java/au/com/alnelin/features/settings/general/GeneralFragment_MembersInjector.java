package au.com.alnelin.features.settings.general;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GeneralFragment_MembersInjector implements MembersInjector<GeneralFragment> {
  /**
   * Writes the presenter straight into the fragment's field, replacing any earlier value.
   */
  public static void injectPresenter(GeneralFragment instance, GeneralPresenter presenter) {
    instance.presenter = presenter;
  }
}
