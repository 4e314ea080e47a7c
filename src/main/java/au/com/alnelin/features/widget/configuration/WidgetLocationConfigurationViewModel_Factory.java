/*
 * Creates WidgetLocationConfigurationViewModel instances from six dependency providers. create()
 * wraps the providers in a factory. get() then takes one value from each provider and passes them
 * to newInstance, which forwards them unchanged to the view model's constructor. The providers are
 * fixed at construction and shared by every get() call.
 */
package au.com.alnelin.features.widget.configuration;

import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.IRemoteRepository;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetLocationConfigurationViewModel_Factory implements Factory<WidgetLocationConfigurationViewModel> {
  // All six provider fields are final and are read only in get().
  public final Provider<ILocalRepository> localRepositoryProvider;

  public final Provider<IRemoteRepository> remoteRepositoryProvider;

  public final Provider<IDatabaseRepository> databaseRepositoryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<LocationProvider> locationProvider;

  // Supplies the Scheduler that the view model receives as its observeOnScheduler argument. Which
  // scheduler that is gets decided by the provider, not here.
  public final Provider<Scheduler> observeOnSchedulerProvider;

  public WidgetLocationConfigurationViewModel_Factory(
      Provider<ILocalRepository> localRepositoryProvider,
      Provider<IRemoteRepository> remoteRepositoryProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<LocationProvider> locationProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.locationProvider = locationProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public WidgetLocationConfigurationViewModel get() {
    // Providers are read in the same order as the constructor parameters. Each call asks every
    // provider again and builds a new view model.
    return newInstance(localRepositoryProvider.get(), remoteRepositoryProvider.get(), databaseRepositoryProvider.get(), gsonProvider.get(), locationProvider.get(), observeOnSchedulerProvider.get());
  }

  // Static equivalent of the constructor. It only stores the six providers without reading them,
  // so no dependency is built until get() is called.
  public static WidgetLocationConfigurationViewModel_Factory create(
      Provider<ILocalRepository> localRepositoryProvider,
      Provider<IRemoteRepository> remoteRepositoryProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<LocationProvider> locationProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new WidgetLocationConfigurationViewModel_Factory(localRepositoryProvider, remoteRepositoryProvider, databaseRepositoryProvider, gsonProvider, locationProvider, observeOnSchedulerProvider);
  }

  // Builds the view model directly from values that are already available, for callers that hold
  // the dependencies themselves rather than providers.
  public static WidgetLocationConfigurationViewModel newInstance(
      ILocalRepository localRepository, IRemoteRepository remoteRepository,
      IDatabaseRepository databaseRepository, Gson gson, LocationProvider locationProvider,
      Scheduler observeOnScheduler) {
    return new WidgetLocationConfigurationViewModel(localRepository, remoteRepository, databaseRepository, gson, locationProvider, observeOnScheduler);
  }
}
