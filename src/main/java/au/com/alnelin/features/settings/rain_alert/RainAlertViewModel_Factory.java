/*
 * Builds RainAlertViewModel instances for Dagger from eleven providers kept in final fields.
 * create only stores the providers in a new factory. Each get call pulls one value from every
 * provider and hands all eleven to newInstance, which invokes the view-model constructor in the
 * same order. No state is kept between calls, so each get yields a new view model, and whether its
 * dependencies are shared depends on the providers. The repository here is requested as the
 * concrete LocalRepository type, unlike the ILocalRepository interface used by the advanced
 * settings factory.
 */
package au.com.alnelin.features.settings.rain_alert;

import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.LocalRepository;
import au.com.alnelin.common.utils.RainAlertExclusionListManager;
import au.com.alnelin.features.request_screen.AppPermissionTracker;
import au.com.alnelin.features.usecase.ClosestRadarStationUseCase;
import au.com.alnelin.features.usecase.FetchRainAlertNotificationsUseCase;
import au.com.alnelin.features.usecase.GetUidUseCase;
import au.com.alnelin.features.usecase.RainAlertNotificationUseCase;
import au.com.alnelin.features.usecase.UpdateRainAlertNotificationUseCase;

import com.au.alnelin.Tracking;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RainAlertViewModel_Factory implements Factory<RainAlertViewModel> {
  /**
   * Typed to the concrete LocalRepository class, so the binding behind it must supply that class
   * rather than only the ILocalRepository interface.
   */
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<RainAlertNotificationUseCase> rainAlertNotificationUseCaseProvider;

  private final Provider<FetchRainAlertNotificationsUseCase> fetchRainAlertNotificationsUseCaseProvider;

  private final Provider<UpdateRainAlertNotificationUseCase> updateRainAlertNotificationUseCaseProvider;

  private final Provider<ClosestRadarStationUseCase> closestRadarStationUseCaseProvider;

  private final Provider<GetUidUseCase> getUidUseCaseProvider;

  private final Provider<AppPermissionTracker> appPermissionTrackerProvider;

  /**
   * Tracking comes from the com.au.alnelin package and is passed through unchanged as the eighth
   * constructor argument.
   */
  private final Provider<Tracking> trackingProvider;

  private final Provider<RainAlertExclusionListManager> rainAlertExclusionListManagerProvider;

  private final Provider<IDatabaseRepository> databaseRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the eleven providers without calling any of them, so building the factory resolves no
   * dependency.
   */
  public RainAlertViewModel_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<RainAlertNotificationUseCase> rainAlertNotificationUseCaseProvider,
      Provider<FetchRainAlertNotificationsUseCase> fetchRainAlertNotificationsUseCaseProvider,
      Provider<UpdateRainAlertNotificationUseCase> updateRainAlertNotificationUseCaseProvider,
      Provider<ClosestRadarStationUseCase> closestRadarStationUseCaseProvider,
      Provider<GetUidUseCase> getUidUseCaseProvider,
      Provider<AppPermissionTracker> appPermissionTrackerProvider,
      Provider<Tracking> trackingProvider,
      Provider<RainAlertExclusionListManager> rainAlertExclusionListManagerProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider, Provider<Gson> gsonProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.rainAlertNotificationUseCaseProvider = rainAlertNotificationUseCaseProvider;
    this.fetchRainAlertNotificationsUseCaseProvider = fetchRainAlertNotificationsUseCaseProvider;
    this.updateRainAlertNotificationUseCaseProvider = updateRainAlertNotificationUseCaseProvider;
    this.closestRadarStationUseCaseProvider = closestRadarStationUseCaseProvider;
    this.getUidUseCaseProvider = getUidUseCaseProvider;
    this.appPermissionTrackerProvider = appPermissionTrackerProvider;
    this.trackingProvider = trackingProvider;
    this.rainAlertExclusionListManagerProvider = rainAlertExclusionListManagerProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RainAlertViewModel get() {
    // All eleven get calls are evaluated left to right before the constructor runs. If any
    // provider throws, no view model is built and the exception propagates from here.
    return newInstance(localRepositoryProvider.get(), rainAlertNotificationUseCaseProvider.get(), fetchRainAlertNotificationsUseCaseProvider.get(), updateRainAlertNotificationUseCaseProvider.get(), closestRadarStationUseCaseProvider.get(), getUidUseCaseProvider.get(), appPermissionTrackerProvider.get(), trackingProvider.get(), rainAlertExclusionListManagerProvider.get(), databaseRepositoryProvider.get(), gsonProvider.get());
  }

  public static RainAlertViewModel_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<RainAlertNotificationUseCase> rainAlertNotificationUseCaseProvider,
      Provider<FetchRainAlertNotificationsUseCase> fetchRainAlertNotificationsUseCaseProvider,
      Provider<UpdateRainAlertNotificationUseCase> updateRainAlertNotificationUseCaseProvider,
      Provider<ClosestRadarStationUseCase> closestRadarStationUseCaseProvider,
      Provider<GetUidUseCase> getUidUseCaseProvider,
      Provider<AppPermissionTracker> appPermissionTrackerProvider,
      Provider<Tracking> trackingProvider,
      Provider<RainAlertExclusionListManager> rainAlertExclusionListManagerProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider, Provider<Gson> gsonProvider) {
    // Gives the same result as calling the constructor, and no provider is touched until get.
    return new RainAlertViewModel_Factory(localRepositoryProvider, rainAlertNotificationUseCaseProvider, fetchRainAlertNotificationsUseCaseProvider, updateRainAlertNotificationUseCaseProvider, closestRadarStationUseCaseProvider, getUidUseCaseProvider, appPermissionTrackerProvider, trackingProvider, rainAlertExclusionListManagerProvider, databaseRepositoryProvider, gsonProvider);
  }

  public static RainAlertViewModel newInstance(LocalRepository localRepository,
      RainAlertNotificationUseCase rainAlertNotificationUseCase,
      FetchRainAlertNotificationsUseCase fetchRainAlertNotificationsUseCase,
      UpdateRainAlertNotificationUseCase updateRainAlertNotificationUseCase,
      ClosestRadarStationUseCase closestRadarStationUseCase, GetUidUseCase getUidUseCase,
      AppPermissionTracker appPermissionTracker, Tracking tracking,
      RainAlertExclusionListManager rainAlertExclusionListManager,
      IDatabaseRepository databaseRepository, Gson gson) {
    // Takes resolved dependencies rather than providers, so a caller that already has them can
    // build the view model directly. Parameter order mirrors the view-model constructor, with the
    // exclusion list manager ninth and Gson last.
    return new RainAlertViewModel(localRepository, rainAlertNotificationUseCase, fetchRainAlertNotificationsUseCase, updateRainAlertNotificationUseCase, closestRadarStationUseCase, getUidUseCase, appPermissionTracker, tracking, rainAlertExclusionListManager, databaseRepository, gson);
  }
}
