/*
 * Builds a NotificationsPresenter from a scheduler, remote and database repositories, Tracking,
 * Gson and a PreferenceService. The constructor only stores the six providers. get() resolves them
 * in that order and forwards them to newInstance, which calls the presenter constructor, so each
 * get() yields a new presenter.
 */
package au.com.alnelin.features.settings.weather_warning;

import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.IRemoteRepository;

import com.au.alnelin.Tracking;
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
public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  private Provider<Scheduler> observeOnSchedulerProvider;

  private Provider<IRemoteRepository> remoteRepositoryProvider;

  private Provider<IDatabaseRepository> databaseRepositoryProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<Gson> gsonProvider;

  private Provider<PreferenceService> preferenceServiceProvider;

  /**
   * Nothing is resolved here; a provider that would fail does so only when get() is called.
   */
  public NotificationsPresenter_Factory(
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<IRemoteRepository> remoteRepositoryProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<Tracking> trackingProvider,
      Provider<Gson> gsonProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.gsonProvider = gsonProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // Tracking comes before Gson here, unlike in the create-notification presenter factory. The
    // order must follow this presenter's own constructor, not that one.
    return newInstance(observeOnSchedulerProvider.get(), remoteRepositoryProvider.get(), databaseRepositoryProvider.get(), trackingProvider.get(), gsonProvider.get(), preferenceServiceProvider.get());
  }

  /**
   * Callers that already hold all six dependencies can use this directly, so no provider is
   * touched; the same parameter order applies.
   */
  public static NotificationsPresenter newInstance(Scheduler observeOnScheduler,
      IRemoteRepository remoteRepository, IDatabaseRepository databaseRepository,
      Tracking tracking, Gson gson, PreferenceService preferenceService) {
    return new NotificationsPresenter(observeOnScheduler, remoteRepository, databaseRepository, tracking, gson, preferenceService);
  }
}
