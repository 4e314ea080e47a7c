/*
 * Assigns a preference service to an existing map settings view holder. injectMembers gets one
 * service from the held provider and hands it to the static setter, which other code can call
 * directly.
 */
package au.com.alnelin.features.mapping;

import au.com.alnelin.common.content.PreferenceService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ViewHolderMapSettings_MembersInjector implements MembersInjector<ViewHolderMapSettings> {
  private Provider<PreferenceService> preferenceServiceProvider;

  public ViewHolderMapSettings_MembersInjector(Provider<PreferenceService> preferenceServiceProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public void injectMembers(ViewHolderMapSettings instance) {
    // Every view holder injected triggers its own get call; the provider binding decides whether
    // they share one service.
    injectPreferenceService(instance, preferenceServiceProvider.get());
  }

  public static void injectPreferenceService(ViewHolderMapSettings settings, PreferenceService preferenceService) {
    settings.preferenceService = preferenceService;
  }
}
