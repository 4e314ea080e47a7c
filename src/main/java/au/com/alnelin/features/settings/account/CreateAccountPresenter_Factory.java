/*
 * Makes create account presenters from nine raw providers. get pulls one value from each provider,
 * casts each to its expected type, and forwards them through newInstance. newInstance matches the
 * presenter constructor's parameter order, not the alphabetical field order. Callers holding the
 * values already can call newInstance without providers.
 */
package au.com.alnelin.features.settings.account;

import au.com.alnelin.common.background.ServiceManager;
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

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CreateAccountPresenter_Factory implements Factory<CreateAccountPresenter> {
  /**
   * These are raw Provider fields; the casts in get are the only place their types are checked.
   */
  private Provider appPermissionTrackerProvider;
  private Provider databaseRepositoryProvider;
  private Provider localRepositoryProvider;
  private Provider observeOnSchedulerProvider;
  private Provider preferenceServiceProvider;
  private Provider pushNotificationManagerProvider;
  private Provider remoteRepositoryProvider;
  private Provider serviceManagerProvider;
  private Provider trackingProvider;

  public CreateAccountPresenter_Factory(
      Provider appPermissionTrackerProvider,
      Provider databaseRepositoryProvider,
      Provider localRepositoryProvider,
      Provider observeOnSchedulerProvider,
      Provider preferenceServiceProvider,
      Provider pushNotificationManagerProvider,
      Provider remoteRepositoryProvider,
      Provider serviceManagerProvider,
      Provider trackingProvider) {
    this.appPermissionTrackerProvider = appPermissionTrackerProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * The order must match the CreateAccountPresenter constructor: scheduler, remote, local and
   * database repositories, then preferences, service manager, permission tracker, push manager and
   * tracking.
   */
  public static CreateAccountPresenter newInstance(Scheduler scheduler, IRemoteRepository remoteRepository,
      LocalRepository localRepository, IDatabaseRepository databaseRepository, PreferenceService preferenceService,
      ServiceManager serviceManager, AppPermissionTracker appPermissionTracker,
      PushNotificationManager pushNotificationManager, Tracking tracking) {
    return new CreateAccountPresenter(scheduler, remoteRepository, localRepository, databaseRepository,
        preferenceService, serviceManager, appPermissionTracker, pushNotificationManager, tracking);
  }

  @Override
  public CreateAccountPresenter get() {
    // The scheduler comes from observeOnSchedulerProvider. A provider that returns the wrong type
    // throws ClassCastException at its cast, before the presenter is constructed.
    return newInstance((Scheduler) observeOnSchedulerProvider.get(), (IRemoteRepository) remoteRepositoryProvider.get(), (LocalRepository) localRepositoryProvider.get(), (IDatabaseRepository) databaseRepositoryProvider.get(), (PreferenceService) preferenceServiceProvider.get(), (ServiceManager) serviceManagerProvider.get(), (AppPermissionTracker) appPermissionTrackerProvider.get(), (PushNotificationManager) pushNotificationManagerProvider.get(), (Tracking) trackingProvider.get());
  }

}
