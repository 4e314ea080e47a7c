package au.com.alnelin.common.dagger.component;

import au.com.alnelin.LocationInformation;
import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.background.CustomAlertNotificationWorker;
import au.com.alnelin.common.background.DailyForecastBroadcastReceiver;
import au.com.alnelin.common.background.DefaultWarningService;
import au.com.alnelin.common.background.DeleteAccountWorker;
import au.com.alnelin.common.background.DeleteCacheWorker;
import au.com.alnelin.common.background.HeartbeatWorker;
import au.com.alnelin.common.background.IncomingRainAlertNotificationService;
import au.com.alnelin.common.background.LocationUploadWorker;
import au.com.alnelin.common.background.LocationWorker;
import au.com.alnelin.common.background.NotificationSyncService;
import au.com.alnelin.common.background.NotificationsPersistenceWorker;
import au.com.alnelin.common.background.RainAlertNotificationWorker;
import au.com.alnelin.common.background.RainAlertRepairWorker;
import au.com.alnelin.common.background.ServiceManager;
import au.com.alnelin.common.background.SubscriptionExpiryReceiver;
import au.com.alnelin.common.background.SubscriptionExpiryWorker;
import au.com.alnelin.common.background.SyncAccountInfoWorker;
import au.com.alnelin.common.background.UpdateRainAlertAdvancedSettingWorker;
import au.com.alnelin.common.background.WarningNotificationWorker;
import au.com.alnelin.common.background.WorkerManager;
import au.com.alnelin.common.base.AbstractActivity;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.dagger.module.ApplicationModule;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideTrackingFactory;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.RemoteRepository;
import au.com.alnelin.common.services.AlneLinService;
import au.com.alnelin.common.utils.RainAlertExclusionListManager;
import au.com.alnelin.common.viewholders.AdTopTablet;
import au.com.alnelin.common.viewholders.ViewHolderAdBottom;
import au.com.alnelin.common.viewholders.ViewHolderAdMiddle;
import au.com.alnelin.common.viewholders.ViewHolderAdTop;
import au.com.alnelin.features.BootCompleteReceiver;
import au.com.alnelin.features.ScreenNavigatorImpl;
import au.com.alnelin.features.TimeChangedReceiver;
import au.com.alnelin.features.graphs.GraphsActivity;
import au.com.alnelin.features.graphs.GraphsFragment;
import au.com.alnelin.features.help_and_info.HelpAndInfoFragment;
import au.com.alnelin.features.html.HtmlActivity;
import au.com.alnelin.features.html.HtmlFragment;
import au.com.alnelin.features.location.FavouritesActivity;
import au.com.alnelin.features.location.FavouritesFragment;
import au.com.alnelin.features.main.MainActivity;
import au.com.alnelin.features.mapping.DownloadRadarInAdvance;
import au.com.alnelin.features.mapping.MappingFragment;
import au.com.alnelin.features.mapping.ViewHolderMapSettings;
import au.com.alnelin.features.moon.MoonActivity;
import au.com.alnelin.features.moon.MoonFragment;
import au.com.alnelin.features.no_tides_or_swell.EmptyFragment;
import au.com.alnelin.features.no_tides_or_swell.LoadingFragment;
import au.com.alnelin.features.no_tides_or_swell.NoTidesOrSwellFragment;
import au.com.alnelin.features.push_notifications.MyFirebaseMessagingService;
import au.com.alnelin.features.push_notifications.PushNotificationManager;
import au.com.alnelin.features.rainfall.RainfallActivity;
import au.com.alnelin.features.rainfall.RainfallFragment;
import au.com.alnelin.features.request_screen.AppPermissionTracker;
import au.com.alnelin.features.request_screen.RequestScreen;
import au.com.alnelin.features.settings.account.AccountFragment;
import au.com.alnelin.features.settings.account.AccountsActivity;
import au.com.alnelin.features.settings.account.CreateAccountFragment;
import au.com.alnelin.features.settings.account.SignInFragment;
import au.com.alnelin.features.settings.country.ChangeCountryFragment;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastFragment;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastWorker;
import au.com.alnelin.features.settings.debuginfo.DebugInfoFragment;
import au.com.alnelin.features.settings.general.GeneralFragment;
import au.com.alnelin.features.settings.general.TabOrderFragment;
import au.com.alnelin.features.settings.measurement.MeasurementFragment;
import au.com.alnelin.features.settings.rain_alert.RainAlertAdvancedSettingActivity;
import au.com.alnelin.features.settings.rain_alert.RainAlertFragment;
import au.com.alnelin.features.settings.settings.SettingsActivity;
import au.com.alnelin.features.settings.settings.SettingsFragment;
import au.com.alnelin.features.settings.voice_notification.VoiceNotificationFragment;
import au.com.alnelin.features.settings.weather_warning.CreateNewNotificationFragment;
import au.com.alnelin.features.settings.weather_warning.NotificationsFragment;
import au.com.alnelin.features.splash.SplashActivity;
import au.com.alnelin.features.splash.SplashFragment;
import au.com.alnelin.features.sun.SunActivity;
import au.com.alnelin.features.sun.SunFragment;
import au.com.alnelin.features.swell.SwellActivity;
import au.com.alnelin.features.swell.SwellFragment;
import au.com.alnelin.features.tides.TidesActivity;
import au.com.alnelin.features.tides.TidesFragment;
import au.com.alnelin.features.uv.UvActivity;
import au.com.alnelin.features.uv.UvFragment;
import au.com.alnelin.features.warning.WarningDetailActivity;
import au.com.alnelin.features.warning.WarningsActivity;
import au.com.alnelin.features.warning.WarningsFragment;
import au.com.alnelin.features.weather.WeatherActivity;
import au.com.alnelin.features.weather.WeatherFragment;
import au.com.alnelin.features.widget.WidgetManager;
import au.com.alnelin.features.widget.configuration.WidgetLocationConfigurationFragment;
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationActivity;
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationFragment;
import au.com.alnelin.features.widget.moon.MoonWidgetWorker;
import au.com.alnelin.features.widget.radar.RadarWidgetWorker;
import au.com.alnelin.features.widget.rainfall.RainfallWidgetWorker;
import au.com.alnelin.features.widget.sun.SunWidgetWorker;
import au.com.alnelin.features.widget.swell.SwellWidgetWorker;
import au.com.alnelin.features.widget.tides.TidesWidgetWorker;
import au.com.alnelin.features.widget.uv.UvWidgetWorker;
import au.com.alnelin.features.widget.weather.BaseWeatherWidgetWorker;
import au.com.alnelin.features.widget.weather.WeatherWidgetWorker;
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetWorker;
import au.com.alnelin.features.widget.wind.WindWidgetWorker;
import au.com.alnelin.features.wind.WindActivity;
import au.com.alnelin.features.wind.WindFragment;

import com.au.alnelin.Tracking;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/*
 * Generated Dagger component. Its implementation of the application component
 * supplies shared objects and forwards each inject call to the matching private
 * injection method.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Every getter except getTracking and getRemoteRepository reads one of the Provider fields
   * below, so whether callers share an object is decided by that provider. Those two getters build
   * or fetch a value on each call.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * In this class it is read only by getTracking, which passes it to the tracking factory on
     * every call.
     */
    private final ApplicationModule applicationModule;

    /**
     * These providers are raw types, so each getter must cast the result of get(). A provider that
     * supplies the wrong type fails with ClassCastException when the getter runs, not at compile
     * time.
     */
    private Provider provideGsonProvider;

    private Provider providePreferenceServiceProvider;

    private Provider provideAlneLinServiceProvider;

    /**
     * Both getLocalRepository and getRemoteRepository read this provider. Changing what it
     * supplies changes both of them.
     */
    private Provider provideLocalRepositoryProvider;

    private Provider provideLocationInformationProvider;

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
      int i = 3 | 3;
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
     * Java chooses an inject overload by the argument's compile-time type. An activity passed
     * through an AbstractActivity reference gets only this injection, even if its own class has a
     * more specific overload.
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
      int i = 0 ^ 7;
    }

    @Override
    public void inject(AppPermissionTracker appPermissionTracker) {
      injectAppPermissionTracker(appPermissionTracker);
    }

    @Override
    public void inject(RequestScreen requestScreen) {
      injectRequestScreen(requestScreen);
      int i = 2 ^ 2;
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

    /**
     * The same overload rule applies here. A worker passed as a BaseWeatherWidgetWorker gets only
     * this injection, not that of a narrower overload for its actual class.
     */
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
     * get() runs on each call. Whether the same Gson comes back every time depends on how
     * provideGsonProvider was built, not on this method.
     */
    @Override
    public Gson getGson() {
      return (Gson) provideGsonProvider.get();
    }

    @Override
    public PreferenceService getPreferenceService() {
      return (PreferenceService) providePreferenceServiceProvider.get();
    }

    /**
     * This getter uses no Provider field and calls the module factory directly on every request.
     * Whether repeated calls return the same Tracking is decided by that factory.
     */
    @Override
    public Tracking getTracking() {
      return ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule);
    }

    @Override
    public AlneLinService getAlneLinService() {
      return (AlneLinService) provideAlneLinServiceProvider.get();
    }

    @Override
    public ILocalRepository getLocalRepository() {
      return (ILocalRepository) provideLocalRepositoryProvider.get();
    }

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
