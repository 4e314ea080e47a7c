/*
 * Builds FavouritesPresenter objects for Dagger from eleven providers: a scheduler, three
 * repositories, tracking, preferences, location, two graph use cases, a worker manager and Braze
 * analytics. The providers are stored at construction. get() asks each one for a value and passes
 * the results to newInstance, which calls the presenter constructor. Nothing is cached here, so
 * each get() call yields a new presenter.
 */
package au.com.alnelin.features.location;

import au.com.alnelin.common.background.WorkerManager;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.features.graphs.SaveGraphConfigurationUseCase;
import au.com.alnelin.features.usecase.ResetDefaultGraphUseCase;

import com.au.alnelin.Tracking;
import com.au.alnelin.braze.BrazeAnalytics;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class FavouritesPresenter_Factory implements Factory<FavouritesPresenter> {
  // Passed to the presenter as its observeOn scheduler. The thread it stands for is decided by
  // whatever binding supplies it.
  private Provider<Scheduler> observeOnSchedulerProvider;

  private Provider<ILocalRepository> localRepositoryProvider;

  private Provider<IRemoteRepository> remoteRepositoryProvider;

  private Provider<IDatabaseRepository> databaseRepositoryProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<PreferenceService> preferenceServiceProvider;

  private Provider<LocationProvider> locationProvider;

  private Provider<ResetDefaultGraphUseCase> resetDefaultGraphUseCaseProvider;

  private Provider<SaveGraphConfigurationUseCase> saveGraphConfigurationUseCaseProvider;

  private Provider<WorkerManager> workerManagerProvider;

  private Provider<BrazeAnalytics> brazeAnalyticsProvider;

  // Only stores the providers and resolves none of them, so building the factory creates none of
  // the presenter's dependencies.
  public FavouritesPresenter_Factory(Provider<Scheduler> observeOnSchedulerProvider,
      Provider<ILocalRepository> localRepositoryProvider,
      Provider<IRemoteRepository> remoteRepositoryProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<Tracking> trackingProvider, Provider<PreferenceService> preferenceServiceProvider,
      Provider<LocationProvider> locationProvider,
      Provider<ResetDefaultGraphUseCase> resetDefaultGraphUseCaseProvider,
      Provider<SaveGraphConfigurationUseCase> saveGraphConfigurationUseCaseProvider,
      Provider<WorkerManager> workerManagerProvider,
      Provider<BrazeAnalytics> brazeAnalyticsProvider) {
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.locationProvider = locationProvider;
    this.resetDefaultGraphUseCaseProvider = resetDefaultGraphUseCaseProvider;
    this.saveGraphConfigurationUseCaseProvider = saveGraphConfigurationUseCaseProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.brazeAnalyticsProvider = brazeAnalyticsProvider;
  }

  // Static counterpart of the constructor. It takes the same eleven providers in the same order
  // and returns a new factory.
  public static FavouritesPresenter_Factory create(Provider<Scheduler> observeOnSchedulerProvider,
      Provider<ILocalRepository> localRepositoryProvider,
      Provider<IRemoteRepository> remoteRepositoryProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<Tracking> trackingProvider, Provider<PreferenceService> preferenceServiceProvider,
      Provider<LocationProvider> locationProvider,
      Provider<ResetDefaultGraphUseCase> resetDefaultGraphUseCaseProvider,
      Provider<SaveGraphConfigurationUseCase> saveGraphConfigurationUseCaseProvider,
      Provider<WorkerManager> workerManagerProvider,
      Provider<BrazeAnalytics> brazeAnalyticsProvider) {
    return new FavouritesPresenter_Factory(observeOnSchedulerProvider, localRepositoryProvider, remoteRepositoryProvider, databaseRepositoryProvider, trackingProvider, preferenceServiceProvider, locationProvider, resetDefaultGraphUseCaseProvider, saveGraphConfigurationUseCaseProvider, workerManagerProvider, brazeAnalyticsProvider);
  }

  // Calls get() on all eleven providers in constructor order on every call. Whether each
  // dependency comes back shared or new depends on how its binding is scoped.
  @Override
  public FavouritesPresenter get() {
    return newInstance(observeOnSchedulerProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get(), databaseRepositoryProvider.get(), trackingProvider.get(), preferenceServiceProvider.get(), locationProvider.get(), resetDefaultGraphUseCaseProvider.get(), saveGraphConfigurationUseCaseProvider.get(), workerManagerProvider.get(), brazeAnalyticsProvider.get());
  }

  // Builds a presenter from ready values without any providers. Arguments are passed by position,
  // so any change to the FavouritesPresenter constructor's parameters must be matched here and in
  // get().
  public static FavouritesPresenter newInstance(Scheduler observeOnScheduler,
      ILocalRepository localRepository, IRemoteRepository remoteRepository,
      IDatabaseRepository databaseRepository, Tracking tracking,
      PreferenceService preferenceService, LocationProvider locationProvider,
      ResetDefaultGraphUseCase resetDefaultGraphUseCase,
      SaveGraphConfigurationUseCase saveGraphConfigurationUseCase, WorkerManager workerManager,
      BrazeAnalytics brazeAnalytics) {
    return new FavouritesPresenter(observeOnScheduler, localRepository, remoteRepository, databaseRepository, tracking, preferenceService, locationProvider, resetDefaultGraphUseCase, saveGraphConfigurationUseCase, workerManager, brazeAnalytics);
  }
}
