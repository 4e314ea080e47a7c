/*
 * Builds CreateAccountViewModel objects for Dagger from ten providers. They cover a scheduler,
 * remote, database and local repositories, permission tracking, preferences, push notifications,
 * worker and service managers, and tracking. The providers are kept from construction. get()
 * resolves all of them and passes the values to newInstance, which runs the view-model
 * constructor, so each call yields a new view model. This class has no static create method, so
 * callers build it through the constructor.
 */
package au.com.alnelin.features.settings.createaccount;

import au.com.alnelin.common.background.ServiceManager;
import au.com.alnelin.common.background.WorkerManager;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.common.repository.LocalRepository;
import au.com.alnelin.features.push_notifications.PushNotificationManager;
import au.com.alnelin.features.request_screen.AppPermissionTracker;

import com.au.alnelin.Tracking;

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
public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  private Provider<Scheduler> observeOnSchedulerProvider;

  private Provider<IRemoteRepository> remoteRepositoryProvider;

  private Provider<IDatabaseRepository> databaseRepositoryProvider;

  // Typed to the concrete LocalRepository class rather than an interface, so the graph needs a
  // binding for that class.
  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<AppPermissionTracker> appPermissionTrackerProvider;

  private Provider<PreferenceService> preferenceServiceProvider;

  private Provider<PushNotificationManager> pushNotificationManagerProvider;

  private Provider<WorkerManager> workerManagerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Tracking> trackingProvider;

  // Only stores the providers. None is resolved until get() is called.
  public CreateAccountViewModel_Factory(
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<IRemoteRepository> remoteRepositoryProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<AppPermissionTracker> appPermissionTrackerProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<WorkerManager> workerManagerProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<Tracking> trackingProvider) {
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.appPermissionTrackerProvider = appPermissionTrackerProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.trackingProvider = trackingProvider;
  }

  // Resolves every provider on each call, in the order of the view-model constructor's parameters.
  // If any provider throws, the constructor never runs.
  @Override
  public CreateAccountViewModel get() {
    return newInstance(observeOnSchedulerProvider.get(), remoteRepositoryProvider.get(), databaseRepositoryProvider.get(), localRepositoryProvider.get(), appPermissionTrackerProvider.get(), preferenceServiceProvider.get(), pushNotificationManagerProvider.get(), workerManagerProvider.get(), serviceManagerProvider.get(), trackingProvider.get());
  }

  // Builds a view model from ready values without providers. Arguments are positional, so they
  // must stay aligned with the CreateAccountViewModel constructor.
  public static CreateAccountViewModel newInstance(Scheduler observeOnScheduler,
      IRemoteRepository remoteRepository, IDatabaseRepository databaseRepository,
      LocalRepository localRepository, AppPermissionTracker appPermissionTracker,
      PreferenceService preferenceService, PushNotificationManager pushNotificationManager,
      WorkerManager workerManager, ServiceManager serviceManager, Tracking tracking) {
    return new CreateAccountViewModel(observeOnScheduler, remoteRepository, databaseRepository, localRepository, appPermissionTracker, preferenceService, pushNotificationManager, workerManager, serviceManager, tracking);
  }
}
