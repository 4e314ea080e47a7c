/*
 * Builds account presenters from eight raw providers. get asks every provider for one value, casts
 * each value to its real type, and calls newInstance. newInstance passes the values to the
 * presenter's constructor in that constructor's order, which differs from the alphabetical order
 * of the fields. newInstance can also be called directly with values already in hand.
 */
package au.com.alnelin.features.settings.account;

import au.com.alnelin.common.background.ServiceManager;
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
public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  /**
   * These fields hold raw Provider types, so type checking happens only at the casts in get.
   */
  private Provider appPermissionTrackerProvider;
  private Provider databaseRepositoryProvider;
  private Provider localRepositoryProvider;
  private Provider observeOnSchedulerProvider;
  private Provider pushNotificationManagerProvider;
  private Provider remoteRepositoryProvider;
  private Provider serviceManagerProvider;
  private Provider trackingProvider;

  public AccountPresenter_Factory(
      Provider appPermissionTrackerProvider,
      Provider databaseRepositoryProvider,
      Provider localRepositoryProvider,
      Provider observeOnSchedulerProvider,
      Provider pushNotificationManagerProvider,
      Provider remoteRepositoryProvider,
      Provider serviceManagerProvider,
      Provider trackingProvider) {
    this.appPermissionTrackerProvider = appPermissionTrackerProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * The parameter order here must match the AccountPresenter constructor: scheduler, database
   * repository, tracking, local repository, remote repository, service manager, push manager,
   * permission tracker.
   */
  public static AccountPresenter newInstance(Scheduler scheduler, IDatabaseRepository databaseRepository,
      Tracking tracking, LocalRepository localRepository, IRemoteRepository remoteRepository,
      ServiceManager serviceManager, PushNotificationManager pushNotificationManager,
      AppPermissionTracker appPermissionTracker) {
    return new AccountPresenter(scheduler, databaseRepository, tracking, localRepository, remoteRepository,
        serviceManager, pushNotificationManager, appPermissionTracker);
  }

  @Override
  public AccountPresenter get() {
    // Each cast restores a type the raw provider drops; if a provider returns another type, the
    // call fails here with ClassCastException. The scheduler comes from
    // observeOnSchedulerProvider.
    return newInstance((Scheduler) observeOnSchedulerProvider.get(), (IDatabaseRepository) databaseRepositoryProvider.get(), (Tracking) trackingProvider.get(), (LocalRepository) localRepositoryProvider.get(), (IRemoteRepository) remoteRepositoryProvider.get(), (ServiceManager) serviceManagerProvider.get(), (PushNotificationManager) pushNotificationManagerProvider.get(), (AppPermissionTracker) appPermissionTrackerProvider.get());
  }

}
