/*
 * Builds a SetCountryUseCase from five dependency providers. get() takes one value from each
 * provider and hands them to newInstance, which calls the constructor with the arguments in the
 * same order. The providers sit in public fields, and these must be set before get() runs.
 */
package au.com.alnelin.features.usecase;

import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.model.Defaults;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetCountryUseCase_Factory implements Factory<SetCountryUseCase> {
  // No constructor here sets any provider, so these fields are assigned from outside. If one is
  // still null, get() throws a NullPointerException.
  public Provider<LocationProvider> locationProvider;

  public Provider<Defaults> defaultProvider;

  public Provider<ILocalRepository> localRepositoryProvider;

  public Provider<IDatabaseRepository> databaseRepositoryProvider;

  public Provider<PreferenceService> preferenceServiceProvider;

  @Override
  public SetCountryUseCase get() {
    // Every call asks each provider again and returns a new use case. Whether its dependencies are
    // shared between calls depends on the providers.
    return newInstance(locationProvider.get(), defaultProvider.get(), localRepositoryProvider.get(), databaseRepositoryProvider.get(), preferenceServiceProvider.get());
  }

  public static SetCountryUseCase newInstance(LocationProvider locationProvider,
      Defaults defaults, ILocalRepository localRepository,
      IDatabaseRepository databaseRepository, PreferenceService preferenceService) {
    return new SetCountryUseCase(locationProvider, defaults, localRepository, databaseRepository, preferenceService);
  }
}
