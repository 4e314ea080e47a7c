package au.com.alnelin.common.dagger.component;

import au.com.alnelin.common.background.ServiceManager;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.dagger.module.ApplicationModule;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideApplicationFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideContext$app_playstoreReleaseFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideTrackingFactory;
import au.com.alnelin.common.dagger.module.TabletModule;
import au.com.alnelin.common.fbconfig.FBConfigHandler;
import au.com.alnelin.common.fbconfig.FBConfigHandler_Factory;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.common.utils.NetworkUtils;
import au.com.alnelin.customweatheralert.data.usecase.GetClosestLocationUseCase;
import au.com.alnelin.customweatheralert.data.usecase.GetWeatherStationInformationUseCase;
import au.com.alnelin.customweatheralert.ui.list.GetCustomAlertListUseCase;
import au.com.alnelin.features.location.FavouritesPresenter;
import au.com.alnelin.features.location.GetLocationByIdUseCase;
import au.com.alnelin.features.mapping.usecase.GetMapDataUseCase;
import au.com.alnelin.features.mapping.usecase.GetMapInformationUseCase;
import au.com.alnelin.features.mapping.usecase.GetPrimaryRadarUseCase;
import au.com.alnelin.features.mapping.usecase.GetRegionalRadarAndForecastRegionalRadarUseCase;
import au.com.alnelin.features.mapping.usecase.GetSupportedRadarUseCase;
import au.com.alnelin.features.no_tides_or_swell.ClosestLocationPresenter;
import au.com.alnelin.features.push_notifications.PushNotificationManager;
import au.com.alnelin.features.request_screen.AppPermissionTracker;
import au.com.alnelin.features.settings.account.AccountPresenter;
import au.com.alnelin.features.settings.account.CreateAccountPresenter;
import au.com.alnelin.features.settings.country.ChangeCountryPresenter;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastPresenter;
import au.com.alnelin.features.settings.general.GeneralPresenter;
import au.com.alnelin.features.settings.weather_warning.CreateNewNotificationPresenter;
import au.com.alnelin.features.usecase.ChangeCountryUseCase;
import au.com.alnelin.features.usecase.ClosestLocationUseCase;
import au.com.alnelin.features.usecase.DailyForecastDataUseCase;
import au.com.alnelin.features.usecase.DeviceLocationUseCase;
import au.com.alnelin.features.usecase.DisableAllNotificationUseCase;
import au.com.alnelin.features.usecase.EnableAllNotificationUseCase;
import au.com.alnelin.features.usecase.GetAccountByBillingIdUseCase;
import au.com.alnelin.features.usecase.GetAccountByUidUseCase;
import au.com.alnelin.features.usecase.GetContactsUseCase;
import au.com.alnelin.features.usecase.GetFollowMeNotificationUseCase;
import au.com.alnelin.features.usecase.GetRainfallGraphDataUseCase;
import au.com.alnelin.features.usecase.GetUidUseCase;
import au.com.alnelin.features.usecase.GetWarningList;
import au.com.alnelin.features.usecase.GraphDataUseCase;
import au.com.alnelin.features.usecase.GraphWeatherInformationUseCase;
import au.com.alnelin.features.widget.location.GetOrFetchLocationUseCase;
import au.com.alnelin.features.widget.location.GoogleLocationDataSource;
import au.com.alnelin.features.widget.radar.GetOverlayDataUseCase;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Generated application component: the builder plus the component implementation, which
 * wires the providers and creates the use cases and presenters used across the app.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Returns a fresh builder on each call, so separate components never share module instances
   * through it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both modules must be set before build(); no defaults are created for either.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private TabletModule tabletModule;

    private Builder() {
    }

    /**
     * A null module fails here with a NullPointerException, at the call that passed it, not later
     * inside build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Same null rule as applicationModule(); calling it twice keeps only the last module.
     */
    public Builder tabletModule(TabletModule tabletModule) {
      this.tabletModule = Preconditions.checkNotNull(tabletModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming the module class if either setter was skipped, so a
     * partly configured component is never created.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(tabletModule, TabletModule.class);
      return new ApplicationComponentImpl(applicationModule, tabletModule);
    }
  }

  /**
   * Every accessor below builds a new object on each call. Objects are shared between calls only
   * where a provider itself hands back the same instance.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationModule applicationModule;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * The provider fields are raw types, so each get() is cast at the call site. A provider bound
     * to the wrong type compiles but fails with ClassCastException when that accessor first runs.
     */
    private Provider provideApplicationProvider;

    private Provider provideSchedulerProvider;

    private Provider isTablet$app_playstoreReleaseProvider;

    private Provider providePreferenceServiceProvider;

    private Provider provideGsonProvider;

    private Provider provideFirebaseRemoteConfigProvider;

    private Provider provideTrackingProvider;

    private Provider provideContext$app_playstoreReleaseProvider;

    private Provider provideLocationProvider;

    private Provider provideLocalRepositoryProvider;

    private Provider provideRemoteRepositoryProvider;

    private Provider provideDatabaseRepositoryProvider;

    private Provider pushNotificationManagerProvider;

    private Provider rainAlertAdvancedSettingViewModelProvider;

    private Provider provideAppPermissionTrackerProvider;

    private Provider serviceManagerProvider;

    private Provider provideNetworkUtilsProvider;

    private Provider downloadRadarInAdvanceProvider;

    private Provider providesNetworkClientProvider;

    private Provider provideOkHttpProfilerInterceptorProvider;

    private Provider providesNetworkUtilsProvider;

    private Provider provideLocationInformationProvider;

    private Provider getUidUseCaseProvider;

    private Provider getRegionalRadarAndForecastRegionalRadarUseCaseProvider;

    private Provider closestRadarStationUseCaseProvider;

    private Provider rainAlertViewModelProvider;

    private Provider voiceNotificationViewModelProvider;

    private Provider rainAlertNotificationUseCaseProvider;

    private Provider isTabletForWidgets$app_playstoreReleaseProvider;

    private Provider updateCustomAlertUseCaseProvider;

    private Provider getAccountByBillingIdUseCaseProvider;

    private Provider subscriptionViewModelProvider;

    private Provider provideBillingClientProvider;

    private Provider widgetSettingsConfigurationViewModelProvider;

    private Provider deviceLocationUseCaseProvider;

    private Provider weatherStationsUseCaseProvider;

    private Provider fetchRainAlertNotificationsUseCaseProvider;

    private Provider updateRainAlertNotificationUseCaseProvider;

    private Provider provideScreenNavigatorProvider;

    private Provider getContactsUseCaseProvider;

    private Provider provideAlneLinServiceProvider;

    private Provider provideRadarStationExclusionListManagerProvider;

    private Provider provideCustomWeatherAlertScreenNavigatorProvider;

    private Provider provideWarningListSyncProvider;

    private Provider localRepositoryProvider;

    private Provider remoteRepositoryProvider;

    private Provider provideGoogleLocationDataSourceProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider viewModelFactoryProvider;

    /**
     * The provider fields are read by every accessor, so no accessor may run before initialize()
     * returns.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        TabletModule tabletModuleParam) {
      // The module is stored before initialize() so that code reached from initialize() can
      // already read it.
      this.applicationModule = applicationModuleParam;
      initialize(applicationModuleParam, tabletModuleParam);
    }

    /**
     * Tracking is taken straight from the module on each call rather than from a cached provider
     * field, so every presenter asks the module again.
     */
    private AccountPresenter accountPresenter() {
      return new AccountPresenter((Scheduler) provideSchedulerProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule), localRepository(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (ServiceManager) serviceManagerProvider.get(), (PushNotificationManager) pushNotificationManagerProvider.get(), (AppPermissionTracker) provideAppPermissionTrackerProvider.get());
    }

    private ChangeCountryPresenter changeCountryPresenter() {
      // The use case is built fresh here, so each ChangeCountryPresenter gets its own
      // ChangeCountryUseCase.
      return new ChangeCountryPresenter((Scheduler) provideSchedulerProvider.get(), (PreferenceService) providePreferenceServiceProvider.get(), ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule), changeCountryUseCase());
    }

    private ChangeCountryUseCase changeCountryUseCase() {
      // Besides the shared providers, this also takes the context from the module and the result
      // of getDefaults(). A change to either source affects every country change.
      return new ChangeCountryUseCase((ILocalRepository) provideLocalRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (PreferenceService) providePreferenceServiceProvider.get(), ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule), (PushNotificationManager) pushNotificationManagerProvider.get(), ApplicationModule_ProvideContext$app_playstoreReleaseFactory.provideContext$app_playstoreRelease(applicationModule), (LocationProvider) provideLocationProvider.get(), getDefaults());
    }

    private ClosestLocationPresenter closestLocationPresenter() {
      // Arguments are positional and must follow the constructor's parameter order. Each
      // repository type appears once here, so a swap would fail to compile.
      return new ClosestLocationPresenter((Scheduler) provideSchedulerProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
    }

    private ClosestLocationUseCase closestLocationUseCase() {
      return new ClosestLocationUseCase((IRemoteRepository) provideRemoteRepositoryProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (LocationProvider) provideLocationProvider.get());
    }

    private CreateAccountPresenter createAccountPresenter() {
      return new CreateAccountPresenter((Scheduler) provideSchedulerProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), localRepository(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (PreferenceService) providePreferenceServiceProvider.get(), (ServiceManager) serviceManagerProvider.get(), (AppPermissionTracker) provideAppPermissionTrackerProvider.get(), (PushNotificationManager) pushNotificationManagerProvider.get(), ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
    }

    private CreateNewNotificationPresenter createNewNotificationPresenter() {
      // Contacts come from a new GetContactsUseCase per presenter, built on the same database and
      // remote repositories that this presenter also receives.
      return new CreateNewNotificationPresenter((Scheduler) provideSchedulerProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), getContactsUseCase(), (Gson) provideGsonProvider.get(), ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
    }

    private DailyForecastDataUseCase dailyForecastDataUseCase() {
      return new DailyForecastDataUseCase((IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
    }

    private DailyForecastPresenter dailyForecastPresenter() {
      // The daily forecast data use case is created per presenter and shares the remote and
      // database repositories with it.
      return new DailyForecastPresenter((Scheduler) provideSchedulerProvider.get(), dailyForecastDataUseCase(), (LocationProvider) provideLocationProvider.get(), ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (PreferenceService) providePreferenceServiceProvider.get(), (Gson) provideGsonProvider.get());
    }

    private DeviceLocationUseCase deviceLocationUseCase() {
      return new DeviceLocationUseCase((ILocalRepository) provideLocalRepositoryProvider.get());
    }

    private DisableAllNotificationUseCase disableAllNotificationUseCase() {
      return new DisableAllNotificationUseCase((IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (Gson) provideGsonProvider.get());
    }

    private EnableAllNotificationUseCase enableAllNotificationUseCase() {
      return new EnableAllNotificationUseCase((IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (Gson) provideGsonProvider.get());
    }

    /**
     * The handler is created through its factory, and the object returned by injectFBConfigHandler
     * is what callers get. Anything that step sets is absent while the constructor runs.
     */
    private FBConfigHandler fBConfigHandler() {
      return injectFBConfigHandler(FBConfigHandler_Factory.newInstance((Gson) provideGsonProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get()));
    }

    private FavouritesPresenter favouritesPresenter() {
      return new FavouritesPresenter((Scheduler) provideSchedulerProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule), (PreferenceService) providePreferenceServiceProvider.get(), (LocationProvider) provideLocationProvider.get());
    }

    private GeneralPresenter generalPresenter() {
      return new GeneralPresenter((Scheduler) provideSchedulerProvider.get(), (PreferenceService) providePreferenceServiceProvider.get(), ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
    }

    private GetAccountByBillingIdUseCase getAccountByBillingIdUseCase() {
      // This takes getRemoteRepository() instead of provideRemoteRepositoryProvider, as do the
      // other use cases that call getRemoteRepository().
      return new GetAccountByBillingIdUseCase(getRemoteRepository());
    }

    private GetAccountByUidUseCase getAccountByUidUseCase() {
      return new GetAccountByUidUseCase(getRemoteRepository(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
    }

    private GetClosestLocationUseCase getClosestLocationUseCase() {
      return new GetClosestLocationUseCase(getRemoteRepository(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
    }

    private GetContactsUseCase getContactsUseCase() {
      return new GetContactsUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get());
    }

    private GetCustomAlertListUseCase getCustomAlertListUseCase() {
      return new GetCustomAlertListUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get(), getRemoteRepository(), (Gson) provideGsonProvider.get(), (PreferenceService) providePreferenceServiceProvider.get());
    }

    private GetFollowMeNotificationUseCase getFollowMeNotificationUseCase() {
      return new GetFollowMeNotificationUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (Gson) provideGsonProvider.get());
    }

    /**
     * This is the imported au.com.alnelin.features.location.GetLocationByIdUseCase. A
     * different class with the same simple name is built by getLocationByIdUseCase2().
     */
    private GetLocationByIdUseCase getLocationByIdUseCase() {
      return new GetLocationByIdUseCase(getRemoteRepository(), (ILocalRepository) provideLocalRepositoryProvider.get());
    }

    /**
     * Written fully qualified because the simple name GetLocationByIdUseCase already refers to the
     * imported class from features.location. The "2" suffix keeps the two accessor names apart.
     */
    private au.com.alnelin.features.usecase.GetLocationByIdUseCase getLocationByIdUseCase2() {
      return new au.com.alnelin.features.usecase.GetLocationByIdUseCase((IRemoteRepository) provideRemoteRepositoryProvider.get());
    }

    private GetMapDataUseCase getMapDataUseCase() {
      return new GetMapDataUseCase((ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
    }

    private GetMapInformationUseCase getMapInformationUseCase() {
      return new GetMapInformationUseCase((ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
    }

    private GetOrFetchLocationUseCase getOrFetchLocationUseCase() {
      // Takes the application from the module directly and the Google location data source from
      // its provider. It is the only accessor here that uses either of them.
      return new GetOrFetchLocationUseCase((ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (PreferenceService) providePreferenceServiceProvider.get(), (GoogleLocationDataSource) provideGoogleLocationDataSourceProvider.get(), getDefaults(), (Gson) provideGsonProvider.get(), ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule));
    }

    private GetOverlayDataUseCase getOverlayDataUseCase() {
      return new GetOverlayDataUseCase((IRemoteRepository) provideRemoteRepositoryProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get());
    }

    private GetPrimaryRadarUseCase getPrimaryRadarUseCase() {
      return new GetPrimaryRadarUseCase((ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
    }

    private GetRainfallGraphDataUseCase getRainfallGraphDataUseCase() {
      // The device and last location use cases are built fresh for each rainfall graph use case,
      // so no location state is shared through them.
      return new GetRainfallGraphDataUseCase((IRemoteRepository) provideRemoteRepositoryProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), deviceLocationUseCase(), lastLocationUseCase());
    }

    private GetRegionalRadarAndForecastRegionalRadarUseCase getRegionalRadarAndForecastRegionalRadarUseCase() {
      return new GetRegionalRadarAndForecastRegionalRadarUseCase((ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
    }

    private GetSupportedRadarUseCase getSupportedRadarUseCase() {
      return new GetSupportedRadarUseCase((ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
    }

    private GetUidUseCase getUidUseCase() {
      return new GetUidUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get());
    }

    private GetWarningList getWarningList() {
      return new GetWarningList((IRemoteRepository) provideRemoteRepositoryProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (LocationProvider) provideLocationProvider.get());
    }

    private GetWeatherStationInformationUseCase getWeatherStationInformationUseCase() {
      return new GetWeatherStationInformationUseCase(getRemoteRepository(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
    }

    private GraphDataUseCase graphDataUseCase() {
      // This is the only accessor here that uses providesNetworkUtilsProvider. That field is
      // separate from provideNetworkUtilsProvider, so the two may supply different NetworkUtils
      // objects.
      return new GraphDataUseCase((ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (NetworkUtils) providesNetworkUtilsProvider.get());
    }

    private GraphWeatherInformationUseCase graphWeatherInformationUseCase() {
      return new GraphWeatherInformationUseCase((ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
    }
  }
}
