/*
 * Builds the app's dependency graph and injects it into activities, fragments, workers, services,
 * receivers and widgets. A Builder collects an ApplicationModule and a TabletModule. build()
 * creates ApplicationComponentImpl, whose constructor runs initialize() to assign every Provider
 * field before any getter or inject method can be reached. Shared services such as the
 * repositories, preference service, Gson, scheduler and location provider sit behind providers
 * that keep the first object they build. Presenters and use cases come from private builder
 * methods that call new each time, so each injection gets its own copies layered over those shared
 * services. Fields of an injected object stay unset until its matching inject(...) call has run.
 */
package au.com.alnelin.common.dagger.component;

import au.com.alnelin.common.background.ServiceManager;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.dagger.module.ApplicationModule;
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
import au.com.alnelin.features.location.FavouritesActivity;
import au.com.alnelin.features.location.FavouritesActivity_MembersInjector;
import au.com.alnelin.features.location.FavouritesFragment;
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
import au.com.alnelin.billing.BillingClient;
import au.com.alnelin.billing.subscription.SubscriptionViewModel;
import au.com.alnelin.billing.subscription.SubscriptionViewModel_Factory;
import au.com.alnelin.common.base.AbstractActivity;
import au.com.alnelin.common.base.AbstractFragment_MembersInjector;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideAppPermissionTrackerFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideDatabaseRepositoryFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideFirebaseRemoteConfigFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideGsonFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideLocationProviderFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideOkHttpProfilerInterceptorFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideRadarStationExclusionListManagerFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideSchedulerFactory;
import au.com.alnelin.common.dagger.module.TabletModule_IsTablet$app_playstoreReleaseFactory;
import au.com.alnelin.common.dagger.module.TabletModule_IsTabletForWidgets$app_playstoreReleaseFactory;
import au.com.alnelin.common.dagger.viewmodel.ViewModelFactory_Factory;
import au.com.alnelin.features.ScreenNavigator;
import au.com.alnelin.features.graphs.GraphsPresenter;
import au.com.alnelin.features.settings.account.AccountFragment;
import au.com.alnelin.features.settings.account.AccountFragment_MembersInjector;
import au.com.alnelin.features.settings.account.AccountsActivity;
import au.com.alnelin.features.settings.account.AccountsActivity_MembersInjector;
import au.com.alnelin.features.settings.rain_alert.RainAlertAdvancedSettingViewModel;
import au.com.alnelin.features.settings.rain_alert.RainAlertAdvancedSettingViewModel_Factory;
import au.com.alnelin.features.settings.rain_alert.RainAlertViewModel;
import au.com.alnelin.features.settings.rain_alert.RainAlertViewModel_Factory;
import au.com.alnelin.features.settings.voice_notification.VoiceNotificationViewModel;
import au.com.alnelin.features.settings.voice_notification.VoiceNotificationViewModel_Factory;
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import au.com.alnelin.common.background.CustomAlertNotificationWorker;
import au.com.alnelin.common.background.DailyForecastBroadcastReceiver;
import au.com.alnelin.common.background.DefaultWarningService;
import au.com.alnelin.common.background.DeleteAccountWorker;
import au.com.alnelin.common.background.DeleteCacheWorker;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideWeatherWidgetViewHelperFactory;
import au.com.alnelin.features.widget.weather.WeatherWidgetViewHelperImpl;
import au.com.alnelin.common.fbconfig.FBConfigHandler_MembersInjector;
import au.com.alnelin.common.viewholders.AdTopTablet;
import au.com.alnelin.common.viewholders.AdTopTablet_MembersInjector;
import au.com.alnelin.features.BootCompleteReceiver;
import au.com.alnelin.features.mapping.DownloadRadarInAdvance;
import au.com.alnelin.features.no_tides_or_swell.EmptyFragment;
import au.com.alnelin.features.settings.account.CreateAccountFragment;
import au.com.alnelin.features.settings.account.CreateAccountFragment_MembersInjector;
import au.com.alnelin.features.settings.country.ChangeCountryFragment;
import au.com.alnelin.features.settings.country.ChangeCountryFragment_MembersInjector;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastFragment;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastFragment_MembersInjector;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastWorker;
import au.com.alnelin.features.settings.debuginfo.DebugInfoFragment;
import au.com.alnelin.features.settings.debuginfo.DebugInfoFragment_MembersInjector;
import au.com.alnelin.features.settings.weather_warning.CreateNewNotificationFragment;
import au.com.alnelin.features.settings.weather_warning.CreateNewNotificationFragment_MembersInjector;
import au.com.alnelin.features.widget.weather.BaseWeatherWidgetWorker;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import au.com.alnelin.common.background.HeartbeatWorker;
import au.com.alnelin.common.background.IncomingRainAlertNotificationService;
import au.com.alnelin.common.background.DeviceLocationUpdateService;
import au.com.alnelin.common.background.DeviceLocationUpdateService_MembersInjector;
import au.com.alnelin.common.background.LocationUploadWorker;
import au.com.alnelin.common.background.LocationWorker;
import au.com.alnelin.common.timers.WarningListSync;
import au.com.alnelin.common.utils.RainAlertExclusionListManager;
import au.com.alnelin.features.graphs.GraphsActivity;
import au.com.alnelin.features.graphs.GraphsFragment;
import au.com.alnelin.features.help_and_info.HelpAndInfoFragment;
import au.com.alnelin.features.help_and_info.HelpAndInfoFragment_MembersInjector;
import au.com.alnelin.features.html.HtmlActivity;
import au.com.alnelin.features.html.HtmlFragment;
import au.com.alnelin.features.main.MainActivity;
import au.com.alnelin.features.main.MainActivity_MembersInjector;
import au.com.alnelin.features.mapping.MappingFragment;
import au.com.alnelin.features.no_tides_or_swell.LoadingFragment;
import au.com.alnelin.features.settings.general.GeneralFragment;
import au.com.alnelin.features.settings.general.GeneralFragment_MembersInjector;
import au.com.alnelin.features.settings.measurement.MeasurementFragment;
import au.com.alnelin.features.settings.measurement.MeasurementFragment_MembersInjector;
import au.com.alnelin.common.background.NotificationSyncService;
import au.com.alnelin.common.background.NotificationsPersistenceWorker;
import au.com.alnelin.common.background.RainAlertNotificationWorker;
import au.com.alnelin.common.background.RainAlertRepairWorker;
import au.com.alnelin.common.dagger.viewmodel.ViewModelFactory;
import au.com.alnelin.features.moon.MoonActivity;
import au.com.alnelin.features.moon.MoonFragment;
import au.com.alnelin.features.no_tides_or_swell.NoTidesOrSwellFragment;
import au.com.alnelin.features.push_notifications.MyFirebaseMessagingService;
import au.com.alnelin.features.rainfall.RainfallActivity;
import au.com.alnelin.features.rainfall.RainfallFragment;
import au.com.alnelin.features.settings.advancedrainalerts.RainAlertAdvancedSettingActivity;
import au.com.alnelin.features.settings.rain_alert.RainAlertFragment;
import au.com.alnelin.features.settings.rain_alert.RainAlertFragment_MembersInjector;
import au.com.alnelin.features.settings.weather_warning.NotificationsFragment;
import au.com.alnelin.features.settings.weather_warning.NotificationsFragment_MembersInjector;
import au.com.alnelin.features.widget.moon.MoonWidgetWorker;
import au.com.alnelin.features.widget.radar.RadarWidgetWorker;
import au.com.alnelin.common.background.SubscriptionExpiryReceiver;
import au.com.alnelin.common.background.SubscriptionExpiryWorker;
import au.com.alnelin.features.ScreenNavigatorImpl;
import au.com.alnelin.features.request_screen.RequestScreen;
import au.com.alnelin.features.settings.account.SignInFragment;
import au.com.alnelin.features.settings.account.SignInFragment_MembersInjector;
import au.com.alnelin.features.settings.settings.SettingsActivity;
import au.com.alnelin.features.settings.settings.SettingsFragment;
import au.com.alnelin.features.settings.settings.SettingsFragment_MembersInjector;
import au.com.alnelin.features.splash.SplashActivity;
import au.com.alnelin.features.splash.SplashFragment;
import au.com.alnelin.features.sun.SunActivity;
import au.com.alnelin.features.sun.SunFragment;
import au.com.alnelin.features.swell.SwellActivity;
import au.com.alnelin.features.swell.SwellFragment;
import au.com.alnelin.features.widget.rainfall.RainfallWidgetWorker;
import au.com.alnelin.features.widget.sun.SunWidgetWorker;
import au.com.alnelin.features.widget.swell.SwellWidgetWorker;
import au.com.alnelin.common.background.SyncAccountInfoWorker;
import au.com.alnelin.common.background.UpdateRainAlertAdvancedSettingWorker;
import au.com.alnelin.common.background.WarningNotificationWorker;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideTidesWidgetViewHelperFactory;
import au.com.alnelin.features.widget.tides.TidesWidgetViewHelperImpl;
import au.com.alnelin.common.viewholders.ViewHolderAdBottom;
import au.com.alnelin.common.viewholders.ViewHolderAdMiddle;
import au.com.alnelin.common.viewholders.ViewHolderAdTop;
import au.com.alnelin.features.TimeChangedReceiver;
import au.com.alnelin.features.mapping.ViewHolderMapSettings;
import au.com.alnelin.features.mapping.ViewHolderMapSettings_MembersInjector;
import au.com.alnelin.features.settings.general.TabOrderFragment;
import au.com.alnelin.features.settings.general.TabOrderFragment_MembersInjector;
import au.com.alnelin.features.settings.voice_notification.VoiceNotificationFragment;
import au.com.alnelin.features.settings.voice_notification.VoiceNotificationFragment_MembersInjector;
import au.com.alnelin.features.tides.TidesActivity;
import au.com.alnelin.features.tides.TidesFragment;
import au.com.alnelin.features.uv.UvActivity;
import au.com.alnelin.features.uv.UvFragment;
import au.com.alnelin.features.warning.WarningDetailActivity;
import au.com.alnelin.features.warning.WarningsActivity;
import au.com.alnelin.features.warning.WarningsFragment;
import au.com.alnelin.features.weather.WeatherActivity;
import au.com.alnelin.features.widget.tides.TidesWidgetWorker;
import au.com.alnelin.features.widget.uv.UvWidgetWorker;
import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.background.WorkerManager;
import au.com.alnelin.common.repository.LocalRepository;
import au.com.alnelin.features.main.MainPresenter;
import au.com.alnelin.features.mapping.MappingPresenter;
import au.com.alnelin.features.settings.measurement.MeasurementPresenter;
import au.com.alnelin.features.usecase.Last6HourNotificationsUseCase;
import au.com.alnelin.features.usecase.LastHourNotificationUseCase;
import au.com.alnelin.features.usecase.LastLocationUseCase;
import au.com.alnelin.features.usecase.LocalWeatherDataUseCase;
import au.com.alnelin.features.weather.WeatherFragment;
import au.com.alnelin.features.widget.WidgetManager;
import au.com.alnelin.features.widget.configuration.WidgetLocationConfigurationFragment;
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationActivity;
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationFragment;
import au.com.alnelin.features.widget.weather.WeatherWidgetWorker;
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetWorker;
import au.com.alnelin.features.widget.wind.WindWidgetWorker;
import au.com.alnelin.features.wind.WindActivity;
import au.com.alnelin.features.wind.WindFragment;
import au.com.alnelin.common.model.Defaults;
import au.com.alnelin.common.utils.SixHourNotificationUtil;
import au.com.alnelin.customweatheralert.CustomWeatherAlertScreenNavigator;
import au.com.alnelin.customweatheralert.data.usecase.UpdateCustomAlertUseCase;
import au.com.alnelin.features.graphs.SaveGraphConfigurationUseCase;
import au.com.alnelin.features.mapping.usecase.GetCountdownTextUseCase;
import au.com.alnelin.features.mapping.usecase.RadarFrameUpdater;
import au.com.alnelin.features.mapping.usecase.SaveMapConfigurationUseCase;
import au.com.alnelin.features.moon.MoonPresenter;
import au.com.alnelin.features.rainfall.RainfallPresenter;
import au.com.alnelin.features.settings.account.SignInPresenter;
import au.com.alnelin.features.settings.presenters.SettingsPresenter;
import au.com.alnelin.features.settings.weather_warning.NotificationsPresenter;
import au.com.alnelin.features.splash.SplashPresenter;
import au.com.alnelin.features.sun.SunPresenter;
import au.com.alnelin.features.swell.SwellPresenter;
import au.com.alnelin.features.tides.TidesPresenter;
import au.com.alnelin.features.usecase.ObservationGraphBasedOnStationIdUseCase;
import au.com.alnelin.features.usecase.RainAlertNotificationUseCase;
import au.com.alnelin.features.usecase.RestoreSubscriptionAccountUseCase;
import au.com.alnelin.features.usecase.SaveLocationUseCase;
import au.com.alnelin.features.usecase.ShouldStartRequestScreenLogic;
import au.com.alnelin.features.usecase.UpdateSubscriptionUseCase;
import au.com.alnelin.features.usecase.WeatherDataUseCase;
import au.com.alnelin.features.usecase.WeatherInformationUseCase;
import au.com.alnelin.features.usecase.WindInformationUseCase;
import au.com.alnelin.features.uv.UvPresenter;
import au.com.alnelin.features.warning.WarningDetailPresenter;
import au.com.alnelin.features.warning.WarningsPresenter;
import au.com.alnelin.features.weather.WeatherPresenter;
import au.com.alnelin.features.widget.moon.MoonWidgetPresenter;
import au.com.alnelin.features.widget.radar.RadarWidgetPresenter;
import au.com.alnelin.features.widget.rainfall.RainfallWidgetPresenter;
import au.com.alnelin.features.widget.sun.SunWidgetPresenter;
import au.com.alnelin.features.widget.swell.SwellWidgetPresenter;
import au.com.alnelin.features.widget.tides.TidesWidgetPresenter;
import au.com.alnelin.features.widget.uv.UvWidgetPresenter;
import au.com.alnelin.features.widget.weather.WeatherWidgetPresenter;
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetPresenter;
import au.com.alnelin.features.widget.wind.WindWidgetPresenter;
import au.com.alnelin.features.wind.WindPresenter;
import au.com.alnelin.LocationInformation;
import au.com.alnelin.common.repository.RemoteRepository;
import au.com.alnelin.common.services.AlneLinService;
import com.au.alnelin.Tracking;
import okhttp3.OkHttpClient;
import android.content.Context;
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor;
import au.com.alnelin.common.dagger.LocationInformationImpl;
import au.com.alnelin.features.usecase.WeatherStationsUseCase;
import au.com.alnelin.features.usecase.FetchRainAlertNotificationsUseCase;
import au.com.alnelin.features.usecase.UpdateRainAlertNotificationUseCase;
import au.com.alnelin.features.usecase.ClosestRadarStationUseCase;
import au.com.alnelin.R;
import au.com.alnelin.features.camera.usecase.CameraUseCase;
import au.com.alnelin.features.graphs.usecase.FetchGraphDataUseCase;
import au.com.alnelin.features.rainfall.usecase.FetchRiverStationGraphsUseCase;
import au.com.alnelin.features.rainfall.usecase.FetchRiverStationsUseCase;
import au.com.alnelin.features.usecase.GetForecastLogDataUseCase;
import au.com.alnelin.features.mapping.usecase.GetRadarStationUseCase;
import au.com.alnelin.features.usecase.GetSunriseSunsetEntriesUseCase;
import au.com.alnelin.features.usecase.ResetDefaultGraphUseCase;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotificationAlarmManager;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideBrazeAnalyticsFactory;
import android.app.Application;

/**
 * Generated application component: the builder plus the component implementation, which
 * wires the providers and creates the use cases and presenters used across the app.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent {
  // Each call returns a separate Builder that shares nothing with any other. A component exists
  // only once build() succeeds on one of them.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the two modules until build() is called. Both fields start as null and stay null unless
  // their setter runs, and build() checks exactly that before it wires anything.
  public static final class Builder {
    private ApplicationModule applicationModule;

    private TabletModule tabletModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null module, so a bad argument
     * fails at this call rather than later in build(). Calling the setter again replaces the
     * earlier module, so the last one passed is the one used.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Follows the same rule as applicationModule(...). A null argument throws at once, and a
     * second call overwrites the first value.
     */
    public Builder tabletModule(TabletModule tabletModule) {
      this.tabletModule = Preconditions.checkNotNull(tabletModule);
      return this;
    }

    public ApplicationComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the module class when its
      // setter never ran. For example, a builder with only ApplicationModule set fails on the
      // TabletModule check, and no provider is created.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(tabletModule, TabletModule.class);
      // The constructor stores the ApplicationModule and runs initialize(). Every Provider field
      // is therefore assigned before build() returns, and callers may use getters and inject
      // methods straight away.
      return new ApplicationComponentImpl(applicationModule, tabletModule);
    }
  }

  // Implements ApplicationComponent over a set of raw Provider fields, which is why every read is
  // followed by a cast. A value that does not match its cast fails as ClassCastException at that
  // get() call, not at startup. The Provider fields are assigned only in initialize(), so each
  // caching provider keeps returning one instance for as long as this object lives.
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Kept for the places that take the context straight from the module's static factory method,
     * such as changeCountryUseCase() and injectWorkerManager(). Those places do not go through
     * provideApplicationProvider.
     */
    private final ApplicationModule applicationModule;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck, so each get() runs the module's context factory again. The
     * preference service, service manager, network client, NetworkUtils, alarm manager and
     * tablet-flag providers all read their Context through this field.
     */
    private Provider provideApplicationProvider;

    /**
     * One Scheduler for the whole component. Every presenter built below receives this same
     * object.
     */
    private Provider provideSchedulerProvider;

    /**
     * Reads the isTablet boolean resource on the first get() and caches it. Later reads return
     * that cached Boolean, even if the context's resources would now give a different value.
     */
    private Provider isTablet$app_playstoreReleaseProvider;

    /**
     * The shared PreferenceService. Several injectors assign it to two differently named fields of
     * one object, and both fields then hold this same instance.
     */
    private Provider providePreferenceServiceProvider;

    /**
     * The shared Gson, also returned by getGson(). Fields named gson, jsonConverter or jsonParser
     * in injected objects all end up holding this one object.
     */
    private Provider provideGsonProvider;

    /**
     * Read only by injectFBConfigHandler(). Every FBConfigHandler built here therefore shares the
     * one FirebaseRemoteConfig this provider creates.
     */
    private Provider provideFirebaseRemoteConfigProvider;

    /**
     * A plain module factory that this class does not cache. Only the RainAlertViewModel factory
     * reads this field. Everywhere else a new ApplicationModule_ProvideTrackingFactory is created
     * where it is used and asked for its value.
     */
    private Provider provideTrackingProvider;

    private Provider provideContext$app_playstoreReleaseProvider;

    /**
     * The shared LocationProvider. The module factory behind it is handed eight other providers
     * plus the module; its assignment in initialize() shows the order those providers need.
     */
    private Provider provideLocationProvider;

    /**
     * The ILocalRepository built once by the module. localRepositoryProvider and localRepository()
     * are separate: each of their calls builds a new LocalRepository over the same preference
     * service and Gson.
     */
    private Provider provideLocalRepositoryProvider;

    /**
     * The IRemoteRepository built once by the module. remoteRepositoryProvider and
     * getRemoteRepository() instead build a new RemoteRepository on each call, over the same local
     * repository and service.
     */
    private Provider provideRemoteRepositoryProvider;

    /**
     * The shared database repository from the module, also returned by getDatabaseRepository().
     */
    private Provider provideDatabaseRepositoryProvider;

    /**
     * Caches its value, so every injector and pushNotificationManager() see one
     * PushNotificationManager. Its constructor arguments, including a RemoteRepository of its own,
     * are fixed on the first get().
     */
    private Provider pushNotificationManagerProvider;

    /**
     * Not wrapped in DoubleCheck, so this class adds no caching. The factory is reached only
     * through the view-model map.
     */
    private Provider rainAlertAdvancedSettingViewModelProvider;

    /**
     * One AppPermissionTracker from the module. Activities, presenters, services and the push
     * notification manager all share it.
     */
    private Provider provideAppPermissionTrackerProvider;

    /**
     * One ServiceManager, built here from the context and the shared preference service.
     * inject(ServiceManager) does not touch this instance.
     */
    private Provider serviceManagerProvider;

    private Provider provideNetworkUtilsProvider;

    /**
     * Asks AlneLinApplication.getInstance() on every get(). The component neither builds nor
     * caches this object. If getInstance() returns null, get() throws NullPointerException.
     */
    private Provider downloadRadarInAdvanceProvider;

    /**
     * One OkHttpClient, read lazily the first time the AlneLinService provider runs.
     */
    private Provider providesNetworkClientProvider;

    /**
     * One profiler interceptor, used only by the network client provider.
     */
    private Provider provideOkHttpProfilerInterceptorProvider;

    /**
     * The NetworkUtils handed to GraphDataUseCase, WeatherDataUseCase and SettingsFragment. It is
     * a single instance built from the context on the first get().
     */
    private Provider providesNetworkUtilsProvider;

    /**
     * A cached wrapper around the shared LocationProvider. cameraUseCase() casts it to
     * LocationInformationImpl, and that cast holds because this provider builds exactly that
     * class.
     */
    private Provider provideLocationInformationProvider;

    /**
     * Calls getUidUseCase() on each get(), so every view model fed by it receives a new use case
     * per request.
     */
    private Provider getUidUseCaseProvider;

    private Provider getRegionalRadarAndForecastRegionalRadarUseCaseProvider;

    /**
     * Each get() builds a ClosestRadarStationUseCase with no constructor arguments.
     */
    private Provider closestRadarStationUseCaseProvider;

    private Provider rainAlertViewModelProvider;

    private Provider voiceNotificationViewModelProvider;

    /**
     * The lambda version of rainAlertNotificationUseCase(). It uses the same constructor and the
     * same arguments, but the device-location and contacts use cases arrive through their own
     * provider fields.
     */
    private Provider rainAlertNotificationUseCaseProvider;

    private Provider isTabletForWidgets$app_playstoreReleaseProvider;

    /**
     * Passes a RemoteRepository from remoteRepositoryProvider, whereas updateCustomAlertUseCase()
     * uses getRemoteRepository(). Either way, each build gets a new RemoteRepository.
     */
    private Provider updateCustomAlertUseCaseProvider;

    /**
     * Each get() builds the use case on a new RemoteRepository. The push notification manager
     * reads it only once, on its own first get().
     */
    private Provider getAccountByBillingIdUseCaseProvider;

    private Provider subscriptionViewModelProvider;

    /**
     * Not owned here: every get() returns AlneLinApplication.getInstance().getBillingClient().
     * Callers therefore see whatever the application returns at that moment.
     */
    private Provider provideBillingClientProvider;

    /**
     * A plain lambda: each get() builds a new WidgetSettingsConfigurationViewModel over the shared
     * local repository, Gson and location provider.
     */
    private Provider widgetSettingsConfigurationViewModelProvider;

    private Provider deviceLocationUseCaseProvider;

    /**
     * Not cached: each get() is a new WeatherStationsUseCase. The location provider factory
     * receives this provider rather than a single instance.
     */
    private Provider weatherStationsUseCaseProvider;

    private Provider fetchRainAlertNotificationsUseCaseProvider;

    private Provider updateRainAlertNotificationUseCaseProvider;

    /**
     * The navigator that activity injectors and several fragment injectors receive.
     * provideCustomWeatherAlertScreenNavigatorProvider builds a separate ScreenNavigatorImpl, so
     * the two never hold one object between them.
     */
    private Provider provideScreenNavigatorProvider;

    private Provider getContactsUseCaseProvider;

    /**
     * One AlneLinService for the component. The module's remote repository and every
     * RemoteRepository built by getRemoteRepository() or remoteRepositoryProvider all share it.
     */
    private Provider provideAlneLinServiceProvider;

    /**
     * One instance per component. The injectors and presenters here that read it cast the result
     * to RainAlertExclusionListManager.
     */
    private Provider provideRadarStationExclusionListManagerProvider;

    /**
     * A second cached ScreenNavigatorImpl, returned only by
     * getCustomWeatherAlertScreenNavigator(). It is a different object from the one in
     * provideScreenNavigatorProvider.
     */
    private Provider provideCustomWeatherAlertScreenNavigatorProvider;

    /**
     * Asks AlneLinApplication.getInstance() for its WarningListSync on each get(). Nothing is
     * cached here.
     */
    private Provider provideWarningListSyncProvider;

    /**
     * Not cached: each get() is a new LocalRepository over the shared preference service and Gson.
     * The RainAlertViewModel factory and UpdateRainAlertNotificationUseCase read this field, not
     * the module's repository.
     */
    private Provider localRepositoryProvider;

    /**
     * Not cached: each get() is a new RemoteRepository built from the module's local repository
     * and the shared service, in the same way getRemoteRepository() builds one.
     */
    private Provider remoteRepositoryProvider;

    private Provider provideGoogleLocationDataSourceProvider;

    /**
     * Maps five view-model classes to their providers, so the map holds creators rather than
     * instances. It is the only argument ViewModelFactory_Factory.create receives.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Caches its value, so RainAlertFragment and VoiceNotificationFragment receive one
     * ViewModelFactory. The view models behind it come from providers this class does not cache.
     */
    private Provider viewModelFactoryProvider;

    /**
     * Returns the application's WorkerManager through getInstance() on every get().
     */
    private Provider workerManagerProvider;

    /**
     * One alarm manager, built from the context and the preference service and passed into every
     * ChangeCountryUseCase.
     */
    private Provider dailyForecastNotificationAlarmManagerProvider;

    /**
     * Stores the module before calling initialize() because several builder methods and
     * injectWorkerManager() read applicationModule directly. initialize() then assigns every
     * Provider field that the getters and inject methods depend on.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        TabletModule tabletModuleParam) {
      this.applicationModule = applicationModuleParam;
      initialize(applicationModuleParam, tabletModuleParam);
    }

    /**
     * Builds a new presenter on each call. It takes a new LocalRepository from localRepository()
     * instead of the module's cached repository, and a tracking object from a newly created module
     * factory. The scheduler, database, remote repository, service manager, push manager and
     * permission tracker are the shared instances. injectAccountFragment() and
     * injectAccountsFragment2() both call this method.
     */
    private AccountPresenter accountPresenter() {
      return new AccountPresenter((Scheduler) provideSchedulerProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), new ApplicationModule_ProvideTrackingFactory().get(), localRepository(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (ServiceManager) serviceManagerProvider.get(), (PushNotificationManager) pushNotificationManagerProvider.get(), (AppPermissionTracker) provideAppPermissionTrackerProvider.get());
    }

    /**
     * Rainfall, swell, tides and weather presenters each call this method, so each holds a
     * separate CameraUseCase. The repositories, Gson and location information inside it are
     * shared.
     */
    private CameraUseCase cameraUseCase() {
      return new CameraUseCase((ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (Gson) provideGsonProvider.get(), (LocationInformationImpl) provideLocationInformationProvider.get());
    }

    /**
     * Embeds a new ChangeCountryUseCase, so no two presenters hold the same one. The fragment
     * injectors of both settings packages call this method.
     */
    private ChangeCountryPresenter changeCountryPresenter() {
      return new ChangeCountryPresenter((Scheduler) provideSchedulerProvider.get(), (PreferenceService) providePreferenceServiceProvider.get(), new ApplicationModule_ProvideTrackingFactory().get(), changeCountryUseCase());
    }

    /**
     * Reads the context straight from the module's static method and takes whatever getDefaults()
     * returns at construction. Besides the shared repositories, it receives the shared push
     * manager and the single alarm manager, so changes it makes through those objects are seen by
     * every other holder. mainPresenter() builds one of these as well.
     */
    private ChangeCountryUseCase changeCountryUseCase() {
      return new ChangeCountryUseCase((ILocalRepository) provideLocalRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (PreferenceService) providePreferenceServiceProvider.get(), (PushNotificationManager) pushNotificationManagerProvider.get(), ApplicationModule_ProvideContext$app_playstoreReleaseFactory.provideContext$app_playstoreRelease(applicationModule), (LocationProvider) provideLocationProvider.get(), (DailyForecastNotificationAlarmManager) dailyForecastNotificationAlarmManagerProvider.get(), getDefaults());
    }

    /**
     * Only injectNoTidesOrSwellFragment() asks for this presenter. All four of its dependencies
     * are shared instances.
     */
    private ClosestLocationPresenter closestLocationPresenter() {
      return new ClosestLocationPresenter((Scheduler) provideSchedulerProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
    }

    /**
     * The swell and tides widget presenters each build one of these. All four of its arguments are
     * shared instances.
     */
    private ClosestLocationUseCase closestLocationUseCase() {
      return new ClosestLocationUseCase((LocationProvider) provideLocationProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get());
    }

    /**
     * Like accountPresenter(), it takes a new LocalRepository. injectCreateAccountFragment2()
     * wraps the presenter returned here in unnamed.CreateAccountPresenter, so fragments of both
     * types get a fresh one.
     */
    private CreateAccountPresenter createAccountPresenter() {
      return new CreateAccountPresenter((Scheduler) provideSchedulerProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), localRepository(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (PreferenceService) providePreferenceServiceProvider.get(), (ServiceManager) serviceManagerProvider.get(), (AppPermissionTracker) provideAppPermissionTrackerProvider.get(), (PushNotificationManager) pushNotificationManagerProvider.get(), new ApplicationModule_ProvideTrackingFactory().get());
    }

    /**
     * Builds its own GetContactsUseCase, while the repositories, Gson and scheduler are shared.
     * Both CreateNewNotificationFragment injectors call this method.
     */
    private CreateNewNotificationPresenter createNewNotificationPresenter() {
      return new CreateNewNotificationPresenter((Scheduler) provideSchedulerProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), getContactsUseCase(), (Gson) provideGsonProvider.get(), new ApplicationModule_ProvideTrackingFactory().get());
    }

    /**
     * Combines a new LocalRepository with the module's remote and database repositories and the
     * shared scheduler, location provider, preferences and Gson.
     */
    private DailyForecastDataUseCase dailyForecastDataUseCase() {
      return new DailyForecastDataUseCase((IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), localRepository(), (Scheduler) provideSchedulerProvider.get(), (LocationProvider) provideLocationProvider.get(), (PreferenceService) providePreferenceServiceProvider.get(), (Gson) provideGsonProvider.get());
    }

    /**
     * Each presenter owns the separate DailyForecastDataUseCase built during this call. Only the
     * DailyForecastFragment injector asks for one.
     */
    private DailyForecastPresenter dailyForecastPresenter() {
      return new DailyForecastPresenter((Scheduler) provideSchedulerProvider.get(), dailyForecastDataUseCase(), (LocationProvider) provideLocationProvider.get(), new ApplicationModule_ProvideTrackingFactory().get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (PreferenceService) providePreferenceServiceProvider.get(), (Gson) provideGsonProvider.get());
    }

    /**
     * A thin object over the module's local repository. Because it is rebuilt on every call, the
     * many builders that use it and deviceLocationUseCaseProvider each get their own instance.
     */
    private DeviceLocationUseCase deviceLocationUseCase() {
      return new DeviceLocationUseCase((ILocalRepository) provideLocalRepositoryProvider.get());
    }

    /**
     * Built by mappingPresenter() and weatherPresenter(). Each of them gets its own instance
     * alongside a matching enable use case.
     */
    private DisableAllNotificationUseCase disableAllNotificationUseCase() {
      return new DisableAllNotificationUseCase((IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (Gson) provideGsonProvider.get());
    }

    /**
     * Takes the same three shared services as the disable use case, and the same two presenters
     * ask for it.
     */
    private EnableAllNotificationUseCase enableAllNotificationUseCase() {
      return new EnableAllNotificationUseCase((IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (Gson) provideGsonProvider.get());
    }

    /**
     * Builds a graph reset use case and a graph save use case of its own. WorkerManager arrives
     * through workerManagerProvider, so it comes from the application at call time. The analytics
     * argument comes from a newly created module factory.
     */
    private FavouritesPresenter favouritesPresenter() {
      return new FavouritesPresenter((Scheduler) provideSchedulerProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), new ApplicationModule_ProvideTrackingFactory().get(), (PreferenceService) providePreferenceServiceProvider.get(), (LocationProvider) provideLocationProvider.get(), resetDefaultGraphUseCase(), saveGraphConfigurationUseCase(), (WorkerManager) workerManagerProvider.get(), new ApplicationModule_ProvideBrazeAnalyticsFactory().get());
    }

    /**
     * Works in two steps. FBConfigHandler_Factory.newInstance constructs the handler with Gson and
     * the local and database repositories, then injectFBConfigHandler() sets the remote config and
     * the preference service. Each call returns a different handler.
     */
    private FBConfigHandler fBConfigHandler() {
      return injectFBConfigHandler(FBConfigHandler_Factory.newInstance((Gson) provideGsonProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get()));
    }

    /**
     * The rainfall, swell, tides, UV, wind and weather presenters call this method. Each receives
     * its own instance over the shared repositories, location provider and preferences.
     */
    private FetchGraphDataUseCase fetchGraphDataUseCase() {
      return new FetchGraphDataUseCase((ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (LocationProvider) provideLocationProvider.get(), (PreferenceService) providePreferenceServiceProvider.get());
    }

    /**
     * Only rainfallPresenter() asks for this. Both repositories it takes are shared instances.
     */
    private FetchRiverStationGraphsUseCase fetchRiverStationGraphsUseCase() {
      return new FetchRiverStationGraphsUseCase((IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
    }

    /**
     * Also called only by rainfallPresenter(), with the same two shared repositories as the graphs
     * variant above.
     */
    private FetchRiverStationsUseCase fetchRiverStationsUseCase() {
      return new FetchRiverStationsUseCase((IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
    }

    /**
     * Both GeneralFragment injectors, one for each settings package, call this method. Each
     * fragment therefore gets its own presenter over the shared scheduler and preferences.
     */
    private GeneralPresenter generalPresenter() {
      return new GeneralPresenter((Scheduler) provideSchedulerProvider.get(), (PreferenceService) providePreferenceServiceProvider.get(), new ApplicationModule_ProvideTrackingFactory().get());
    }

    /**
     * Takes a new RemoteRepository from getRemoteRepository(). restoreSubscriptionAccountUseCase()
     * calls this method, so that use case ends up holding two separate RemoteRepository objects:
     * one passed directly and one inside this use case.
     */
    private GetAccountByBillingIdUseCase getAccountByBillingIdUseCase() {
      return new GetAccountByBillingIdUseCase(getRemoteRepository());
    }

    /**
     * Combines the shared database repository with a new RemoteRepository. The subscription-expiry
     * worker and updateSubscriptionUseCase() both call this method.
     */
    private GetAccountByUidUseCase getAccountByUidUseCase() {
      return new GetAccountByUidUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get(), getRemoteRepository());
    }

    /**
     * Only settingsPresenter() asks for this. Its remote repository is a new RemoteRepository,
     * while the local and database repositories are shared.
     */
    private GetClosestLocationUseCase getClosestLocationUseCase() {
      return new GetClosestLocationUseCase(getRemoteRepository(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
    }

    /**
     * Called directly by createNewNotificationPresenter() and rainAlertNotificationUseCase(), and
     * indirectly through getContactsUseCaseProvider. Each call builds a new instance.
     */
    private GetContactsUseCase getContactsUseCase() {
      return new GetContactsUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get());
    }

    private GetCustomAlertListUseCase getCustomAlertListUseCase() {
      return new GetCustomAlertListUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get(), getRemoteRepository(), (Gson) provideGsonProvider.get(), (PreferenceService) providePreferenceServiceProvider.get());
    }

    /**
     * Only weatherPresenter() asks for this use case. The database repository and Gson it holds
     * are shared.
     */
    private GetFollowMeNotificationUseCase getFollowMeNotificationUseCase() {
      return new GetFollowMeNotificationUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (Gson) provideGsonProvider.get());
    }

    /**
     * Only mappingPresenter() asks for this use case.
     */
    private GetForecastLogDataUseCase getForecastLogDataUseCase() {
      return new GetForecastLogDataUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get());
    }

    /**
     * This is the imported au.com.alnelin.features.location.GetLocationByIdUseCase. A
     * different class with the same simple name is built by getLocationByIdUseCase2().
     */
    private GetLocationByIdUseCase getLocationByIdUseCase() {
      // FavouritesActivity is the only injector that receives this variant. It combines a new
      // RemoteRepository with the module's local repository.
      return new GetLocationByIdUseCase(getRemoteRepository(), (ILocalRepository) provideLocalRepositoryProvider.get());
    }

    /**
     * Needs only the module's remote repository. Each navigator provider calls it once, on its own
     * first get(), and every mainPresenter() call adds another instance.
     */
    private au.com.alnelin.features.usecase.GetLocationByIdUseCase getLocationByIdUseCase2() {
      return new au.com.alnelin.features.usecase.GetLocationByIdUseCase((IRemoteRepository) provideRemoteRepositoryProvider.get());
    }

    /**
     * mappingPresenter() ends up with three of these: one passed directly and one inside each of
     * its two RadarFrameUpdater objects.
     */
    private GetMapDataUseCase getMapDataUseCase() {
      return new GetMapDataUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get());
    }

    /**
     * Only mappingPresenter() asks for this. All three repositories it takes are shared.
     */
    private GetMapInformationUseCase getMapInformationUseCase() {
      return new GetMapInformationUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get());
    }

    private GetOrFetchLocationUseCase getOrFetchLocationUseCase() {
      return new GetOrFetchLocationUseCase((ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (PreferenceService) providePreferenceServiceProvider.get(), (GoogleLocationDataSource) provideGoogleLocationDataSourceProvider.get(), getDefaults(), (Gson) provideGsonProvider.get(), (Application) ApplicationModule_ProvideContext$app_playstoreReleaseFactory.provideContext$app_playstoreRelease(applicationModule));
    }

    /**
     * Only radarWidgetPresenter() asks for this. Both repositories it takes are shared.
     */
    private GetOverlayDataUseCase getOverlayDataUseCase() {
      return new GetOverlayDataUseCase((IRemoteRepository) provideRemoteRepositoryProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get());
    }

    /**
     * Only mappingPresenter() asks for this, over the three shared repositories.
     */
    private GetPrimaryRadarUseCase getPrimaryRadarUseCase() {
      return new GetPrimaryRadarUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get());
    }

    /**
     * Only mappingPresenter() asks for this. It needs just the module's remote repository.
     */
    private GetRadarStationUseCase getRadarStationUseCase() {
      return new GetRadarStationUseCase((IRemoteRepository) provideRemoteRepositoryProvider.get());
    }

    /**
     * Builds a device-location and a last-location use case inline, so each call creates three
     * objects. mappingPresenter() is its only caller.
     */
    private GetRainfallGraphDataUseCase getRainfallGraphDataUseCase() {
      return new GetRainfallGraphDataUseCase((IRemoteRepository) provideRemoteRepositoryProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), deviceLocationUseCase(), lastLocationUseCase());
    }

    /**
     * mappingPresenter() calls this method for its regional radar argument. All three repositories
     * are shared.
     */
    private GetRegionalRadarAndForecastRegionalRadarUseCase getRegionalRadarAndForecastRegionalRadarUseCase() {
      return new GetRegionalRadarAndForecastRegionalRadarUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get());
    }

    /**
     * Takes no constructor arguments. Only rainfallPresenter() asks for one.
     */
    private GetSunriseSunsetEntriesUseCase getSunriseSunsetEntriesUseCase() {
      return new GetSunriseSunsetEntriesUseCase();
    }

    /**
     * Only mappingPresenter() asks for this, over the three shared repositories.
     */
    private GetSupportedRadarUseCase getSupportedRadarUseCase() {
      return new GetSupportedRadarUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get());
    }

    /**
     * Needs only the database repository. The incoming rain alert service, the repair worker,
     * mappingPresenter() and getUidUseCaseProvider each obtain a new instance.
     */
    private GetUidUseCase getUidUseCase() {
      return new GetUidUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get());
    }

    /**
     * Both weather widget presenters call this method. It reads the shared remote and local
     * repositories and the shared location provider.
     */
    private GetWarningList getWarningList() {
      return new GetWarningList((IRemoteRepository) provideRemoteRepositoryProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (LocationProvider) provideLocationProvider.get());
    }

    /**
     * Only settingsPresenter() asks for this. Its remote repository is a new RemoteRepository from
     * getRemoteRepository().
     */
    private GetWeatherStationInformationUseCase getWeatherStationInformationUseCase() {
      return new GetWeatherStationInformationUseCase(getRemoteRepository(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
    }

    /**
     * Receives the NetworkUtils from providesNetworkUtilsProvider alongside the three shared
     * repositories. Only graphsPresenter() calls it.
     */
    private GraphDataUseCase graphDataUseCase() {
      return new GraphDataUseCase((ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (NetworkUtils) providesNetworkUtilsProvider.get());
    }

    /**
     * Only graphsPresenter() asks for this.
     */
    private GraphWeatherInformationUseCase graphWeatherInformationUseCase() {
      return new GraphWeatherInformationUseCase((ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
    }

    /**
     * This builds a new presenter on each call. Only the scheduler and the local repository come
     * from shared scoped providers.
     */
    private GraphsPresenter graphsPresenter() {
      // saveGraphConfigurationUseCase() reads the cached LocationProvider. Building a
      // GraphsPresenter therefore triggers that provider's first get() if nothing has done so yet.
      return new GraphsPresenter((Scheduler) provideSchedulerProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), graphWeatherInformationUseCase(), graphDataUseCase(), observationGraphBasedOnStationIdUseCase(), saveGraphConfigurationUseCase());
    }

    /**
     * Assigns every Provider field exactly once. Lambdas read other fields only when their get()
     * runs, so they may refer to fields assigned further down. Factory.create(...) calls, by
     * contrast, receive provider fields as values at once, so every field they take must already
     * be assigned above them.
     */
    private void initialize(
        final ApplicationModule applicationModuleParam,
        final TabletModule tabletModuleParam) {
      // The lambda reads providesNetworkClientProvider and provideGsonProvider only on the first
      // get(). Both are assigned lower in this method, which works as long as get() is not called
      // before they are set.
      this.provideAlneLinServiceProvider =
          DoubleCheck.provider(() -> ApplicationModule.provideAlneLinService(
              (OkHttpClient) providesNetworkClientProvider.get(), (Gson) provideGsonProvider.get()));
      // The Context comes from provideApplicationProvider, which is assigned further down. The
      // lambda defers that read until first use.
      this.providePreferenceServiceProvider =
          DoubleCheck.provider(() -> ApplicationModule.providePreferenceService(
              (Context) provideApplicationProvider.get()));
      // Wraps the module's scheduler factory so the component keeps a single Scheduler.
      this.provideSchedulerProvider =
          DoubleCheck.provider(new ApplicationModule_ProvideSchedulerFactory());
      // Built once from the shared preference service and Gson, which are read through their
      // providers when this lambda runs.
      this.provideLocalRepositoryProvider =
          DoubleCheck.provider(() -> ApplicationModule.provideLocalRepository(
              (PreferenceService) providePreferenceServiceProvider.get(), (Gson) provideGsonProvider.get()));
      // Receives the module's local repository and the shared service on its first get(), and
      // keeps them for the life of the component.
      this.provideRemoteRepositoryProvider =
          DoubleCheck.provider(() -> ApplicationModule.provideRemoteRepository(
              (ILocalRepository) provideLocalRepositoryProvider.get(), (AlneLinService) provideAlneLinServiceProvider.get()));
      // One database repository from the module factory.
      this.provideDatabaseRepositoryProvider =
          DoubleCheck.provider(new ApplicationModule_ProvideDatabaseRepositoryFactory());
      // A lambda without caching. It must stay above the location provider factory call, which
      // receives this field as an argument.
      this.weatherStationsUseCaseProvider =
          () -> new WeatherStationsUseCase(
              (IDatabaseRepository) provideDatabaseRepositoryProvider.get(),
              (ILocalRepository) provideLocalRepositoryProvider.get(),
              (IRemoteRepository) provideRemoteRepositoryProvider.get());
      // A context provider without caching. Every lambda here that needs a Context reads it
      // through this field.
      this.provideApplicationProvider =
          ApplicationModule_ProvideContext$app_playstoreReleaseFactory.create(applicationModuleParam);
      // Caches its value. Like weatherStationsUseCaseProvider, it has to be assigned before the
      // location provider factory that takes it.
      this.serviceManagerProvider =
          DoubleCheck.provider(() -> new ServiceManager(
              (Context) provideApplicationProvider.get(), (PreferenceService) providePreferenceServiceProvider.get()));
      this.getRegionalRadarAndForecastRegionalRadarUseCaseProvider =
          () -> getRegionalRadarAndForecastRegionalRadarUseCase();
      // Not cached: each get() goes back to AlneLinApplication.getInstance(). It is assigned here
      // because the location provider factory below receives it.
      this.downloadRadarInAdvanceProvider =
          () -> AlneLinApplication.getInstance().getDownloadRadarInAdvance();
      // Unlike the lambdas, create(...) receives these eight provider fields as values at this
      // point: preference, scheduler, remote, local, database, weather-stations, service-manager
      // and download-radar. All of them are assigned above, and moving any of those assignments
      // below this call would pass null into the factory.
      this.provideLocationProvider =
          DoubleCheck.provider(ApplicationModule_ProvideLocationProviderFactory.create(
              applicationModuleParam,
              providePreferenceServiceProvider,
              provideSchedulerProvider,
              provideRemoteRepositoryProvider,
              provideLocalRepositoryProvider,
              provideDatabaseRepositoryProvider,
              weatherStationsUseCaseProvider,
              serviceManagerProvider,
              downloadRadarInAdvanceProvider));
      // A cached wrapper built over the shared LocationProvider on the first get().
      this.provideLocationInformationProvider =
          DoubleCheck.provider(() -> new LocationInformationImpl((LocationProvider) provideLocationProvider.get()));
      // Assigned after several lambdas that read it. Those lambdas read it only when they run.
      this.provideGsonProvider =
          DoubleCheck.provider(new ApplicationModule_ProvideGsonFactory());
      // One interceptor, used only by the network client below.
      this.provideOkHttpProfilerInterceptorProvider =
          DoubleCheck.provider(new ApplicationModule_ProvideOkHttpProfilerInterceptorFactory());
      // One OkHttpClient, built from the context and the interceptor on the first get().
      this.providesNetworkClientProvider =
          DoubleCheck.provider(() -> ApplicationModule.providesNetworkClient(
              (Context) provideApplicationProvider.get(),
              (OkHttpProfilerInterceptor) provideOkHttpProfilerInterceptorProvider.get()));
      // Builds its own ScreenNavigatorImpl, with a features.usecase GetLocationByIdUseCase, once
      // on the first get(). getCustomWeatherAlertScreenNavigator() is its only reader.
      this.provideCustomWeatherAlertScreenNavigatorProvider =
          DoubleCheck.provider(() -> new ScreenNavigatorImpl(
              (LocationProvider) provideLocationProvider.get(), getLocationByIdUseCase2()));
      // Not cached: each get() asks the application for its billing client.
      this.provideBillingClientProvider =
          () -> AlneLinApplication.getInstance().getBillingClient();
      // Follows the same pattern as the billing client: the application owns the WarningListSync,
      // and each get() asks for it again.
      this.provideWarningListSyncProvider =
          () -> AlneLinApplication.getInstance().getWarningListSync();
      // One FirebaseRemoteConfig, shared by every FBConfigHandler built later.
      this.provideFirebaseRemoteConfigProvider =
          DoubleCheck.provider(new ApplicationModule_ProvideFirebaseRemoteConfigFactory());
      // create(...) takes only the module, so this assignment depends on no other field.
      this.provideAppPermissionTrackerProvider =
          DoubleCheck.provider(ApplicationModule_ProvideAppPermissionTrackerFactory.create(applicationModuleParam));
      // Uses the same constructor arguments as the module's remote repository but does not cache,
      // so each get() is another RemoteRepository.
      this.remoteRepositoryProvider =
          () -> new RemoteRepository(
              (ILocalRepository) provideLocalRepositoryProvider.get(), (AlneLinService) provideAlneLinServiceProvider.get());
      // Each get() builds the use case on another new RemoteRepository drawn from the field above.
      this.getAccountByBillingIdUseCaseProvider =
          () -> new GetAccountByBillingIdUseCase((RemoteRepository) remoteRepositoryProvider.get());
      // Caches its value, so this lambda runs once. The RemoteRepository and
      // GetAccountByBillingIdUseCase passed in are the ones built on that first get(), and every
      // holder of the manager uses them from then on.
      this.pushNotificationManagerProvider =
          DoubleCheck.provider(() -> new PushNotificationManager(
              (IDatabaseRepository) provideDatabaseRepositoryProvider.get(),
              (RemoteRepository) remoteRepositoryProvider.get(),
              (ServiceManager) serviceManagerProvider.get(),
              (AppPermissionTracker) provideAppPermissionTrackerProvider.get(),
              (PreferenceService) providePreferenceServiceProvider.get(),
              (GetAccountByBillingIdUseCase) getAccountByBillingIdUseCaseProvider.get(),
              (ILocalRepository) provideLocalRepositoryProvider.get()));
      // The navigator that the activity and several fragment injectors receive. It builds its own
      // GetLocationByIdUseCase once, on the first get().
      this.provideScreenNavigatorProvider =
          DoubleCheck.provider(() -> new ScreenNavigatorImpl(
              (LocationProvider) provideLocationProvider.get(), getLocationByIdUseCase2()));
      // Reads the boolean resource from the context once and keeps the resulting Boolean.
      this.isTablet$app_playstoreReleaseProvider =
          DoubleCheck.provider(() -> ((Context) provideApplicationProvider.get()).getResources().getBoolean(R.bool.isTablet));
      // One NetworkUtils, built from the context on the first get().
      this.providesNetworkUtilsProvider =
          DoubleCheck.provider(() -> new NetworkUtils((Context) provideApplicationProvider.get()));
      // The non-caching counterpart of provideLocalRepositoryProvider. It is assigned here because
      // the RainAlertViewModel factory below takes it as an argument.
      this.localRepositoryProvider =
          () -> new LocalRepository(
              (PreferenceService) providePreferenceServiceProvider.get(), (Gson) provideGsonProvider.get());
      // Wraps the builder method so it can be passed as a Provider. Each get() returns a new
      // instance.
      this.deviceLocationUseCaseProvider =
          () -> deviceLocationUseCase();
      // Wraps the contacts builder in the same way. rainAlertNotificationUseCaseProvider reads
      // both of these fields.
      this.getContactsUseCaseProvider =
          () -> getContactsUseCase();
      // Not cached: each get() builds a RainAlertNotificationUseCase and, through the two provider
      // fields above, a new device-location and contacts use case.
      this.rainAlertNotificationUseCaseProvider =
          () -> new RainAlertNotificationUseCase(
              (IRemoteRepository) provideRemoteRepositoryProvider.get(),
              (ILocalRepository) provideLocalRepositoryProvider.get(),
              (DeviceLocationUseCase) deviceLocationUseCaseProvider.get(),
              (GetContactsUseCase) getContactsUseCaseProvider.get(),
              (Gson) provideGsonProvider.get());
      // Each get() builds a new fetch use case over the shared remote repository, database and
      // Gson. Two view-model factories below take this provider.
      this.fetchRainAlertNotificationsUseCaseProvider =
          () -> new FetchRainAlertNotificationsUseCase(
              (IRemoteRepository) provideRemoteRepositoryProvider.get(),
              (IDatabaseRepository) provideDatabaseRepositoryProvider.get(),
              (Gson) provideGsonProvider.get());
      // Gets its local repository from localRepositoryProvider, so each build uses a new
      // LocalRepository rather than the module's.
      this.updateRainAlertNotificationUseCaseProvider =
          () -> new UpdateRainAlertNotificationUseCase(
              (IDatabaseRepository) provideDatabaseRepositoryProvider.get(),
              (ILocalRepository) localRepositoryProvider.get(),
              (IRemoteRepository) provideRemoteRepositoryProvider.get(),
              (Gson) provideGsonProvider.get());
      // Has no dependencies; each get() returns a new object.
      this.closestRadarStationUseCaseProvider =
          () -> new ClosestRadarStationUseCase();
      // Each get() returns a new GetUidUseCase built by the builder method.
      this.getUidUseCaseProvider = () -> getUidUseCase();
      // A bare factory object assigned directly. Only the RainAlertViewModel factory consumes it.
      this.provideTrackingProvider =
          new ApplicationModule_ProvideTrackingFactory();
      // Only the module is passed in. Wrapping it in DoubleCheck means one instance serves the
      // whole component.
      this.provideRadarStationExclusionListManagerProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideRadarStationExclusionListManagerFactory.create(
                  applicationModuleParam));
      // create(...) receives eleven provider fields as values, so each must already be assigned:
      // localRepositoryProvider, the rain-alert notification, fetch, update and closest-radar
      // providers, getUidUseCaseProvider, and the permission tracker, tracking, exclusion list,
      // database and Gson providers. All of them are set above.
      this.rainAlertViewModelProvider =
          RainAlertViewModel_Factory.create(
              localRepositoryProvider,
              rainAlertNotificationUseCaseProvider,
              fetchRainAlertNotificationsUseCaseProvider,
              updateRainAlertNotificationUseCaseProvider,
              closestRadarStationUseCaseProvider,
              getUidUseCaseProvider,
              provideAppPermissionTrackerProvider,
              provideTrackingProvider,
              provideRadarStationExclusionListManagerProvider,
              provideDatabaseRepositoryProvider,
              provideGsonProvider);
      // Both arguments are already set: the non-caching LocalRepository provider and the Gson
      // provider.
      this.subscriptionViewModelProvider =
          SubscriptionViewModel_Factory.create(localRepositoryProvider, provideGsonProvider);
      // Not cached: each get() builds an UpdateCustomAlertUseCase on a new RemoteRepository.
      this.updateCustomAlertUseCaseProvider =
          () -> new UpdateCustomAlertUseCase(
              (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (RemoteRepository) remoteRepositoryProvider.get());
      // create(...) takes provideBillingClientProvider and updateCustomAlertUseCaseProvider, both
      // assigned above. Unlike RainAlertViewModel, it gets the module's cached local repository.
      this.rainAlertAdvancedSettingViewModelProvider =
          RainAlertAdvancedSettingViewModel_Factory.create(
              provideLocalRepositoryProvider,
              getUidUseCaseProvider,
              fetchRainAlertNotificationsUseCaseProvider,
              provideBillingClientProvider,
              updateCustomAlertUseCaseProvider,
              provideDatabaseRepositoryProvider,
              provideGsonProvider);
      // Takes only the preference service provider.
      this.voiceNotificationViewModelProvider =
          VoiceNotificationViewModel_Factory.create(providePreferenceServiceProvider);
      // A plain lambda with no caching.
      this.widgetSettingsConfigurationViewModelProvider =
          () -> new WidgetSettingsConfigurationViewModel(
              (ILocalRepository) provideLocalRepositoryProvider.get(),
              (Gson) provideGsonProvider.get(),
              (LocationProvider) provideLocationProvider.get());
      // Puts exactly five entries, matching the size given to builder(5). Every value is a
      // provider, so nothing is built until something asks the map's providers for a view model.
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.builder(5)
              .put(RainAlertViewModel.class, rainAlertViewModelProvider)
              .put(SubscriptionViewModel.class, subscriptionViewModelProvider)
              .put(RainAlertAdvancedSettingViewModel.class, rainAlertAdvancedSettingViewModelProvider)
              .put(VoiceNotificationViewModel.class, voiceNotificationViewModelProvider)
              .put(
                  WidgetSettingsConfigurationViewModel.class, widgetSettingsConfigurationViewModelProvider)
              .build();
      // Wrapping in DoubleCheck gives one ViewModelFactory per component over that map.
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.provideContext$app_playstoreReleaseProvider =
          ApplicationModule_ProvideContext$app_playstoreReleaseFactory.create(applicationModuleParam);
      this.isTabletForWidgets$app_playstoreReleaseProvider =
          DoubleCheck.provider(() -> ((Context) provideContext$app_playstoreReleaseProvider.get()).getResources().getBoolean(R.bool.isTablet));
      this.provideGoogleLocationDataSourceProvider =
          DoubleCheck.provider(() -> new GoogleLocationDataSource((Context) provideApplicationProvider.get()));
      this.provideNetworkUtilsProvider =
          DoubleCheck.provider(() -> new NetworkUtils((Context) provideApplicationProvider.get()));
      // Not cached: each get() defers to the application.
      this.workerManagerProvider = () -> AlneLinApplication.getInstance().getWorkerManager();
      // One alarm manager. ChangeCountryUseCase is its only reader.
      this.dailyForecastNotificationAlarmManagerProvider =
          DoubleCheck.provider(() -> new DailyForecastNotificationAlarmManager(
              (Context) provideApplicationProvider.get(), (PreferenceService) providePreferenceServiceProvider.get()));
    }

    /**
     * Sets the four base members that many activity injectors below repeat: the navigator through
     * its setter, then the permission tracker, preference service and Gson as fields.
     */
    private AbstractActivity injectAbstractActivity(AbstractActivity activity) {
      activity.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      activity.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      activity.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      activity.gson = (Gson) provideGsonProvider.get();
      return activity;
    }

    /**
     * Sets the fragment base members first, then the presenter through
     * AccountFragment_MembersInjector. accountPresenter() adds a new LocalRepository on every
     * injection.
     */
    private AccountFragment injectAccountFragment(AccountFragment fragment) {
      fragment.billingClient = (BillingClient) provideBillingClientProvider.get();
      fragment.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      fragment.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      fragment.jsonConverter = (Gson) provideGsonProvider.get();
      fragment.preference = (PreferenceService) providePreferenceServiceProvider.get();
      fragment.fbConfigHandler = fBConfigHandler();
      AccountFragment_MembersInjector.injectPresenter(fragment, accountPresenter());
      return fragment;
    }

    /**
     * Sets the base activity members, then, through AccountsActivity_MembersInjector, the Defaults
     * that getDefaults() returns at this moment.
     */
    private AccountsActivity injectAccountsActivity(AccountsActivity activity) {
      activity.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      activity.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      activity.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      activity.gson = (Gson) provideGsonProvider.get();
      AccountsActivity_MembersInjector.injectDefaults(activity, getDefaults());
      return activity;
    }

    /**
     * All three members go through AdTopTablet_MembersInjector. The tracking object comes from a
     * newly created module factory.
     */
    private AdTopTablet injectAdTopTablet(AdTopTablet instance) {
      AdTopTablet_MembersInjector.injectTracking(instance, new ApplicationModule_ProvideTrackingFactory().get());
      AdTopTablet_MembersInjector.injectPreferencesService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      AdTopTablet_MembersInjector.injectLocalRepository(instance, (ILocalRepository) provideLocalRepositoryProvider.get());
      return instance;
    }

    /**
     * The tracker takes its members through its constructor, so nothing is left to fill here.
     */
    private AppPermissionTracker injectAppPermissionTracker(AppPermissionTracker instance) {
      return instance;
    }

    /**
     * The presenter goes in through a setter. The view helper comes from a new module factory and
     * is cast to WeatherWidgetViewHelperImpl, which throws ClassCastException if the module
     * returns another implementation.
     */
    private BaseWeatherWidgetWorker injectBaseWeatherWidgetWorker(BaseWeatherWidgetWorker instance) {
      instance.setWidgetPresenter(weatherWidgetPresenter());
      instance.widgetViewHelper = (WeatherWidgetViewHelperImpl) new ApplicationModule_ProvideWeatherWidgetViewHelperFactory().get();
      return instance;
    }

    /**
     * Sets only the shared preference service, through a setter.
     */
    private BootCompleteReceiver injectBootCompleteReceiver(BootCompleteReceiver instance) {
      instance.setPreferenceService((PreferenceService) providePreferenceServiceProvider.get());
      return instance;
    }

    /**
     * changeCountryPresenter() brings a new ChangeCountryUseCase with it, which holds the shared
     * alarm manager and the defaults current at injection time.
     */
    private ChangeCountryFragment injectChangeCountryFragment(ChangeCountryFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      ChangeCountryFragment_MembersInjector.injectPresenter(instance, changeCountryPresenter());
      return instance;
    }

    /**
     * Sets the base fragment members, then a new CreateAccountPresenter through its
     * MembersInjector.
     */
    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      CreateAccountFragment_MembersInjector.injectPresenter(instance, createAccountPresenter());
      return instance;
    }

    /**
     * Sets the presenter first, then the shared location provider, both through
     * CreateNewNotificationFragment_MembersInjector.
     */
    private CreateNewNotificationFragment injectCreateNewNotificationFragment(
        CreateNewNotificationFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      CreateNewNotificationFragment_MembersInjector.injectPresenter(instance, createNewNotificationPresenter());
      CreateNewNotificationFragment_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
      return instance;
    }

    /**
     * Unlike the other workers here that take a remote repository, this one gets a new
     * RemoteRepository from getRemoteRepository() rather than the module's shared one.
     */
    private CustomAlertNotificationWorker injectCustomAlertNotificationWorker(
        CustomAlertNotificationWorker instance) {
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.databaseRepository = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      instance.remoteRepository = getRemoteRepository();
      return instance;
    }

    /**
     * Sets only the shared preference service.
     */
    private DailyForecastBroadcastReceiver injectDailyForecastBroadcastReceiver(
        DailyForecastBroadcastReceiver instance) {
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      return instance;
    }

    /**
     * preference and the injector-set preference service end up as the same object, because both
     * come from one cached provider. screenNavigator is the shared navigator.
     */
    private DailyForecastFragment injectDailyForecastFragment(DailyForecastFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      instance.screenNavigator = (ScreenNavigator) provideScreenNavigatorProvider.get();
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      DailyForecastFragment_MembersInjector.injectDailyForecastPresenter(instance, dailyForecastPresenter());
      DailyForecastFragment_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      return instance;
    }

    /**
     * Sets only the shared preference service.
     */
    private DailyForecastWorker injectDailyForecastWorker(DailyForecastWorker instance) {
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      return instance;
    }

    /**
     * jsonConverter and the injector-set Gson are one object, and so are preference and the
     * injector-set preference service.
     */
    private DebugInfoFragment injectDebugInfoFragment(DebugInfoFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      DebugInfoFragment_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      DebugInfoFragment_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      return instance;
    }

    /**
     * All four members are shared instances, including the module's remote repository.
     */
    private DefaultWarningService injectDefaultWarningService(DefaultWarningService instance) {
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.remoteRepository = (IRemoteRepository) provideRemoteRepositoryProvider.get();
      instance.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      return instance;
    }

    /**
     * Receives the same PushNotificationManager that pushNotificationManager() returns, together
     * with the shared repositories and preferences.
     */
    private DeleteAccountWorker injectDeleteAccountWorker(DeleteAccountWorker instance) {
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.databaseRepository = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.remoteRepository = (IRemoteRepository) provideRemoteRepositoryProvider.get();
      instance.pushNotificationManager = (PushNotificationManager) pushNotificationManagerProvider.get();
      instance.localRepository = (ILocalRepository) provideLocalRepositoryProvider.get();
      return instance;
    }

    /**
     * Sets only the shared database repository.
     */
    private DeleteCacheWorker injectDeleteCacheWorker(DeleteCacheWorker instance) {
      instance.databaseRepository = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      return instance;
    }

    /**
     * All five members go through the MembersInjector. The device-location use case is the only
     * new object.
     */
    private DeviceLocationUpdateService injectDeviceLocationUpdateService(DeviceLocationUpdateService instance) {
      DeviceLocationUpdateService_MembersInjector.injectDeviceLocationUseCase(instance, deviceLocationUseCase());
      DeviceLocationUpdateService_MembersInjector.injectRemoteRepository(instance, (IRemoteRepository) provideRemoteRepositoryProvider.get());
      DeviceLocationUpdateService_MembersInjector.injectDatabaseRepository(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      DeviceLocationUpdateService_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      DeviceLocationUpdateService_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      return instance;
    }

    /**
     * Leaves the object unchanged. The DownloadRadarInAdvance that the location provider and the
     * application use comes from AlneLinApplication.getInstance().
     */
    private DownloadRadarInAdvance injectDownloadRadarInAdvance(DownloadRadarInAdvance instance) {
      return instance;
    }

    /**
     * Sets the base fragment members only.
     */
    private EmptyFragment injectEmptyFragment(EmptyFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      return instance;
    }

    /**
     * Runs after construction, so the remote config and preference service are not yet set while
     * the handler's constructor runs. They are assigned only here.
     */
    private FBConfigHandler injectFBConfigHandler(FBConfigHandler instance) {
      FBConfigHandler_MembersInjector.injectRemoteConfig(instance, (FirebaseRemoteConfig) provideFirebaseRemoteConfigProvider.get());
      FBConfigHandler_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      return instance;
    }

    /**
     * Sets the base members, then generalPresenter() through the MembersInjector.
     */
    @SuppressWarnings("unchecked")
    private GeneralFragment injectGeneralFragment(GeneralFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      GeneralFragment_MembersInjector.injectPresenter(instance, generalPresenter());
      return instance;
    }

    /**
     * Activities take the four activity-base members. This one then adds warning sync.
     */
    @SuppressWarnings("unchecked")
    private GraphsActivity injectGraphsActivity(GraphsActivity instance) {
      instance.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      instance.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      // Read from the application on each injection, so each GraphsActivity gets whatever
      // WarningListSync the application returns at that moment.
      instance.warningListSync = (WarningListSync) provideWarningListSyncProvider.get();
      return instance;
    }

    /**
     * preference and preferenceService hold the same PreferenceService, and screenNavigator is the
     * shared navigator cast to ScreenNavigatorImpl. graphsPresenter() builds four use cases with
     * the presenter.
     */
    @SuppressWarnings("unchecked")
    private GraphsFragment injectGraphsFragment(GraphsFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      instance.presenter = graphsPresenter();
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.screenNavigator = (ScreenNavigatorImpl) provideScreenNavigatorProvider.get();
      instance.localRepository = (ILocalRepository) provideLocalRepositoryProvider.get();
      return instance;
    }

    /**
     * Both repositories are the module's shared instances.
     */
    @SuppressWarnings("unchecked")
    private HeartbeatWorker injectHeartbeatWorker(HeartbeatWorker instance) {
      instance.remoteRepository = (IRemoteRepository) provideRemoteRepositoryProvider.get();
      instance.databaseRepository = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      return instance;
    }

    /**
     * Sets the base members plus the shared location provider through the MembersInjector.
     */
    @SuppressWarnings("unchecked")
    private HelpAndInfoFragment injectHelpAndInfoFragment(HelpAndInfoFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      HelpAndInfoFragment_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
      return instance;
    }

    /**
     * Sets the base activity members only.
     */
    @SuppressWarnings("unchecked")
    private HtmlActivity injectHtmlActivity(HtmlActivity instance) {
      instance.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      instance.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      return instance;
    }

    /**
     * database and databaseRepository receive the same cached repository. localRepository is the
     * module's cached one.
     */
    @SuppressWarnings("unchecked")
    private HtmlFragment injectHtmlFragment(HtmlFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      instance.databaseRepository = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.localRepository = (ILocalRepository) provideLocalRepositoryProvider.get();
      return instance;
    }

    /**
     * The base activity fields first, then the activity's own location members and tablet flag.
     */
    private FavouritesActivity injectFavouritesActivity(FavouritesActivity instance) {
      instance.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      instance.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      FavouritesActivity_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
      // Gets the location-package GetLocationByIdUseCase, built with a new RemoteRepository.
      FavouritesActivity_MembersInjector.injectGetLocationByIdUseCase(instance, getLocationByIdUseCase());
      // The Boolean is the cached resource value. The first injection that reaches this line may
      // be the one that triggers the resource read.
      FavouritesActivity_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
      return instance;
    }

    /**
     * The fragment base, then the presenter and the fragment's own preference, JSON and location
     * members.
     */
    @SuppressWarnings("unchecked")
    private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      // favouritesPresenter() builds a graph reset and a graph save use case along with the
      // presenter.
      instance.presenter = favouritesPresenter();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.jsonParser = (Gson) provideGsonProvider.get();
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      return instance;
    }

    /**
     * Builds three use cases fresh, and rainAlertNotificationUseCase() builds a device-location
     * and a contacts use case of its own. One injection therefore creates five use-case objects:
     * one for the uid, three in the notification chain and one for device location.
     */
    @SuppressWarnings("unchecked")
    private IncomingRainAlertNotificationService injectIncomingRainAlertNotificationService(IncomingRainAlertNotificationService instance) {
      instance.getUidUseCase = getUidUseCase();
      instance.rainAlertNotificationUseCase = rainAlertNotificationUseCase();
      instance.deviceLocationUseCase = deviceLocationUseCase();
      instance.localRepository = (ILocalRepository) provideLocalRepositoryProvider.get();
      instance.rainAlertExclusionListManager = (RainAlertExclusionListManager) provideRadarStationExclusionListManagerProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.gson = (Gson) provideGsonProvider.get();
      instance.databaseRepository = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      return instance;
    }

    /**
     * Sets the base fragment members only.
     */
    @SuppressWarnings("unchecked")
    private LoadingFragment injectLoadingFragment(LoadingFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      return instance;
    }

    /**
     * Both repositories are the module's shared instances.
     */
    @SuppressWarnings("unchecked")
    private LocationUploadWorker injectLocationUploadWorker(LocationUploadWorker instance) {
      instance.remoteRepository = (IRemoteRepository) provideRemoteRepositoryProvider.get();
      instance.databaseRepository = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      return instance;
    }

    /**
     * Sets only the preference service and Gson, both shared.
     */
    @SuppressWarnings("unchecked")
    private LocationWorker injectLocationWorker(LocationWorker instance) {
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      return instance;
    }

    /**
     * Both members go through MainActivity_MembersInjector: the presenter first, then the shared
     * navigator.
     */
    @SuppressWarnings("unchecked")
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectPresenter(instance, mainPresenter());
      MainActivity_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) provideScreenNavigatorProvider.get());
      return instance;
    }

    /**
     * Sets the navigator, permission tracker, preference service and Gson first, as the activity
     * injectors do, then its own members. mappingPresenter() is the largest object graph built per
     * injection in this class.
     */
    @SuppressWarnings("unchecked")
    private MappingFragment injectMappingFragment(MappingFragment instance) {
      instance.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      instance.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      instance.setLocationProvider((LocationProvider) provideLocationProvider.get());
      instance.setLocationProvider((LocationProvider) provideLocationProvider.get());
      instance.databaseRepository = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      // The presenter, and the notification util inside it, come from a method call per
      // injection, not a held provider.
      instance.presenter = mappingPresenter();
      instance.localRepository = (ILocalRepository) provideLocalRepositoryProvider.get();
      return instance;
    }

    /**
     * Sets the base fragment members, then measurementPresenter() through its MembersInjector.
     */
    @SuppressWarnings("unchecked")
    private MeasurementFragment injectMeasurementFragment(MeasurementFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      MeasurementFragment_MembersInjector.injectPresenter(instance, measurementPresenter());
      return instance;
    }

    /**
     * Sets the base activity members, then the application's WarningListSync.
     */
    private MoonActivity injectMoonActivity(MoonActivity instance) {
      instance.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      instance.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      instance.warningListSync = (WarningListSync) provideWarningListSyncProvider.get();
      return instance;
    }

    /**
     * Sets the base fragment members, the navigator and the location provider, then
     * notificationsPresenter() through the MembersInjector.
     */
    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      instance.screenNavigator = (ScreenNavigator) provideScreenNavigatorProvider.get();
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      NotificationsFragment_MembersInjector.injectPresenter(instance, notificationsPresenter());
      return instance;
    }

    /**
     * The presenter goes in through setPresenter(), after the base members. moonPresenter() builds
     * two use cases.
     */
    private MoonFragment injectMoonFragment(MoonFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      instance.setPresenter(moonPresenter());
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      return instance;
    }

    /**
     * rainfallPresenter() builds eight use cases and takes the current defaults.
     */
    private RainfallFragment injectRainfallFragment(RainfallFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      instance.presenter = rainfallPresenter();
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      return instance;
    }

    /**
     * Unlike the moon widget, this worker also receives the defaults from getDefaults().
     */
    private RadarWidgetWorker injectRadarWidgetWorker(RadarWidgetWorker instance) {
      instance.widgetPresenter = radarWidgetPresenter();
      instance.defaults = getDefaults();
      return instance;
    }

    /**
     * Sets only the presenter, through setWidgetPresenter().
     */
    private MoonWidgetWorker injectMoonWidgetWorker(MoonWidgetWorker instance) {
      instance.setWidgetPresenter(moonWidgetPresenter());
      return instance;
    }

    /**
     * closestLocationPresenter() is built only here.
     */
    private NoTidesOrSwellFragment injectNoTidesOrSwellFragment(NoTidesOrSwellFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      instance.closestLocationPresenter = closestLocationPresenter();
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      return instance;
    }

    /**
     * Base activity members only: the current screen takes its view model from Hilt.
     */
    private RainAlertAdvancedSettingActivity injectRainAlertAdvancedSettingActivity(RainAlertAdvancedSettingActivity instance) {
      instance.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      instance.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      return instance;
    }

    /**
     * Its view models come from the shared ViewModelFactory rather than from a presenter.
     */
    private RainAlertFragment injectRainAlertFragment(RainAlertFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      instance.screenNavigator = (ScreenNavigator) provideScreenNavigatorProvider.get();
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      RainAlertFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Sets the database, Gson and preferences, all shared.
     */
    private RainAlertNotificationWorker injectRainAlertNotificationWorker(
        RainAlertNotificationWorker instance) {
      instance.databaseRepository = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      return instance;
    }

    /**
     * Builds the same three use cases as the incoming rain alert service, fresh here too. The
     * other members are shared.
     */
    private RainAlertRepairWorker injectRainAlertRepairWorker(RainAlertRepairWorker instance) {
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.localRepository = (ILocalRepository) provideLocalRepositoryProvider.get();
      instance.rainAlertExclusionListManager = (RainAlertExclusionListManager) provideRadarStationExclusionListManagerProvider.get();
      instance.getUidUseCase = getUidUseCase();
      instance.rainAlertNotificationUseCase = rainAlertNotificationUseCase();
      instance.deviceLocationUseCase = deviceLocationUseCase();
      return instance;
    }

    /**
     * The manager takes its members through its constructor, so nothing is left to fill here.
     */
    private RainAlertExclusionListManager injectRainAlertExclusionListManager(
        RainAlertExclusionListManager instance) {
      return instance;
    }

    /**
     * Sets the database and Gson, both shared.
     */
    private NotificationsPersistenceWorker injectNotificationsPersistenceWorker(
        NotificationsPersistenceWorker instance) {
      instance.databaseRepository = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      return instance;
    }

    /**
     * The shared push notification manager goes in through a setter.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService(
        MyFirebaseMessagingService instance) {
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.setPushNotificationManager((PushNotificationManager) pushNotificationManagerProvider.get());
      return instance;
    }

    /**
     * Sets the base activity members plus the application's WarningListSync.
     */
    private RainfallActivity injectRainfallActivity(RainfallActivity instance) {
      instance.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      instance.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      instance.warningListSync = (WarningListSync) provideWarningListSyncProvider.get();
      return instance;
    }

    /**
     * All four members are shared instances.
     */
    private NotificationSyncService injectNotificationSyncService(NotificationSyncService instance) {
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.remoteRepository = (IRemoteRepository) provideRemoteRepositoryProvider.get();
      instance.databaseRepository = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      return instance;
    }

    /**
     * Sets only the presenter. swellWidgetPresenter() builds six use cases.
     */
    private SwellWidgetWorker injectSwellWidgetWorker(SwellWidgetWorker instance) {
      instance.widgetPresenter = swellWidgetPresenter();
      return instance;
    }

    /**
     * Sets only the presenter. sunWidgetPresenter() builds five use cases, two of them separate
     * last-location instances.
     */
    private SunWidgetWorker injectSunWidgetWorker(SunWidgetWorker instance) {
      instance.widgetPresenter = sunWidgetPresenter();
      return instance;
    }

    /**
     * Sets only the presenter. rainfallWidgetPresenter() builds five use cases.
     */
    private RainfallWidgetWorker injectRainfallWidgetWorker(RainfallWidgetWorker instance) {
      instance.widgetPresenter = rainfallWidgetPresenter();
      return instance;
    }

    /**
     * Builds its own swellPresenter(). A SwellFragment injected separately gets another one, so
     * the activity and fragment never share a presenter through this class.
     */
    private SwellActivity injectSwellActivity(SwellActivity instance) {
      instance.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      instance.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      instance.databaseRepository = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.swellPresenter = swellPresenter();
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      instance.warningListSync = (WarningListSync) provideWarningListSyncProvider.get();
      return instance;
    }

    private SwellFragment injectSwellFragment(SwellFragment instance) {
      // Every fragment injector sets the same AbstractFragment members, in the same order,
      // before its own presenter and extras. A new fragment type should follow the same pattern.
      // fBConfigHandler() is called once per fragment injection, not read from a stored provider.
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      // swellPresenter() builds six use cases for this fragment.
      instance.presenter = swellPresenter();
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      return instance;
    }

    /**
     * Sets the base activity members plus WarningListSync.
     */
    private SunActivity injectSunActivity(SunActivity instance) {
      instance.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      instance.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      instance.warningListSync = (WarningListSync) provideWarningListSyncProvider.get();
      return instance;
    }

    /**
     * sunPresenter() builds two use cases.
     */
    private SunFragment injectSunFragment(SunFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      instance.presenter = sunPresenter();
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      return instance;
    }

    /**
     * Sets the base activity members, then its location provider, Gson as jsonParser, the shared
     * push manager and the database repository.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      instance.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      instance.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      instance.jsonParser = (Gson) provideGsonProvider.get();
      instance.pushNotificationManager = (PushNotificationManager) pushNotificationManagerProvider.get();
      instance.databaseRepository = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      return instance;
    }

    /**
     * splashPresenter() takes only shared objects.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      instance.presenter = splashPresenter();
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      return instance;
    }

    /**
     * signInPresenter() brings a new LocalRepository with it.
     */
    private SignInFragment injectSignInFragment(SignInFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      SignInFragment_MembersInjector.injectPresenter(instance, signInPresenter());
      return instance;
    }

    /**
     * Sets the base members, then five more through SettingsFragment_MembersInjector. The
     * NetworkUtils is the same one the weather and graph data use cases get.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      SettingsFragment_MembersInjector.injectPresenter(instance, settingsPresenter());
      SettingsFragment_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      SettingsFragment_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
      SettingsFragment_MembersInjector.injectNetworkUtils(instance, (NetworkUtils) providesNetworkUtilsProvider.get());
      SettingsFragment_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      return instance;
    }

    /**
     * ReviewRatingProvider is constructed with new on every injection, from the context and the
     * shared preference service. The defaults are those returned at injection time.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      instance.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      instance.defaults = getDefaults();
      instance.reviewRatingProvider = new au.com.alnelin.common.ReviewRatingProvider((Context) provideApplicationProvider.get(), (PreferenceService) providePreferenceServiceProvider.get());
      return instance;
    }

    /**
     * Sets only the shared preference service, through a setter.
     */
    private SubscriptionExpiryReceiver injectSubscriptionExpiryReceiver(
        SubscriptionExpiryReceiver instance) {
      instance.setPreferenceService((PreferenceService) providePreferenceServiceProvider.get());
      return instance;
    }

    /**
     * Every member comes from a provider that caches its value, so each assignment yields the
     * shared object.
     */
    private RequestScreen injectRequestScreen(RequestScreen instance) {
      instance.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      instance.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      instance.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      return instance;
    }

    /**
     * The navigator takes its members through its constructor, so nothing is left to fill here.
     */
    private ScreenNavigatorImpl injectScreenNavigatorImpl(ScreenNavigatorImpl instance) {
      return instance;
    }

    /**
     * Leaves the object unchanged. The ServiceManager this component hands out is built by
     * serviceManagerProvider instead.
     */
    private ServiceManager injectServiceManager(ServiceManager instance) {
      return instance;
    }

    /**
     * getAccountByUidUseCase() wraps a new RemoteRepository.
     */
    private SubscriptionExpiryWorker injectSubscriptionExpiryWorker(
        SubscriptionExpiryWorker instance) {
      instance.getAccountByUidUseCase = getAccountByUidUseCase();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      return instance;
    }

    /**
     * All four members are the module's shared instances.
     */
    private SyncAccountInfoWorker injectSyncAccountInfoWorker(SyncAccountInfoWorker instance) {
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.databaseRepository = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.remoteRepository = (IRemoteRepository) provideRemoteRepositoryProvider.get();
      instance.localRepository = (ILocalRepository) provideLocalRepositoryProvider.get();
      return instance;
    }

    /**
     * Sets the database through a setter. updateRainAlertUseCase gets the builder-method variant,
     * which takes getRemoteRepository().
     */
    private UpdateRainAlertAdvancedSettingWorker injectUpdateRainAlertAdvancedSettingWorker(UpdateRainAlertAdvancedSettingWorker instance) {
      instance.setDatabaseRepository((IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      instance.gson = (Gson) provideGsonProvider.get();
      instance.updateRainAlertUseCase = updateCustomAlertUseCase();
      return instance;
    }

    /**
     * Sets the database, Gson and preferences, all shared.
     */
    private WarningNotificationWorker injectWarningNotificationWorker(WarningNotificationWorker instance) {
      instance.databaseRepository = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      return instance;
    }

    /**
     * As with the weather worker, the view helper comes from a new module factory and is cast to
     * TidesWidgetViewHelperImpl.
     */
    private TidesWidgetWorker injectTidesWidgetWorker(TidesWidgetWorker instance) {
      instance.setWidgetPresenter(tidesWidgetPresenter());
      instance.widgetViewHelper = (TidesWidgetViewHelperImpl) new ApplicationModule_ProvideTidesWidgetViewHelperFactory().get();
      return instance;
    }

    /**
     * Sets only the presenter. uvWidgetPresenter() builds five use cases.
     */
    private UvWidgetWorker injectUvWidgetWorker(UvWidgetWorker instance) {
      instance.widgetPresenter = uvWidgetPresenter();
      return instance;
    }

    /**
     * Sets the base members, then the preference service again through
     * TabOrderFragment_MembersInjector.
     */
    private TabOrderFragment injectTabOrderFragment(TabOrderFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      TabOrderFragment_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      return instance;
    }

    /**
     * The settings-package variant. After the base members it sets prefs, which is the same
     * PreferenceService as preference.
     */
    private au.com.alnelin.features.settings.TabOrderFragment injectTabOrderFragment2(
        au.com.alnelin.features.settings.TabOrderFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      instance.prefs = (PreferenceService) providePreferenceServiceProvider.get();
      return instance;
    }

    /**
     * The settings-package variant. Its presenter is the same type that generalPresenter() builds
     * for the other package.
     */
    private au.com.alnelin.features.settings.GeneralFragment injectGeneralFragment2(
        au.com.alnelin.features.settings.GeneralFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      instance.presenter = generalPresenter();
      return instance;
    }

    /**
     * Sets the base activity members. preferences holds the same PreferenceService as
     * preferenceService.
     */
    private au.com.alnelin.features.settings.SettingsActivity injectSettingsActivity2(
        au.com.alnelin.features.settings.SettingsActivity instance) {
      instance.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      instance.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      instance.preferences = (PreferenceService) providePreferenceServiceProvider.get();
      return instance;
    }

    private au.com.alnelin.features.settings.MeasurementFragment injectMeasurementFragment2(
        au.com.alnelin.features.settings.MeasurementFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      // Builds unnamed.MeasurementPresenter inline, with a tracking object from another newly
      // created factory. measurementPresenter() is not used for this type.
      instance.presenter = new unnamed.MeasurementPresenter((Scheduler) provideSchedulerProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), new ApplicationModule_ProvideTrackingFactory().get());
      return instance;
    }

    private au.com.alnelin.features.settings.SettingsFragment injectSettingsFragment2(
        au.com.alnelin.features.settings.SettingsFragment instance) {
      ((au.com.alnelin.common.base.AbstractFragment<?>) instance).billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      instance.preferences = (PreferenceService) providePreferenceServiceProvider.get();
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      // unnamed.SettingsPresenter is built inline from five shared objects. It does not go through
      // settingsPresenter().
      instance.presenter = new unnamed.SettingsPresenter((Scheduler) provideSchedulerProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (PreferenceService) providePreferenceServiceProvider.get());
      return instance;
    }

    private au.com.alnelin.features.settings.AccountsFragment injectAccountsFragment2(
        au.com.alnelin.features.settings.AccountsFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      // One injection builds a SignInPresenter and an AccountPresenter, each with its own new
      // LocalRepository, and wraps both.
      instance.presenter = new unnamed.AccountsPresenter(signInPresenter(), accountPresenter(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      return instance;
    }

    private au.com.alnelin.features.settings.ChangeCountryFragment injectChangeCountryFragment2(
        au.com.alnelin.features.settings.ChangeCountryFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      // Calls changeCountryPresenter() as the other package's fragment does. settings holds the
      // shared preference service.
      instance.presenter = changeCountryPresenter();
      instance.settings = (PreferenceService) providePreferenceServiceProvider.get();
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      return instance;
    }

    private au.com.alnelin.features.settings.CreateAccountFragment injectCreateAccountFragment2(
        au.com.alnelin.features.settings.CreateAccountFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      // Wraps the presenter that createAccountPresenter() returns.
      instance.presenter = new unnamed.CreateAccountPresenter(createAccountPresenter());
      return instance;
    }

    private au.com.alnelin.features.settings.NotificationsFragment injectNotificationsFragment2(
        au.com.alnelin.features.settings.NotificationsFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      // Wraps the presenter that notificationsPresenter() returns.
      instance.presenter = new unnamed.NotificationsPresenter(notificationsPresenter());
      return instance;
    }

    private au.com.alnelin.features.settings.CreateNewNotificationFragment injectCreateNewNotificationFragment2(
        au.com.alnelin.features.settings.CreateNewNotificationFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      // Wraps the presenter that createNewNotificationPresenter() returns, then sets the shared
      // location provider.
      instance.presenter = new unnamed.CreateNotificationPresenter(createNewNotificationPresenter());
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      return instance;
    }

    /**
     * Sets the base activity members plus the shared location provider.
     */
    private au.com.alnelin.features.location.LocationsActivity injectLocationsActivity(
        au.com.alnelin.features.location.LocationsActivity instance) {
      instance.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      instance.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      return instance;
    }

    private au.com.alnelin.features.location.LocationsFragment injectLocationsFragment(
        au.com.alnelin.features.location.LocationsFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      // unnamed.LocationsPresenter is built inline from the scheduler and the database and remote
      // repositories.
      instance.locationPresenter = new unnamed.LocationsPresenter((Scheduler) provideSchedulerProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get());
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      instance.preferences = (PreferenceService) providePreferenceServiceProvider.get();
      return instance;
    }

    private au.com.alnelin.features.tides.TidesGraphFragment injectTidesGraphFragment(
        au.com.alnelin.features.tides.TidesGraphFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      // unnamed.TidesGraphPresenter takes the scheduler and a new WeatherDataUseCase.
      instance.presenter = new unnamed.TidesGraphPresenter((Scheduler) provideSchedulerProvider.get(), weatherDataUseCase());
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      return instance;
    }

    /**
     * The ad view holders take their repository from the ads entry point, so nothing is left to
     * fill here.
     */
    private ViewHolderAdTop injectViewHolderAdTop(ViewHolderAdTop instance) {
      return instance;
    }

    private ViewHolderAdMiddle injectViewHolderAdMiddle(ViewHolderAdMiddle instance) {
      return instance;
    }

    private ViewHolderAdBottom injectViewHolderAdBottom(ViewHolderAdBottom instance) {
      return instance;
    }

    /**
     * Sets only the shared preference service, through a setter.
     */
    private TimeChangedReceiver injectTimeChangedReceiver(TimeChangedReceiver instance) {
      instance.setPreferenceService((PreferenceService) providePreferenceServiceProvider.get());
      return instance;
    }

    /**
     * Sets only two members, the shared ViewModelFactory and the exclusion list manager. No
     * fragment base members are set here.
     */
    private VoiceNotificationFragment injectVoiceNotificationFragment(
        VoiceNotificationFragment instance) {
      VoiceNotificationFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      VoiceNotificationFragment_MembersInjector.injectRainAlertExclusionListManager(instance, (RainAlertExclusionListManager) provideRadarStationExclusionListManagerProvider.get());
      return instance;
    }

    /**
     * The location provider goes into mLocationProvider. uvPresenter() builds four use cases.
     */
    private UvFragment injectUvFragment(UvFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      instance.mLocationProvider = (LocationProvider) provideLocationProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.presenter = uvPresenter();
      return instance;
    }

    /**
     * tidesPresenter() builds six use cases.
     */
    private TidesFragment injectTidesFragment(TidesFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      instance.presenter = tidesPresenter();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      return instance;
    }

    /**
     * warningsPresenter() takes only shared objects.
     */
    private WarningsFragment injectWarningsFragment(WarningsFragment instance) {
      instance.billingClient = (BillingClient) provideBillingClientProvider.get();
      instance.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = (Gson) provideGsonProvider.get();
      instance.preference = (PreferenceService) providePreferenceServiceProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      instance.warningsPresenter = warningsPresenter();
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      return instance;
    }

    /**
     * Sets only the shared preference service.
     */
    private ViewHolderMapSettings injectViewHolderMapSettings(ViewHolderMapSettings instance) {
      ViewHolderMapSettings_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      return instance;
    }

    /**
     * Sets the base activity members plus WarningListSync.
     */
    private UvActivity injectUvActivity(UvActivity instance) {
      instance.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      instance.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      instance.warningListSync = (WarningListSync) provideWarningListSyncProvider.get();
      return instance;
    }

    /**
     * Builds its own tidesPresenter(), separate from the one any TidesFragment receives.
     */
    private TidesActivity injectTidesActivity(TidesActivity instance) {
      instance.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      instance.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      instance.databaseRepository = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      instance.presenter = tidesPresenter();
      instance.locationProvider = (LocationProvider) provideLocationProvider.get();
      instance.warningListSync = (WarningListSync) provideWarningListSyncProvider.get();
      return instance;
    }

    /**
     * Sets the base activity members only.
     */
    private WarningsActivity injectWarningsActivity(WarningsActivity instance) {
      instance.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      instance.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      return instance;
    }

    /**
     * warningDetailPresenter() goes in through setPresenter() and is built from shared objects
     * only.
     */
    private WarningDetailActivity injectWarningDetailActivity(WarningDetailActivity instance) {
      instance.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      instance.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      instance.setPresenter(warningDetailPresenter());
      return instance;
    }

    /**
     * Sets the base members, WarningListSync and the shared database repository.
     */
    private WeatherActivity injectWeatherActivity(WeatherActivity instance) {
      instance.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      instance.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      instance.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      instance.gson = (Gson) provideGsonProvider.get();
      instance.warningListSync = (WarningListSync) provideWarningListSyncProvider.get();
      instance.databaseRepository = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      return instance;
    }

    /**
     * weatherPresenter() is set last, through setPresenter().
     */
    private WeatherFragment injectWeatherFragment(WeatherFragment weatherFragment) {
      weatherFragment.billingClient = (BillingClient) provideBillingClientProvider.get();
      weatherFragment.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      weatherFragment.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      weatherFragment.jsonConverter = (Gson) provideGsonProvider.get();
      weatherFragment.preference = (PreferenceService) providePreferenceServiceProvider.get();
      weatherFragment.fbConfigHandler = fBConfigHandler();
      weatherFragment.screenNavigator = (ScreenNavigatorImpl) provideScreenNavigatorProvider.get();
      weatherFragment.locationProvider = (LocationProvider) provideLocationProvider.get();
      weatherFragment.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      weatherFragment.setPresenter(weatherPresenter());
      return weatherFragment;
    }

    /**
     * Sets only the presenter, which builds six use cases.
     */
    private WeatherWeeklyForecastWidgetWorker injectWeatherWeeklyForecastWidgetWorker(WeatherWeeklyForecastWidgetWorker weatherWeeklyForecastWidgetWorker) {
      weatherWeeklyForecastWidgetWorker.widgetPresenter = weatherWeeklyForecastWidgetPresenter();
      return weatherWeeklyForecastWidgetWorker;
    }

    /**
     * Assigns only the presenter, as a field. injectBaseWeatherWidgetWorker() uses a setter
     * instead and also sets a view helper.
     */
    private WeatherWidgetWorker injectWeatherWidgetWorker(WeatherWidgetWorker weatherWidgetWorker) {
      weatherWidgetWorker.widgetPresenter = weatherWidgetPresenter();
      return weatherWidgetWorker;
    }

    /**
     * Sets the base fragment members plus the navigator and the location provider.
     */
    private WidgetLocationConfigurationFragment injectWidgetLocationConfigurationFragment(WidgetLocationConfigurationFragment widgetLocationConfigurationFragment) {
      widgetLocationConfigurationFragment.billingClient = (BillingClient) this.provideBillingClientProvider.get();
      widgetLocationConfigurationFragment.database = (IDatabaseRepository) this.provideDatabaseRepositoryProvider.get();
      widgetLocationConfigurationFragment.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      widgetLocationConfigurationFragment.jsonConverter = (Gson) this.provideGsonProvider.get();
      widgetLocationConfigurationFragment.preference = (PreferenceService) this.providePreferenceServiceProvider.get();
      widgetLocationConfigurationFragment.fbConfigHandler = fBConfigHandler();
      widgetLocationConfigurationFragment.screenNavigator = (ScreenNavigator) this.provideScreenNavigatorProvider.get();
      widgetLocationConfigurationFragment.locationProvider = (LocationProvider) this.provideLocationProvider.get();
      return widgetLocationConfigurationFragment;
    }

    /**
     * Leaves the object unchanged.
     */
    private WidgetManager injectWidgetManager(WidgetManager widgetManager) {
      return widgetManager;
    }

    /**
     * The provider value is cast to ScreenNavigator and then to ScreenNavigatorImpl. Both casts
     * hold because the provider builds a ScreenNavigatorImpl.
     */
    private WidgetSettingsConfigurationActivity injectWidgetSettingsConfigurationActivity(WidgetSettingsConfigurationActivity widgetSettingsConfigurationActivity) {
      widgetSettingsConfigurationActivity.setScreenNavigator((ScreenNavigatorImpl) (ScreenNavigator) this.provideScreenNavigatorProvider.get());
      widgetSettingsConfigurationActivity.appPermissionTracker = (AppPermissionTracker) this.provideAppPermissionTrackerProvider.get();
      widgetSettingsConfigurationActivity.preferenceService = (PreferenceService) this.providePreferenceServiceProvider.get();
      widgetSettingsConfigurationActivity.gson = (Gson) this.provideGsonProvider.get();
      return widgetSettingsConfigurationActivity;
    }

    /**
     * Sets the same members as the location configuration fragment.
     */
    private WidgetSettingsConfigurationFragment injectWidgetSettingsConfigurationFragment(WidgetSettingsConfigurationFragment widgetSettingsConfigurationFragment) {
      widgetSettingsConfigurationFragment.billingClient = (BillingClient) this.provideBillingClientProvider.get();
      widgetSettingsConfigurationFragment.database = (IDatabaseRepository) this.provideDatabaseRepositoryProvider.get();
      widgetSettingsConfigurationFragment.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      widgetSettingsConfigurationFragment.jsonConverter = (Gson) this.provideGsonProvider.get();
      widgetSettingsConfigurationFragment.preference = (PreferenceService) this.providePreferenceServiceProvider.get();
      widgetSettingsConfigurationFragment.fbConfigHandler = fBConfigHandler();
      widgetSettingsConfigurationFragment.screenNavigator = (ScreenNavigator) this.provideScreenNavigatorProvider.get();
      widgetSettingsConfigurationFragment.locationProvider = (LocationProvider) this.provideLocationProvider.get();
      return widgetSettingsConfigurationFragment;
    }

    /**
     * Combines shared objects with ones read back through AlneLinApplication.getInstance():
     * billingClient, warningListSync and downloadRadarInAdvance come from the application's own
     * getters at this moment. updateSubscriptionUseCase() and restoreSubscriptionAccountUseCase()
     * each build two new RemoteRepository objects, and fBConfigHandler() adds a new handler.
     */
    private AlneLinApplication injectAlneLinApplication(AlneLinApplication alneLinApplication) {
      alneLinApplication.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      alneLinApplication.warningListSync = (WarningListSync) provideWarningListSyncProvider.get();
      alneLinApplication.locationProvider = (LocationProvider) provideLocationProvider.get();
      alneLinApplication.localRepository = (ILocalRepository) provideLocalRepositoryProvider.get();
      alneLinApplication.billingClient = (BillingClient) provideBillingClientProvider.get();
      alneLinApplication.fbConfigHandler = fBConfigHandler();
      alneLinApplication.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      alneLinApplication.downloadRadarInAdvance = (DownloadRadarInAdvance) downloadRadarInAdvanceProvider.get();
      alneLinApplication.updateSubscriptionUseCase = updateSubscriptionUseCase();
      alneLinApplication.restoreSubscriptionAccountUseCase = restoreSubscriptionAccountUseCase();
      return alneLinApplication;
    }

    /**
     * Sets the base members plus WarningListSync.
     */
    private WindActivity injectWindActivity(WindActivity windActivity) {
      windActivity.setScreenNavigator((ScreenNavigatorImpl) provideScreenNavigatorProvider.get());
      windActivity.appPermissionTracker = (AppPermissionTracker) provideAppPermissionTrackerProvider.get();
      windActivity.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      windActivity.gson = (Gson) provideGsonProvider.get();
      windActivity.warningListSync = (WarningListSync) provideWarningListSyncProvider.get();
      return windActivity;
    }

    /**
     * windPresenter() builds four use cases.
     */
    private WindFragment injectWindFragment(WindFragment windFragment) {
      windFragment.billingClient = (BillingClient) provideBillingClientProvider.get();
      windFragment.database = (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
      windFragment.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      windFragment.jsonConverter = (Gson) provideGsonProvider.get();
      windFragment.preference = (PreferenceService) providePreferenceServiceProvider.get();
      windFragment.fbConfigHandler = fBConfigHandler();
      windFragment.preferenceService = (PreferenceService) providePreferenceServiceProvider.get();
      windFragment.windPresenter = windPresenter();
      windFragment.locationProvider = (LocationProvider) provideLocationProvider.get();
      return windFragment;
    }

    private WindWidgetWorker injectWindWidgetWorker(WindWidgetWorker windWidgetWorker) {
      return windWidgetWorker;
    }

    /**
     * The context comes straight from the module's static method, using the stored
     * applicationModule.
     */
    private WorkerManager injectWorkerManager(WorkerManager workerManager) {
      workerManager.setContext(ApplicationModule_ProvideContext$app_playstoreReleaseFactory.provideContext$app_playstoreRelease(this.applicationModule));
      return workerManager;
    }

    /**
     * Uses the database and Gson. Only weatherPresenter() asks for it.
     */
    private Last6HourNotificationsUseCase last6HourNotificationsUseCase() {
      return new Last6HourNotificationsUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (Gson) provideGsonProvider.get());
    }

    /**
     * Uses only the database. mappingPresenter() asks for it.
     */
    private LastHourNotificationUseCase lastHourNotificationUseCase() {
      return new LastHourNotificationUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get());
    }

    /**
     * A thin wrapper over the module's local repository. Widget presenters ask for two per build.
     */
    private LastLocationUseCase lastLocationUseCase() {
      return new LastLocationUseCase((ILocalRepository) provideLocalRepositoryProvider.get());
    }

    /**
     * Each call is a new LocalRepository over the shared preference service and Gson, distinct
     * from the module's cached ILocalRepository. The account, sign-in, create-account and main
     * presenters and the daily forecast data use case take these.
     */
    private LocalRepository localRepository() {
      return new LocalRepository((PreferenceService) providePreferenceServiceProvider.get(), (Gson) provideGsonProvider.get());
    }

    /**
     * A thin wrapper over the module's local repository, used by the widget presenters.
     */
    private LocalWeatherDataUseCase localWeatherDataUseCase() {
      return new LocalWeatherDataUseCase((ILocalRepository) provideLocalRepositoryProvider.get());
    }

    /**
     * Builds four objects of its own: the features.usecase GetLocationByIdUseCase, a last-location
     * use case, a ChangeCountryUseCase with the current defaults and a new LocalRepository. It
     * also reads WorkerManager from the application.
     */
    private MainPresenter mainPresenter() {
      return new MainPresenter(getLocationByIdUseCase2(), (Scheduler) provideSchedulerProvider.get(), (LocationProvider) provideLocationProvider.get(), lastLocationUseCase(), (ServiceManager) serviceManagerProvider.get(), (AppPermissionTracker) provideAppPermissionTrackerProvider.get(), (PreferenceService) providePreferenceServiceProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (WorkerManager) workerManagerProvider.get(), changeCountryUseCase(), localRepository());
    }

    /**
     * Eighteen of the 22 arguments are new objects. The two RadarFrameUpdater calls add a
     * countdown and a map data use case each, and getRainfallGraphDataUseCase() adds two more, so
     * one call creates 25 objects including the presenter.
     */
    private MappingPresenter mappingPresenter() {
      return new MappingPresenter((Scheduler) provideSchedulerProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), getMapDataUseCase(), getMapInformationUseCase(), getSupportedRadarUseCase(), getPrimaryRadarUseCase(), getRegionalRadarAndForecastRegionalRadarUseCase(), radarFrameUpdater(), radarFrameUpdater(), lastHourNotificationUseCase(), disableAllNotificationUseCase(), enableAllNotificationUseCase(), sixHourNotificationUtil(), deviceLocationUseCase(), lastLocationUseCase(), getRainfallGraphDataUseCase(), getUidUseCase(), getForecastLogDataUseCase(), saveMapConfigurationUseCase(), getRadarStationUseCase(), (PreferenceService) providePreferenceServiceProvider.get());
    }

    /**
     * Takes only shared objects plus a tracking object from a new factory.
     */
    private MeasurementPresenter measurementPresenter() {
      return new MeasurementPresenter((Scheduler) provideSchedulerProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), new ApplicationModule_ProvideTrackingFactory().get());
    }

    /**
     * Builds two use cases and takes the shared scheduler and location provider.
     */
    private MoonPresenter moonPresenter() {
      return new MoonPresenter((Scheduler) provideSchedulerProvider.get(), weatherInformationUseCase(), weatherDataUseCase(), (LocationProvider) provideLocationProvider.get());
    }

    /**
     * lastLocationUseCase() is passed twice, as two separate calls, for the constructor's two
     * LastLocationUseCase parameters. The same pattern appears in every widget presenter below.
     */
    private MoonWidgetPresenter moonWidgetPresenter() {
      return new MoonWidgetPresenter((ILocalRepository) provideLocalRepositoryProvider.get(), deviceLocationUseCase(), lastLocationUseCase(), lastLocationUseCase(), localWeatherDataUseCase(), weatherDataUseCase(), (Gson) provideGsonProvider.get(), (Scheduler) provideSchedulerProvider.get());
    }

    /**
     * Takes only shared objects. Both NotificationsFragment injectors call it.
     */
    private NotificationsPresenter notificationsPresenter() {
      return new NotificationsPresenter((Scheduler) provideSchedulerProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), new ApplicationModule_ProvideTrackingFactory().get(), (Gson) provideGsonProvider.get(), (PreferenceService) providePreferenceServiceProvider.get());
    }

    /**
     * Only graphsPresenter() asks for this.
     */
    private ObservationGraphBasedOnStationIdUseCase observationGraphBasedOnStationIdUseCase() {
      return new ObservationGraphBasedOnStationIdUseCase((ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
    }

    /**
     * Builds a GetCountdownTextUseCase with no arguments and a new GetMapDataUseCase.
     * mappingPresenter() calls this twice, so its two updaters share neither object.
     */
    private RadarFrameUpdater radarFrameUpdater() {
      return new RadarFrameUpdater(new GetCountdownTextUseCase(), getMapDataUseCase());
    }

    /**
     * Builds four use cases, two of them separate last-location instances, and takes the defaults
     * current at construction.
     */
    private RadarWidgetPresenter radarWidgetPresenter() {
      return new RadarWidgetPresenter((Scheduler) provideSchedulerProvider.get(), getOverlayDataUseCase(), lastLocationUseCase(), getDefaults(), (ILocalRepository) provideLocalRepositoryProvider.get(), lastLocationUseCase(), deviceLocationUseCase(), (Gson) provideGsonProvider.get());
    }

    /**
     * The builder-method version of rainAlertNotificationUseCaseProvider. It builds the
     * device-location and contacts use cases directly.
     */
    private RainAlertNotificationUseCase rainAlertNotificationUseCase() {
      return new RainAlertNotificationUseCase((IRemoteRepository) provideRemoteRepositoryProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), deviceLocationUseCase(), getContactsUseCase(), (Gson) provideGsonProvider.get());
    }

    /**
     * Builds eight use cases and takes the current defaults, alongside the shared scheduler,
     * location provider, preferences and local repository.
     */
    private RainfallPresenter rainfallPresenter() {
      return new RainfallPresenter((Scheduler) provideSchedulerProvider.get(), weatherInformationUseCase(), weatherDataUseCase(), (LocationProvider) provideLocationProvider.get(), getDefaults(), (PreferenceService) providePreferenceServiceProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), fetchGraphDataUseCase(), resetDefaultGraphUseCase(), fetchRiverStationsUseCase(), fetchRiverStationGraphsUseCase(), getSunriseSunsetEntriesUseCase(), cameraUseCase());
    }

    /**
     * Uses the same argument order as the moon widget presenter.
     */
    private RainfallWidgetPresenter rainfallWidgetPresenter() {
      return new RainfallWidgetPresenter((ILocalRepository) provideLocalRepositoryProvider.get(), deviceLocationUseCase(), lastLocationUseCase(), lastLocationUseCase(), localWeatherDataUseCase(), weatherDataUseCase(), (Gson) provideGsonProvider.get(), (Scheduler) provideSchedulerProvider.get());
    }

    /**
     * Uses only the preferences.
     */
    private ResetDefaultGraphUseCase resetDefaultGraphUseCase() {
      return new ResetDefaultGraphUseCase((PreferenceService) providePreferenceServiceProvider.get());
    }

    /**
     * Holds two new RemoteRepository objects, one passed directly and one inside
     * getAccountByBillingIdUseCase(). Only the application injection uses it.
     */
    private RestoreSubscriptionAccountUseCase restoreSubscriptionAccountUseCase() {
      return new RestoreSubscriptionAccountUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get(), getRemoteRepository(), (PushNotificationManager) pushNotificationManagerProvider.get(), getAccountByBillingIdUseCase());
    }

    /**
     * Uses the database, location provider and preferences, all shared.
     */
    private SaveGraphConfigurationUseCase saveGraphConfigurationUseCase() {
      return new SaveGraphConfigurationUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (LocationProvider) provideLocationProvider.get(), (PreferenceService) providePreferenceServiceProvider.get());
    }

    /**
     * Uses only the local repository. The swell and tides presenters call it.
     */
    private SaveLocationUseCase saveLocationUseCase() {
      return new SaveLocationUseCase((ILocalRepository) provideLocalRepositoryProvider.get());
    }

    /**
     * Only mappingPresenter() asks for this.
     */
    private SaveMapConfigurationUseCase saveMapConfigurationUseCase() {
      return new SaveMapConfigurationUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (LocationProvider) provideLocationProvider.get());
    }

    /**
     * Builds two use cases, each with its own new RemoteRepository, next to the module's remote
     * repository passed directly. One SettingsPresenter therefore reaches three remote repository
     * objects.
     */
    private SettingsPresenter settingsPresenter() {
      return new SettingsPresenter((Scheduler) provideSchedulerProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (RainAlertExclusionListManager) provideRadarStationExclusionListManagerProvider.get(), (BillingClient) provideBillingClientProvider.get(), new ApplicationModule_ProvideTrackingFactory().get(), getClosestLocationUseCase(), getWeatherStationInformationUseCase(), (Gson) provideGsonProvider.get());
    }

    private ShouldStartRequestScreenLogic shouldStartRequestScreenLogic() {
      return new ShouldStartRequestScreenLogic((RainAlertExclusionListManager) provideRadarStationExclusionListManagerProvider.get(), (PreferenceService) providePreferenceServiceProvider.get(), deviceLocationUseCase());
    }

    /**
     * Takes a new LocalRepository. injectAccountsFragment2() and the SignInFragment injector both
     * call it.
     */
    private SignInPresenter signInPresenter() {
      return new SignInPresenter((Scheduler) provideSchedulerProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), localRepository(), (PreferenceService) providePreferenceServiceProvider.get(), (AppPermissionTracker) provideAppPermissionTrackerProvider.get(), (ServiceManager) serviceManagerProvider.get(), (PushNotificationManager) pushNotificationManagerProvider.get(), new ApplicationModule_ProvideTrackingFactory().get(), (Gson) provideGsonProvider.get());
    }

    /**
     * A new SixHourNotificationUtil is made each time.
     */
    private SixHourNotificationUtil sixHourNotificationUtil() {
      return new SixHourNotificationUtil((PreferenceService) providePreferenceServiceProvider.get());
    }

    /**
     * Takes only shared objects.
     */
    private SplashPresenter splashPresenter() {
      return new SplashPresenter((Scheduler) provideSchedulerProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (Gson) provideGsonProvider.get());
    }

    /**
     * Builds two new use cases.
     */
    private SunPresenter sunPresenter() {
      return new SunPresenter((Scheduler) provideSchedulerProvider.get(), weatherInformationUseCase(), weatherDataUseCase(), (LocationProvider) provideLocationProvider.get());
    }

    /**
     * Uses the same argument order as the moon widget presenter, with five use cases.
     */
    private SunWidgetPresenter sunWidgetPresenter() {
      return new SunWidgetPresenter((ILocalRepository) provideLocalRepositoryProvider.get(), deviceLocationUseCase(), lastLocationUseCase(), lastLocationUseCase(), localWeatherDataUseCase(), weatherDataUseCase(), (Gson) provideGsonProvider.get(), (Scheduler) provideSchedulerProvider.get());
    }

    /**
     * Builds six use cases. Its use-case set differs from tidesPresenter() only in taking wind
     * information instead of weather information.
     */
    private SwellPresenter swellPresenter() {
      return new SwellPresenter((Scheduler) provideSchedulerProvider.get(), windInformationUseCase(), weatherDataUseCase(), saveLocationUseCase(), (LocationProvider) provideLocationProvider.get(), (PreferenceService) providePreferenceServiceProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), resetDefaultGraphUseCase(), fetchGraphDataUseCase(), cameraUseCase());
    }

    /**
     * Builds six use cases, including closestLocationUseCase() and two separate last-location
     * instances. tidesWidgetPresenter() takes the same set in the same order.
     */
    private SwellWidgetPresenter swellWidgetPresenter() {
      return new SwellWidgetPresenter((Scheduler) provideSchedulerProvider.get(), weatherDataUseCase(), lastLocationUseCase(), localWeatherDataUseCase(), closestLocationUseCase(), (ILocalRepository) provideLocalRepositoryProvider.get(), lastLocationUseCase(), deviceLocationUseCase(), (Gson) provideGsonProvider.get());
    }

    /**
     * Builds six use cases, including a save-location and a camera use case.
     */
    private TidesPresenter tidesPresenter() {
      return new TidesPresenter((Scheduler) provideSchedulerProvider.get(), weatherInformationUseCase(), weatherDataUseCase(), saveLocationUseCase(), (LocationProvider) provideLocationProvider.get(), (PreferenceService) providePreferenceServiceProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), resetDefaultGraphUseCase(), fetchGraphDataUseCase(), cameraUseCase());
    }

    /**
     * Uses the same argument set and order as swellWidgetPresenter().
     */
    private TidesWidgetPresenter tidesWidgetPresenter() {
      return new TidesWidgetPresenter((Scheduler) provideSchedulerProvider.get(), weatherDataUseCase(), lastLocationUseCase(), localWeatherDataUseCase(), closestLocationUseCase(), (ILocalRepository) provideLocalRepositoryProvider.get(), lastLocationUseCase(), deviceLocationUseCase(), (Gson) provideGsonProvider.get());
    }

    /**
     * Builds the use case on a new RemoteRepository from getRemoteRepository().
     */
    private UpdateCustomAlertUseCase updateCustomAlertUseCase() {
      return new UpdateCustomAlertUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get(), getRemoteRepository());
    }

    /**
     * Holds two new RemoteRepository objects, one passed directly and one inside
     * getAccountByUidUseCase(). Only the application injection uses it.
     */
    private UpdateSubscriptionUseCase updateSubscriptionUseCase() {
      return new UpdateSubscriptionUseCase(getRemoteRepository(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (PreferenceService) providePreferenceServiceProvider.get(), getAccountByUidUseCase());
    }

    /**
     * Builds four use cases.
     */
    private UvPresenter uvPresenter() {
      return new UvPresenter((Scheduler) provideSchedulerProvider.get(), weatherInformationUseCase(), weatherDataUseCase(), (LocationProvider) provideLocationProvider.get(), (PreferenceService) providePreferenceServiceProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), resetDefaultGraphUseCase(), fetchGraphDataUseCase());
    }

    /**
     * Uses the same argument order as the moon widget presenter.
     */
    private UvWidgetPresenter uvWidgetPresenter() {
      return new UvWidgetPresenter((ILocalRepository) provideLocalRepositoryProvider.get(), deviceLocationUseCase(), lastLocationUseCase(), lastLocationUseCase(), localWeatherDataUseCase(), weatherDataUseCase(), (Gson) provideGsonProvider.get(), (Scheduler) provideSchedulerProvider.get());
    }

    /**
     * Takes only shared objects.
     */
    private WarningDetailPresenter warningDetailPresenter() {
      return new WarningDetailPresenter((Scheduler) provideSchedulerProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (Gson) provideGsonProvider.get());
    }

    /**
     * Takes only shared objects.
     */
    private WarningsPresenter warningsPresenter() {
      return new WarningsPresenter((Scheduler) provideSchedulerProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get());
    }

    /**
     * Receives the NetworkUtils from providesNetworkUtilsProvider. Most presenters and widget
     * presenters call this method, each getting its own instance.
     */
    private WeatherDataUseCase weatherDataUseCase() {
      return new WeatherDataUseCase((ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (NetworkUtils) providesNetworkUtilsProvider.get());
    }

    /**
     * Uses three shared repositories. The moon, rainfall, sun, tides, UV and weather presenters
     * call it.
     */
    private WeatherInformationUseCase weatherInformationUseCase() {
      return new WeatherInformationUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get());
    }

    /**
     * Each use case argument is built fresh for this presenter.
     */
    private WeatherPresenter weatherPresenter() {
      return new WeatherPresenter((Scheduler) provideSchedulerProvider.get(), weatherInformationUseCase(), weatherDataUseCase(), last6HourNotificationsUseCase(), disableAllNotificationUseCase(), enableAllNotificationUseCase(), sixHourNotificationUtil(), getFollowMeNotificationUseCase(), (ILocalRepository) provideLocalRepositoryProvider.get(), (LocationProvider) provideLocationProvider.get(), getDefaults(), (PreferenceService) providePreferenceServiceProvider.get(), resetDefaultGraphUseCase(), fetchGraphDataUseCase(), cameraUseCase());
    }

    /**
     * Uses the same argument set and order as weatherWidgetPresenter().
     */
    private WeatherWeeklyForecastWidgetPresenter weatherWeeklyForecastWidgetPresenter() {
      return new WeatherWeeklyForecastWidgetPresenter((Scheduler) provideSchedulerProvider.get(), lastLocationUseCase(), localWeatherDataUseCase(), getWarningList(), weatherDataUseCase(), (ILocalRepository) provideLocalRepositoryProvider.get(), lastLocationUseCase(), deviceLocationUseCase(), (Gson) provideGsonProvider.get());
    }

    /**
     * Builds six use cases, including getWarningList() and two separate last-location instances.
     */
    private WeatherWidgetPresenter weatherWidgetPresenter() {
      return new WeatherWidgetPresenter((Scheduler) provideSchedulerProvider.get(), lastLocationUseCase(), localWeatherDataUseCase(), getWarningList(), weatherDataUseCase(), (ILocalRepository) provideLocalRepositoryProvider.get(), lastLocationUseCase(), deviceLocationUseCase(), (Gson) provideGsonProvider.get());
    }

    /**
     * Uses three shared repositories. The swell and wind presenters call it.
     */
    private WindInformationUseCase windInformationUseCase() {
      return new WindInformationUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get());
    }

    /**
     * Builds four use cases.
     */
    private WindPresenter windPresenter() {
      return new WindPresenter((Scheduler) provideSchedulerProvider.get(), windInformationUseCase(), weatherDataUseCase(), (LocationProvider) provideLocationProvider.get(), (PreferenceService) providePreferenceServiceProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), resetDefaultGraphUseCase(), fetchGraphDataUseCase());
    }

    private WindWidgetPresenter windWidgetPresenter() {
      return new WindWidgetPresenter((ILocalRepository) provideLocalRepositoryProvider.get(), deviceLocationUseCase(), lastLocationUseCase(), lastLocationUseCase(), localWeatherDataUseCase(), weatherDataUseCase(), (Gson) provideGsonProvider.get(), (Scheduler) provideSchedulerProvider.get());
    }

    /**
     * Not cached: each call goes to the application for its billing client.
     */
    @Override
    public BillingClient getBillingClient() {
      return (BillingClient) provideBillingClientProvider.get();
    }

    /**
     * The runtime cast requires ScreenNavigatorImpl to implement
     * CustomWeatherAlertScreenNavigator. The instance returned is a different object from the
     * navigator the injectors set.
     */
    @Override
    public CustomWeatherAlertScreenNavigator getCustomWeatherAlertScreenNavigator() {
      return (CustomWeatherAlertScreenNavigator) provideCustomWeatherAlertScreenNavigatorProvider.get();
    }

    /**
     * Returns the same database repository that every injector here receives.
     */
    @Override
    public IDatabaseRepository getDatabaseRepository() {
      return (IDatabaseRepository) provideDatabaseRepositoryProvider.get();
    }

    /**
     * Not cached: each call asks the module again for the current country's defaults. Presenters
     * that take Defaults call this same method during construction.
     */
    @Override
    public Defaults getDefaults() {
      return ApplicationModule.provideDefaults();
    }

    @Override
    public void inject(AlneLinApplication app) {
      injectAlneLinApplication(app);
    }

    @Override
    public void inject(CustomAlertNotificationWorker customAlertNotificationWorker) {
      injectCustomAlertNotificationWorker(customAlertNotificationWorker);
    }

    @Override
    public void inject(DailyForecastBroadcastReceiver dailyForecastBroadcastReceiver) {
      injectDailyForecastBroadcastReceiver(dailyForecastBroadcastReceiver);
    }

    @Override
    public void inject(DefaultWarningService defaultWarningService) {
      injectDefaultWarningService(defaultWarningService);
    }

    @Override
    public void inject(DeleteAccountWorker deleteAccountWorker) {
      injectDeleteAccountWorker(deleteAccountWorker);
    }

    @Override
    public void inject(DeleteCacheWorker deleteCacheWorker) {
      injectDeleteCacheWorker(deleteCacheWorker);
    }

    @Override
    public void inject(DeviceLocationUpdateService deviceLocationUpdateService) {
      injectDeviceLocationUpdateService(deviceLocationUpdateService);
    }

    @Override
    public void inject(HeartbeatWorker heartbeatWorker) {
      injectHeartbeatWorker(heartbeatWorker);
    }

    @Override
    public void inject(IncomingRainAlertNotificationService incomingRainAlertNotificationService) {
      injectIncomingRainAlertNotificationService(incomingRainAlertNotificationService);
    }

    @Override
    public void inject(LocationUploadWorker locationUploadWorker) {
      injectLocationUploadWorker(locationUploadWorker);
    }

    @Override
    public void inject(LocationWorker locationWorker) {
      injectLocationWorker(locationWorker);
    }

    @Override
    public void inject(NotificationSyncService notificationSyncService) {
      injectNotificationSyncService(notificationSyncService);
    }

    @Override
    public void inject(NotificationsPersistenceWorker notificationsPersistenceWorker) {
      injectNotificationsPersistenceWorker(notificationsPersistenceWorker);
    }

    @Override
    public void inject(RainAlertNotificationWorker rainAlertNotificationWorker) {
      injectRainAlertNotificationWorker(rainAlertNotificationWorker);
    }

    @Override
    public void inject(RainAlertRepairWorker rainAlertRepairWorker) {
      injectRainAlertRepairWorker(rainAlertRepairWorker);
    }

    /**
     * Delegates to injectServiceManager(), which leaves the object unchanged.
     */
    @Override
    public void inject(ServiceManager serviceManager) {
      injectServiceManager(serviceManager);
    }

    @Override
    public void inject(SubscriptionExpiryReceiver subscriptionExpiryReceiver) {
      injectSubscriptionExpiryReceiver(subscriptionExpiryReceiver);
    }

    @Override
    public void inject(SubscriptionExpiryWorker subscriptionExpiryWorker) {
      injectSubscriptionExpiryWorker(subscriptionExpiryWorker);
    }

    @Override
    public void inject(SyncAccountInfoWorker syncAccountInfoWorker) {
      injectSyncAccountInfoWorker(syncAccountInfoWorker);
    }

    @Override
    public void inject(UpdateRainAlertAdvancedSettingWorker updateRainAlertAdvancedSettingWorker) {
      injectUpdateRainAlertAdvancedSettingWorker(updateRainAlertAdvancedSettingWorker);
    }

    @Override
    public void inject(WarningNotificationWorker warningNotificationWorker) {
      injectWarningNotificationWorker(warningNotificationWorker);
    }

    @Override
    public void inject(WorkerManager workerManager) {
      injectWorkerManager(workerManager);
    }

    /**
     * Overloads are chosen by static type. An activity subclass passed through a variable typed
     * AbstractActivity gets only the four base members, not its own.
     */
    @Override
    public void inject(AbstractActivity abstractActivity) {
      injectAbstractActivity(abstractActivity);
    }

    @Override
    public void inject(RainAlertExclusionListManager rainAlertExclusionListManager) {
      injectRainAlertExclusionListManager(rainAlertExclusionListManager);
    }

    @Override
    public void inject(AdTopTablet adTopTablet) {
      injectAdTopTablet(adTopTablet);
    }

    @Override
    public void inject(ViewHolderAdBottom viewHolderAdBottom) {
      injectViewHolderAdBottom(viewHolderAdBottom);
    }

    @Override
    public void inject(ViewHolderAdMiddle viewHolderAdMiddle) {
      injectViewHolderAdMiddle(viewHolderAdMiddle);
    }

    @Override
    public void inject(ViewHolderAdTop viewHolderAdTop) {
      injectViewHolderAdTop(viewHolderAdTop);
    }

    @Override
    public void inject(BootCompleteReceiver bootCompleteReceiver) {
      injectBootCompleteReceiver(bootCompleteReceiver);
    }

    @Override
    public void inject(ScreenNavigatorImpl screenNavigatorImpl) {
      injectScreenNavigatorImpl(screenNavigatorImpl);
    }

    @Override
    public void inject(TimeChangedReceiver timeChangedReceiver) {
      injectTimeChangedReceiver(timeChangedReceiver);
    }

    @Override
    public void inject(GraphsActivity graphsActivity) {
      injectGraphsActivity(graphsActivity);
    }

    @Override
    public void inject(GraphsFragment graphsFragment) {
      injectGraphsFragment(graphsFragment);
    }

    @Override
    public void inject(HelpAndInfoFragment helpAndInfoFragment) {
      injectHelpAndInfoFragment(helpAndInfoFragment);
    }

    @Override
    public void inject(HtmlActivity htmlActivity) {
      injectHtmlActivity(htmlActivity);
    }

    @Override
    public void inject(HtmlFragment htmlFragment) {
      injectHtmlFragment(htmlFragment);
    }

    @Override
    public void inject(FavouritesActivity favouritesActivity) {
      injectFavouritesActivity(favouritesActivity);
    }

    @Override
    public void inject(FavouritesFragment favouritesFragment) {
      injectFavouritesFragment(favouritesFragment);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(DownloadRadarInAdvance downloadRadarInAdvance) {
      injectDownloadRadarInAdvance(downloadRadarInAdvance);
    }

    @Override
    public void inject(MappingFragment mappingFragment) {
      injectMappingFragment(mappingFragment);
    }

    @Override
    public void inject(ViewHolderMapSettings viewHolderMapSettings) {
      injectViewHolderMapSettings(viewHolderMapSettings);
    }

    @Override
    public void inject(MoonActivity moonActivity) {
      injectMoonActivity(moonActivity);
    }

    @Override
    public void inject(MoonFragment moonFragment) {
      injectMoonFragment(moonFragment);
    }

    @Override
    public void inject(EmptyFragment emptyFragment) {
      injectEmptyFragment(emptyFragment);
    }

    @Override
    public void inject(LoadingFragment loadingFragment) {
      injectLoadingFragment(loadingFragment);
    }

    @Override
    public void inject(NoTidesOrSwellFragment noTidesOrSwellFragment) {
      injectNoTidesOrSwellFragment(noTidesOrSwellFragment);
    }

    @Override
    public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService(myFirebaseMessagingService);
    }

    @Override
    public void inject(PushNotificationManager pushNotificationManager) {
    }

    @Override
    public void inject(RainfallActivity rainfallActivity) {
      injectRainfallActivity(rainfallActivity);
    }

    @Override
    public void inject(RainfallFragment rainfallFragment) {
      injectRainfallFragment(rainfallFragment);
    }

    @Override
    public void inject(AppPermissionTracker appPermissionTracker) {
      injectAppPermissionTracker(appPermissionTracker);
    }

    @Override
    public void inject(RequestScreen requestScreen) {
      injectRequestScreen(requestScreen);
    }

    @Override
    public void inject(AccountFragment accountFragment) {
      injectAccountFragment(accountFragment);
    }

    @Override
    public void inject(AccountsActivity accountsActivity) {
      injectAccountsActivity(accountsActivity);
    }

    @Override
    public void inject(CreateAccountFragment createAccountFragment) {
      injectCreateAccountFragment(createAccountFragment);
    }

    @Override
    public void inject(SignInFragment signInFragment) {
      injectSignInFragment(signInFragment);
    }

    @Override
    public void inject(ChangeCountryFragment changeCountryFragment) {
      injectChangeCountryFragment(changeCountryFragment);
    }

    @Override
    public void inject(DailyForecastFragment dailyForecastFragment) {
      injectDailyForecastFragment(dailyForecastFragment);
    }

    @Override
    public void inject(DailyForecastWorker dailyForecastWorker) {
      injectDailyForecastWorker(dailyForecastWorker);
    }

    @Override
    public void inject(DebugInfoFragment debugInfoFragment) {
      injectDebugInfoFragment(debugInfoFragment);
    }

    @Override
    public void inject(GeneralFragment generalFragment) {
      injectGeneralFragment(generalFragment);
    }

    @Override
    public void inject(TabOrderFragment tabOrderFragment) {
      injectTabOrderFragment(tabOrderFragment);
    }

    /**
     * The fully qualified settings-package parameter selects this overload. The imported
     * TabOrderFragment goes to the overload above.
     */
    @Override
    public void inject(au.com.alnelin.features.settings.TabOrderFragment legacyTabOrderFragment) {
      injectTabOrderFragment2(legacyTabOrderFragment);
    }

    @Override
    public void inject(au.com.alnelin.features.settings.GeneralFragment legacyGeneralFragment) {
      injectGeneralFragment2(legacyGeneralFragment);
    }

    @Override
    public void inject(au.com.alnelin.features.settings.SettingsActivity legacySettingsActivity) {
      injectSettingsActivity2(legacySettingsActivity);
    }

    @Override
    public void inject(au.com.alnelin.features.settings.MeasurementFragment legacyMeasurementFragment) {
      injectMeasurementFragment2(legacyMeasurementFragment);
    }

    @Override
    public void inject(au.com.alnelin.features.settings.SettingsFragment legacySettingsFragment) {
      injectSettingsFragment2(legacySettingsFragment);
    }

    @Override
    public void inject(au.com.alnelin.features.settings.AccountsFragment legacyAccountsFragment) {
      injectAccountsFragment2(legacyAccountsFragment);
    }

    @Override
    public void inject(au.com.alnelin.features.settings.ChangeCountryFragment legacyChangeCountryFragment) {
      injectChangeCountryFragment2(legacyChangeCountryFragment);
    }

    @Override
    public void inject(au.com.alnelin.features.settings.CreateAccountFragment legacyCreateAccountFragment) {
      injectCreateAccountFragment2(legacyCreateAccountFragment);
    }

    /**
     * Returns the same cached manager that the inject methods set.
     */
    @Override
    public PushNotificationManager pushNotificationManager() {
      return (PushNotificationManager) pushNotificationManagerProvider.get();
    }

    @Override
    public void inject(au.com.alnelin.features.settings.NotificationsFragment legacyNotificationsFragment) {
      injectNotificationsFragment2(legacyNotificationsFragment);
    }

    @Override
    public void inject(au.com.alnelin.features.settings.CreateNewNotificationFragment legacyCreateNewNotificationFragment) {
      injectCreateNewNotificationFragment2(legacyCreateNewNotificationFragment);
    }

    @Override
    public void inject(au.com.alnelin.features.location.LocationsActivity locationsActivity) {
      injectLocationsActivity(locationsActivity);
    }

    @Override
    public void inject(au.com.alnelin.features.location.LocationsFragment locationsFragment) {
      injectLocationsFragment(locationsFragment);
    }

    @Override
    public void inject(au.com.alnelin.features.tides.TidesGraphFragment tidesGraphFragment) {
      injectTidesGraphFragment(tidesGraphFragment);
    }

    @Override
    public void inject(MeasurementFragment measurementFragment) {
      injectMeasurementFragment(measurementFragment);
    }

    @Override
    public void inject(RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity) {
      injectRainAlertAdvancedSettingActivity(rainAlertAdvancedSettingActivity);
    }

    @Override
    public void inject(RainAlertFragment rainAlertFragment) {
      injectRainAlertFragment(rainAlertFragment);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void inject(VoiceNotificationFragment voiceNotificationFragment) {
      injectVoiceNotificationFragment(voiceNotificationFragment);
    }

    @Override
    public void inject(CreateNewNotificationFragment createNewNotificationFragment) {
      injectCreateNewNotificationFragment(createNewNotificationFragment);
    }

    @Override
    public void inject(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment(notificationsFragment);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(SplashFragment splashFragment) {
      injectSplashFragment(splashFragment);
    }

    @Override
    public void inject(SunActivity sunActivity) {
      injectSunActivity(sunActivity);
    }

    @Override
    public void inject(SunFragment sunFragment) {
      injectSunFragment(sunFragment);
    }

    @Override
    public void inject(SwellActivity swellActivity) {
      injectSwellActivity(swellActivity);
    }

    @Override
    public void inject(SwellFragment swellFragment) {
      injectSwellFragment(swellFragment);
    }

    @Override
    public void inject(TidesActivity tidesActivity) {
      injectTidesActivity(tidesActivity);
    }

    @Override
    public void inject(TidesFragment tidesFragment) {
      injectTidesFragment(tidesFragment);
    }

    @Override
    public void inject(UvActivity uvActivity) {
      injectUvActivity(uvActivity);
    }

    @Override
    public void inject(UvFragment uvFragment) {
      injectUvFragment(uvFragment);
    }

    @Override
    public void inject(WarningDetailActivity warningDetailActivity) {
      injectWarningDetailActivity(warningDetailActivity);
    }

    @Override
    public void inject(WarningsActivity warningsActivity) {
      injectWarningsActivity(warningsActivity);
    }

    @Override
    public void inject(WarningsFragment warningsFragment) {
      injectWarningsFragment(warningsFragment);
    }

    @Override
    public void inject(WeatherActivity weatherActivity) {
      injectWeatherActivity(weatherActivity);
    }

    @Override
    public void inject(WeatherFragment weatherFragment) {
      injectWeatherFragment(weatherFragment);
    }

    @Override
    public void inject(WidgetManager widgetManager) {
      injectWidgetManager(widgetManager);
    }

    @Override
    public void inject(WidgetLocationConfigurationFragment widgetLocationConfigurationFragment) {
      injectWidgetLocationConfigurationFragment(widgetLocationConfigurationFragment);
    }

    @Override
    public void inject(WidgetSettingsConfigurationActivity widgetSettingsConfigurationActivity) {
      injectWidgetSettingsConfigurationActivity(widgetSettingsConfigurationActivity);
    }

    @Override
    public void inject(WidgetSettingsConfigurationFragment widgetSettingsConfigurationFragment) {
      injectWidgetSettingsConfigurationFragment(widgetSettingsConfigurationFragment);
    }

    @Override
    public void inject(MoonWidgetWorker moonWidgetWorker) {
      injectMoonWidgetWorker(moonWidgetWorker);
    }

    @Override
    public void inject(RadarWidgetWorker radarWidgetWorker) {
      injectRadarWidgetWorker(radarWidgetWorker);
    }

    @Override
    public void inject(RainfallWidgetWorker rainfallWidgetWorker) {
      injectRainfallWidgetWorker(rainfallWidgetWorker);
    }

    @Override
    public void inject(SunWidgetWorker sunWidgetWorker) {
      injectSunWidgetWorker(sunWidgetWorker);
    }

    @Override
    public void inject(SwellWidgetWorker swellWidgetWorker) {
      injectSwellWidgetWorker(swellWidgetWorker);
    }

    @Override
    public void inject(TidesWidgetWorker tidesWidgetWorker) {
      injectTidesWidgetWorker(tidesWidgetWorker);
    }

    @Override
    public void inject(UvWidgetWorker uvWidgetWorker) {
      injectUvWidgetWorker(uvWidgetWorker);
    }

    @Override
    public void inject(BaseWeatherWidgetWorker baseWeatherWidgetWorker) {
      injectBaseWeatherWidgetWorker(baseWeatherWidgetWorker);
    }

    @Override
    public void inject(WeatherWidgetWorker weatherWidgetWorker) {
      injectWeatherWidgetWorker(weatherWidgetWorker);
    }

    @Override
    public void inject(WeatherWeeklyForecastWidgetWorker weatherWeeklyForecastWidgetWorker) {
      injectWeatherWeeklyForecastWidgetWorker(weatherWeeklyForecastWidgetWorker);
    }

    @Override
    public void inject(WindWidgetWorker windWidgetWorker) {
      injectWindWidgetWorker(windWidgetWorker);
    }

    @Override
    public void inject(WindActivity windActivity) {
      injectWindActivity(windActivity);
    }

    @Override
    public void inject(WindFragment windFragment) {
      injectWindFragment(windFragment);
    }

    /**
     * Returns the same Gson that injected objects receive.
     */
    @Override
    public Gson getGson() {
      return (Gson) provideGsonProvider.get();
    }

    /**
     * Returns the same PreferenceService that injected objects receive.
     */
    @Override
    public PreferenceService getPreferenceService() {
      return (PreferenceService) providePreferenceServiceProvider.get();
    }

    /**
     * This getter uses no Provider field and calls the module factory directly on every request;
     * the factory hands out the one Tracking object.
     */
    @Override
    public Tracking getTracking() {
      return new ApplicationModule_ProvideTrackingFactory().get();
    }

    /**
     * Returns the one service that every RemoteRepository built here also holds.
     */
    @Override
    public AlneLinService getAlneLinService() {
      return (AlneLinService) provideAlneLinServiceProvider.get();
    }

    /**
     * Returns the module's cached repository, not one of the new LocalRepository objects that
     * localRepository() builds.
     */
    @Override
    public ILocalRepository getLocalRepository() {
      return (ILocalRepository) provideLocalRepositoryProvider.get();
    }

    /**
     * Returns the cached wrapper over the shared LocationProvider.
     */
    @Override
    public LocationInformation getLocationInformation() {
      return (LocationInformation) provideLocationInformationProvider.get();
    }

    /**
     * This builds a new RemoteRepository on every call, so two callers never share one instance or
     * any state it keeps. Its local repository and service come from the same providers that back
     * getLocalRepository and getAlneLinService, so it sees exactly what those getters would
     * return.
     */
    @Override
    public RemoteRepository getRemoteRepository() {
      return new RemoteRepository(
        (ILocalRepository) provideLocalRepositoryProvider.get(),
        (AlneLinService) provideAlneLinServiceProvider.get());
    }
  }
}
