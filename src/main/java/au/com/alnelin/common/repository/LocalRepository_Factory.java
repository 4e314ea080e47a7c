/*
 * Supplies LocalRepository objects to Dagger from two providers, one for a PreferenceService and
 * one for a Gson. Each get() call pulls a value from both providers and hands them to newInstance,
 * which runs the LocalRepository constructor; create() only wraps the two providers in a new
 * factory.
 */
package au.com.alnelin.common.repository;

import au.com.alnelin.common.content.PreferenceService;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalRepository_Factory implements Factory<LocalRepository> {
  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<Gson> gsonProvider;

  public LocalRepository_Factory(Provider<PreferenceService> preferenceServiceProvider,
      Provider<Gson> gsonProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override // dagger.internal.Factory
  public final LocalRepository get() {
    // Both providers are read on every call and newInstance always uses new, so each get() returns
    // a fresh LocalRepository.
    return newInstance(preferenceServiceProvider.get(), gsonProvider.get());
  }

  public static LocalRepository_Factory create(
      Provider<PreferenceService> preferenceServiceProvider, Provider<Gson> gsonProvider) {
    return new LocalRepository_Factory(preferenceServiceProvider, gsonProvider);
  }

  public static LocalRepository newInstance(PreferenceService preferenceService, Gson gson) {
    return new LocalRepository(preferenceService, gson);
  }
}
