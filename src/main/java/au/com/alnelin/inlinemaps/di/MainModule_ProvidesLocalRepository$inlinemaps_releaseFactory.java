/*
 * Supplies a LocalRepository by passing a PreferenceService and a Gson to MainModule's repository
 * method. get() resolves both providers, the preference service first and then Gson, and hands
 * them with the module to the static method, which can also be called with ready values. This
 * factory does not cache. In DaggerInlineMapsComponent it sits behind DoubleCheck, so both
 * providers are read only on the first resolution.
 */
package au.com.alnelin.inlinemaps.di;

import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.inlinemaps.data.LocalRepository;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvidesLocalRepository$inlinemaps_releaseFactory implements Factory<LocalRepository> {
  private final MainModule module;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<Gson> jsonParserProvider;

  /**
   * The providers are stored, not called, so a missing config value shows up only when get() runs.
   */
  public MainModule_ProvidesLocalRepository$inlinemaps_releaseFactory(MainModule module,
      Provider<PreferenceService> preferenceServiceProvider, Provider<Gson> jsonParserProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public LocalRepository get() {
    return providesLocalRepository$inlinemaps_release(module, preferenceServiceProvider.get(), jsonParserProvider.get());
  }

  public static MainModule_ProvidesLocalRepository$inlinemaps_releaseFactory create(
      MainModule module, Provider<PreferenceService> preferenceServiceProvider,
      Provider<Gson> jsonParserProvider) {
    return new MainModule_ProvidesLocalRepository$inlinemaps_releaseFactory(module, preferenceServiceProvider, jsonParserProvider);
  }

  public static LocalRepository providesLocalRepository$inlinemaps_release(MainModule instance,
      PreferenceService preferenceService, Gson jsonParser) {
    // A null repository from the module throws NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalRepository$alnelin(preferenceService, jsonParser));
  }
}
