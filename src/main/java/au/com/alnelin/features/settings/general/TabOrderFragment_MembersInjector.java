/*
 * Sets the PreferenceService field of a TabOrderFragment, the only field this injector touches.
 * The constructor keeps the Provider, and injectMembers takes one value from it per call and
 * passes it to the static injectPreferenceService. Callers that already hold a service can use
 * that method directly.
 */
package au.com.alnelin.features.settings.general;

import au.com.alnelin.common.content.PreferenceService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TabOrderFragment_MembersInjector implements MembersInjector<TabOrderFragment> {
  private final Provider<PreferenceService> preferenceServiceProvider;

  public TabOrderFragment_MembersInjector(
      Provider<PreferenceService> preferenceServiceProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public void injectMembers(TabOrderFragment instance) {
    injectPreferenceService(instance, preferenceServiceProvider.get());
  }

  public static void injectPreferenceService(TabOrderFragment instance,
      PreferenceService preferenceService) {
    instance.preferenceService = preferenceService;
  }
}
