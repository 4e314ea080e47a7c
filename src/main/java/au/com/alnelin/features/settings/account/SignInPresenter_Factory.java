/*
 * Produces sign in presenters from ten raw providers, one of them a Gson provider. The constructor
 * and create take the providers in the presenter's own parameter order, while the fields are
 * declared alphabetically. get draws one value from every provider, casts each one, and calls
 * newInstance. newInstance passes the values straight to the presenter constructor, so the same
 * order holds all the way through.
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
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  /**
   * The fields are raw Providers, so nothing checks their element types until get casts the
   * values.
   */
  private Provider appPermissionTrackerProvider;
  private Provider databaseRepositoryProvider;
  private Provider gsonProvider;
  private Provider localRepositoryProvider;
  private Provider observeOnSchedulerProvider;
  private Provider preferenceServiceProvider;
  private Provider pushNotificationManagerProvider;
  private Provider remoteRepositoryProvider;
  private Provider serviceManagerProvider;
  private Provider trackingProvider;

  /**
   * The parameter order here differs from the field order; a caller must pass providers in this
   * sequence, scheduler first and Gson last, or the casts in get will fail.
   */
  public SignInPresenter_Factory(Provider observeOnSchedulerProvider, Provider remoteRepositoryProvider,
      Provider databaseRepositoryProvider, Provider localRepositoryProvider, Provider preferenceServiceProvider,
      Provider appPermissionTrackerProvider, Provider serviceManagerProvider,
      Provider pushNotificationManagerProvider, Provider trackingProvider, Provider gsonProvider) {
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.appPermissionTrackerProvider = appPermissionTrackerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.trackingProvider = trackingProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Returns a new factory on every call, with the same argument order as the constructor.
   */
  public static SignInPresenter_Factory create(Provider observeOnSchedulerProvider, Provider remoteRepositoryProvider,
      Provider databaseRepositoryProvider, Provider localRepositoryProvider, Provider preferenceServiceProvider,
      Provider appPermissionTrackerProvider, Provider serviceManagerProvider,
      Provider pushNotificationManagerProvider, Provider trackingProvider, Provider gsonProvider) {
    return new SignInPresenter_Factory(observeOnSchedulerProvider, remoteRepositoryProvider,
        databaseRepositoryProvider, localRepositoryProvider, preferenceServiceProvider, appPermissionTrackerProvider,
        serviceManagerProvider, pushNotificationManagerProvider, trackingProvider, gsonProvider);
  }

  /**
   * These parameters mirror the SignInPresenter constructor one for one: scheduler, remote
   * repository, database repository, local repository, preferences, permission tracker, service
   * manager, push manager, tracking, Gson.
   */
  public static SignInPresenter newInstance(Scheduler scheduler, IRemoteRepository remoteRepository,
      IDatabaseRepository databaseRepository, LocalRepository localRepository, PreferenceService preferenceService,
      AppPermissionTracker appPermissionTracker, ServiceManager serviceManager,
      PushNotificationManager pushNotificationManager, Tracking tracking, Gson gson) {
    return new SignInPresenter(scheduler, remoteRepository, databaseRepository, localRepository, preferenceService,
        appPermissionTracker, serviceManager, pushNotificationManager, tracking, gson);
  }

  @Override
  public SignInPresenter get() {
    // Calls get once on each of the ten providers for every presenter built. A wrong type from any
    // provider throws ClassCastException at its cast, before newInstance runs.
    return newInstance((Scheduler) observeOnSchedulerProvider.get(), (IRemoteRepository) remoteRepositoryProvider.get(), (IDatabaseRepository) databaseRepositoryProvider.get(), (LocalRepository) localRepositoryProvider.get(), (PreferenceService) preferenceServiceProvider.get(), (AppPermissionTracker) appPermissionTrackerProvider.get(), (ServiceManager) serviceManagerProvider.get(), (PushNotificationManager) pushNotificationManagerProvider.get(), (Tracking) trackingProvider.get(), (Gson) gsonProvider.get());
  }

}
