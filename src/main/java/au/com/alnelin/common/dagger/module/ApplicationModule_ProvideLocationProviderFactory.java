/*
 * Supplies a LocationProvider for injection. The factory is built with the module and eight
 * providers: preferences, a scheduler, remote, local and database repositories, the weather
 * stations use case, the service manager and radar pre-download. Each get pulls a value from every
 * provider and hands them, with the module, to the static provideLocationProvider. That method
 * returns the LocationProvider held by the AlneLinApplication singleton.
 */
package au.com.alnelin.common.dagger.module;

import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.background.ServiceManager;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.features.mapping.DownloadRadarInAdvance;
import au.com.alnelin.features.usecase.WeatherStationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideLocationProviderFactory implements Factory<LocationProvider> {
  /**
   * Passed on to provideLocationProvider with every get call.
   */
  private final ApplicationModule module;

  private final Provider<PreferenceService> preferenceServiceProvider;

  /**
   * A plain Scheduler provider; which scheduler it yields is decided where the binding is
   * declared.
   */
  private final Provider<Scheduler> observeOnSchedulerProvider;

  private final Provider<IRemoteRepository> remoteRepositoryProvider;

  private final Provider<ILocalRepository> localRepositoryProvider;

  private final Provider<IDatabaseRepository> databaseRepositoryProvider;

  private final Provider<WeatherStationsUseCase> weatherStationsUseCaseProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<DownloadRadarInAdvance> radarInAdvanceProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public ApplicationModule_ProvideLocationProviderFactory(ApplicationModule module,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<IRemoteRepository> remoteRepositoryProvider,
      Provider<ILocalRepository> localRepositoryProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<WeatherStationsUseCase> weatherStationsUseCaseProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<DownloadRadarInAdvance> radarInAdvanceProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.weatherStationsUseCaseProvider = weatherStationsUseCaseProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.radarInAdvanceProvider = radarInAdvanceProvider;
  }

  @Override
  public LocationProvider get() {
    // Every call invokes all eight providers in argument order before provideLocationProvider
    // runs. Any work or failure inside those providers happens here, even though the result itself
    // comes from the application singleton.
    return provideLocationProvider(module, preferenceServiceProvider.get(), observeOnSchedulerProvider.get(), remoteRepositoryProvider.get(), localRepositoryProvider.get(), databaseRepositoryProvider.get(), weatherStationsUseCaseProvider.get(), serviceManagerProvider.get(), radarInAdvanceProvider.get());
  }

  /**
   * Same argument order as the constructor; swapping two providers of different types would not
   * compile.
   */
  public static ApplicationModule_ProvideLocationProviderFactory create(ApplicationModule module,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<IRemoteRepository> remoteRepositoryProvider,
      Provider<ILocalRepository> localRepositoryProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<WeatherStationsUseCase> weatherStationsUseCaseProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<DownloadRadarInAdvance> radarInAdvanceProvider) {
    return new ApplicationModule_ProvideLocationProviderFactory(module, preferenceServiceProvider, observeOnSchedulerProvider, remoteRepositoryProvider, localRepositoryProvider, databaseRepositoryProvider, weatherStationsUseCaseProvider, serviceManagerProvider, radarInAdvanceProvider);
  }

  public static LocationProvider provideLocationProvider(ApplicationModule instance,
      PreferenceService preferenceService, Scheduler observeOnScheduler,
      IRemoteRepository remoteRepository, ILocalRepository localRepository,
      IDatabaseRepository databaseRepository, WeatherStationsUseCase weatherStationsUseCase,
      ServiceManager serviceManager, DownloadRadarInAdvance radarInAdvance) {
    // The returned object is whatever AlneLinApplication.getInstance().getLocationProvider() holds
    // at this moment. A null from it makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AlneLinApplication.getInstance().getLocationProvider());
  }
}
