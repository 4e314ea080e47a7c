/*
 * Fills the Gson and PreferenceService fields of a DebugInfoFragment. The constructor keeps one
 * Provider for each field, and injectMembers takes one value from each and assigns it, Gson first.
 * The two static setters can also be used alone with values the caller already has.
 */
package au.com.alnelin.features.settings.debuginfo;

import au.com.alnelin.common.content.PreferenceService;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DebugInfoFragment_MembersInjector implements MembersInjector<DebugInfoFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public DebugInfoFragment_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.gsonProvider = gsonProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public void injectMembers(DebugInfoFragment instance) {
    injectGson(instance, gsonProvider.get());
    injectPreferenceService(instance, preferenceServiceProvider.get());
  }

  public static void injectGson(DebugInfoFragment instance, Gson gson) {
    // This is a plain field write. For the assignment to compile, the field must be visible to
    // this class within the same package.
    instance.gson = gson;
  }

  public static void injectPreferenceService(DebugInfoFragment instance,
      PreferenceService preferenceService) {
    instance.preferenceService = preferenceService;
  }
}
