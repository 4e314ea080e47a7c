/*
 * Defines the app-wide Dagger graph as a single singleton component. Code that holds the component
 * calls one of the inject overloads with an object created outside Dagger, and Dagger sets that
 * object's @Inject fields and methods from this graph; the overload is chosen at compile time by
 * the argument's static type. No modules are listed, so bound types come from @Inject
 * constructors. Because it extends InlineMapsConfig, CustomWeatherAlertConfig and BillingConfig,
 * the component itself can be passed wherever one of those configs is expected, with their getters
 * served from this graph.
 */
package au.com.alnelin.common.dagger.component

import au.com.alnelin.AlneLinApplication
import au.com.alnelin.billing.di.BillingConfig
import au.com.alnelin.common.background.CustomAlertNotificationWorker
import au.com.alnelin.common.background.DailyForecastBroadcastReceiver
import au.com.alnelin.common.background.DefaultWarningService
import au.com.alnelin.common.background.DeleteAccountWorker
import au.com.alnelin.common.background.DeleteCacheWorker
import au.com.alnelin.common.background.DeviceLocationUpdateService
import au.com.alnelin.common.background.HeartbeatWorker
import au.com.alnelin.common.background.IncomingRainAlertNotificationService
import au.com.alnelin.common.background.LocationUploadWorker
import au.com.alnelin.common.background.LocationWorker
import au.com.alnelin.common.background.NotificationSyncService
import au.com.alnelin.common.background.NotificationsPersistenceWorker
import au.com.alnelin.common.background.RainAlertNotificationWorker
import au.com.alnelin.common.background.RainAlertRepairWorker
import au.com.alnelin.common.background.ServiceManager
import au.com.alnelin.common.background.SubscriptionExpiryReceiver
import au.com.alnelin.common.background.SubscriptionExpiryWorker
import au.com.alnelin.common.background.SyncAccountInfoWorker
import au.com.alnelin.common.background.UpdateRainAlertAdvancedSettingWorker
import au.com.alnelin.common.background.WarningNotificationWorker
import au.com.alnelin.common.background.WorkerManager
import au.com.alnelin.common.base.AbstractActivity
import au.com.alnelin.common.utils.RainAlertExclusionListManager
import au.com.alnelin.common.viewholders.AdTopTablet
import au.com.alnelin.common.viewholders.ViewHolderAdBottom
import au.com.alnelin.common.viewholders.ViewHolderAdMiddle
import au.com.alnelin.common.viewholders.ViewHolderAdTop
import au.com.alnelin.customweatheralert.di.CustomWeatherAlertConfig
import au.com.alnelin.features.BootCompleteReceiver
import au.com.alnelin.features.ScreenNavigatorImpl
import au.com.alnelin.features.TimeChangedReceiver
import au.com.alnelin.features.graphs.GraphsActivity
import au.com.alnelin.features.graphs.GraphsFragment
import au.com.alnelin.features.help_and_info.HelpAndInfoFragment
import au.com.alnelin.features.html.HtmlActivity
import au.com.alnelin.features.html.HtmlFragment
import au.com.alnelin.features.location.FavouritesActivity
import au.com.alnelin.features.location.FavouritesFragment
import au.com.alnelin.features.main.MainActivity
import au.com.alnelin.features.mapping.DownloadRadarInAdvance
import au.com.alnelin.features.mapping.MappingFragment
import au.com.alnelin.features.mapping.ViewHolderMapSettings
import au.com.alnelin.features.moon.MoonActivity
import au.com.alnelin.features.moon.MoonFragment
import au.com.alnelin.features.no_tides_or_swell.EmptyFragment
import au.com.alnelin.features.no_tides_or_swell.LoadingFragment
import au.com.alnelin.features.no_tides_or_swell.NoTidesOrSwellFragment
import au.com.alnelin.features.push_notifications.MyFirebaseMessagingService
import au.com.alnelin.features.push_notifications.PushNotificationManager
import au.com.alnelin.features.rainfall.RainfallActivity
import au.com.alnelin.features.rainfall.RainfallFragment
import au.com.alnelin.features.request_screen.AppPermissionTracker
import au.com.alnelin.features.request_screen.RequestScreen
import au.com.alnelin.features.settings.account.AccountFragment
import au.com.alnelin.features.settings.account.AccountsActivity
import au.com.alnelin.features.settings.account.CreateAccountFragment
import au.com.alnelin.features.settings.account.SignInFragment
import au.com.alnelin.features.settings.country.ChangeCountryFragment
import au.com.alnelin.features.settings.daily_forecast.DailyForecastFragment
import au.com.alnelin.features.settings.daily_forecast.DailyForecastWorker
import au.com.alnelin.features.settings.debuginfo.DebugInfoFragment
import au.com.alnelin.features.settings.general.GeneralFragment
import au.com.alnelin.features.settings.general.TabOrderFragment
import au.com.alnelin.features.settings.TabOrderFragment as LegacyTabOrderFragment
import au.com.alnelin.features.settings.GeneralFragment as LegacyGeneralFragment
import au.com.alnelin.features.settings.SettingsActivity as LegacySettingsActivity
import au.com.alnelin.features.settings.MeasurementFragment as LegacyMeasurementFragment
import au.com.alnelin.features.settings.SettingsFragment as LegacySettingsFragment
import au.com.alnelin.features.settings.AccountsFragment as LegacyAccountsFragment
import au.com.alnelin.features.settings.ChangeCountryFragment as LegacyChangeCountryFragment
import au.com.alnelin.features.settings.CreateAccountFragment as LegacyCreateAccountFragment
import au.com.alnelin.features.settings.CreateNewNotificationFragment as LegacyCreateNewNotificationFragment
import au.com.alnelin.features.settings.NotificationsFragment as LegacyNotificationsFragment
import au.com.alnelin.features.location.LocationsActivity
import au.com.alnelin.features.location.LocationsFragment
import au.com.alnelin.features.tides.TidesGraphFragment
import au.com.alnelin.features.settings.measurement.MeasurementFragment
import au.com.alnelin.features.settings.advancedrainalerts.RainAlertAdvancedSettingActivity
import au.com.alnelin.features.settings.rain_alert.RainAlertFragment
import au.com.alnelin.features.settings.settings.SettingsActivity
import au.com.alnelin.features.settings.settings.SettingsFragment
import au.com.alnelin.features.settings.voice_notification.VoiceNotificationFragment
import au.com.alnelin.features.settings.weather_warning.CreateNewNotificationFragment
import au.com.alnelin.features.settings.weather_warning.NotificationsFragment
import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.splash.SplashFragment
import au.com.alnelin.features.sun.SunActivity
import au.com.alnelin.features.sun.SunFragment
import au.com.alnelin.features.swell.SwellActivity
import au.com.alnelin.features.swell.SwellFragment
import au.com.alnelin.features.tides.TidesActivity
import au.com.alnelin.features.tides.TidesFragment
import au.com.alnelin.features.uv.UvActivity
import au.com.alnelin.features.uv.UvFragment
import au.com.alnelin.features.warning.WarningDetailActivity
import au.com.alnelin.features.warning.WarningsActivity
import au.com.alnelin.features.warning.WarningsFragment
import au.com.alnelin.features.weather.WeatherActivity
import au.com.alnelin.features.weather.WeatherFragment
import au.com.alnelin.features.widget.WidgetManager
import au.com.alnelin.features.widget.configuration.WidgetLocationConfigurationFragment
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationActivity
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationFragment
import au.com.alnelin.features.widget.moon.MoonWidgetWorker
import au.com.alnelin.features.widget.radar.RadarWidgetWorker
import au.com.alnelin.features.widget.rainfall.RainfallWidgetWorker
import au.com.alnelin.features.widget.sun.SunWidgetWorker
import au.com.alnelin.features.widget.swell.SwellWidgetWorker
import au.com.alnelin.features.widget.tides.TidesWidgetWorker
import au.com.alnelin.features.widget.uv.UvWidgetWorker
import au.com.alnelin.features.widget.weather.BaseWeatherWidgetWorker
import au.com.alnelin.features.widget.weather.WeatherWidgetWorker
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetWorker
import au.com.alnelin.features.widget.wind.WindWidgetWorker
import au.com.alnelin.features.wind.WindActivity
import au.com.alnelin.features.wind.WindFragment
import au.com.alnelin.inlinemaps.di.InlineMapsConfig

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component()
interface ApplicationComponent : InlineMapsConfig, CustomWeatherAlertConfig, BillingConfig {

    /******************************************************************
     * COMMON
     ******************************************************************/
    fun inject(application: AlneLinApplication)
    // WORKERS
    fun inject(worker: CustomAlertNotificationWorker)
    /**
     * Parameter names mean nothing to Dagger, and each method is matched by parameter type alone.
     * That is why receivers and services can use the name worker and sit under the WORKERS banner
     * without effect.
     */
    fun inject(worker: DailyForecastBroadcastReceiver)
    fun inject(worker: DefaultWarningService)
    fun inject(worker: DeleteAccountWorker)
    fun inject(worker: DeleteCacheWorker)
    /**
     * An object's injected fields stay unset until that object is passed to its method here, so
     * nothing may read them earlier. A Kotlin lateinit field read before the call throws
     * UninitializedPropertyAccessException, and a nullable one is still null.
     */
    fun inject(worker: DeviceLocationUpdateService)
    /**
     * Nothing in this interface triggers injection by itself: each class, or whoever creates it,
     * has to call the matching method at the right point in its lifecycle.
     */
    fun inject(worker: HeartbeatWorker)
    fun inject(worker: IncomingRainAlertNotificationService)
    fun inject(worker: LocationUploadWorker)
    fun inject(worker: LocationWorker)
    fun inject(worker: NotificationSyncService)
    fun inject(worker: NotificationsPersistenceWorker)
    fun inject(worker: RainAlertNotificationWorker)
    fun inject(worker: RainAlertRepairWorker)
    fun inject(worker: ServiceManager)
    fun inject(worker: SubscriptionExpiryReceiver)
    fun inject(worker: SubscriptionExpiryWorker)
    fun inject(worker: SyncAccountInfoWorker)
    fun inject(worker: UpdateRainAlertAdvancedSettingWorker)
    fun inject(worker: WarningNotificationWorker)
    fun inject(worker: WorkerManager)
    // BASE
    fun inject(baseActivity: AbstractActivity)

    // UTILS
    fun inject(manager: RainAlertExclusionListManager)
    // VIEW HOLDERS
    fun inject(viewHolder: AdTopTablet)
    /**
     * Each call is independent: injecting one view holder leaves every other instance untouched,
     * and passing the same instance twice assigns its fields again.
     */
    fun inject(viewHolder: ViewHolderAdBottom)
    fun inject(viewHolder: ViewHolderAdMiddle)
    fun inject(viewHolder: ViewHolderAdTop)


    /******************************************************************
     * FEATURES
     ******************************************************************/
    // BROADCAST RECEIVERS
    fun inject(bootCompleteReceiver: BootCompleteReceiver)
    // NAVIGATOR
    fun inject(screenNavigatorImpl: ScreenNavigatorImpl)
    // TIME
    fun inject(timeChangedReceiver: TimeChangedReceiver)
    /******************************************************************
     * GRAPHS
     ******************************************************************/
    fun inject(graphsActivity: GraphsActivity)
    /**
     * Injecting one object never injects the objects it holds or hosts, so GraphsActivity and
     * GraphsFragment are filled by separate calls, each with its own instance.
     */
    fun inject(graphsFragment: GraphsFragment)

    /******************************************************************
     * HELP & INFO
     ******************************************************************/
    fun inject(helpAndInfoFragment: HelpAndInfoFragment)

    /******************************************************************
     * HTML
     ******************************************************************/
    fun inject(htmlActivity: HtmlActivity)
    fun inject(htmlFragment: HtmlFragment)

    /******************************************************************
     * LOCATION
     ******************************************************************/
    fun inject(favouritesActivity: FavouritesActivity)
    /**
     * Kotlin resolves each call to the most specific overload whose parameter type fits the
     * argument's declared type. An argument that fits two unrelated listed types equally well is
     * rejected as ambiguous.
     */
    fun inject(favouritesFragment: FavouritesFragment)

    /******************************************************************
     * MAIN
     ******************************************************************/
    fun inject(mainActivity: MainActivity)

    /******************************************************************
     * MAPPING
     ******************************************************************/
    fun inject(downloadRadarInAdvance: DownloadRadarInAdvance)
    fun inject(mappingFragment: MappingFragment)
    fun inject(viewHolderMapSettings: ViewHolderMapSettings)

    /******************************************************************
     * MOON
     ******************************************************************/
    fun inject(moonActivity: MoonActivity)
    fun inject(moonFragment: MoonFragment)

    /******************************************************************
     * NO TIDES OR SWELL
     ******************************************************************/
    fun inject(emptyFragment: EmptyFragment)
    fun inject(loadingFragment: LoadingFragment)
    fun inject(noTidesOrSwellFragment: NoTidesOrSwellFragment)

    /******************************************************************
     * PUSH NOTIFICATIONS
     ******************************************************************/
    fun inject(myFirebaseMessagingService: MyFirebaseMessagingService)
    /**
     * Fills the fields of a PushNotificationManager that already exists, whereas
     * pushNotificationManager() further down hands back one that Dagger constructs.
     */
    fun inject(pushNotificationManager: PushNotificationManager)

    /******************************************************************
     * RAINFALL
     ******************************************************************/
    fun inject(rainfallActivity: RainfallActivity)
    fun inject(rainfallFragment: RainfallFragment)

    /******************************************************************
     * REQUEST SCREEN
     ******************************************************************/
    fun inject(appPermissionTracker: AppPermissionTracker)
    fun inject(requestScreen: RequestScreen)

    /******************************************************************
     * SETTINGS GROUP
     ******************************************************************/
    fun inject(accountFragment: AccountFragment)
    fun inject(accountsActivity: AccountsActivity)
    fun inject(createAccountFragment: CreateAccountFragment)
    fun inject(signInFragment: SignInFragment)

    fun inject(changeCountryFragment: ChangeCountryFragment)
    fun inject(dailyForecastFragment: DailyForecastFragment)
    fun inject(dailyForecastWorker: DailyForecastWorker)
    fun inject(debugInfoFragment: DebugInfoFragment)
    fun inject(generalFragment: GeneralFragment)
    /**
     * Resolves to the class in features.settings.general through its plain import; the next line
     * names the features.settings class with the same simple name through an alias.
     */
    fun inject(tabOrderFragment: TabOrderFragment)
    /**
     * The Legacy names are import aliases that exist only in this file. Kotlin and Dagger tell
     * these overloads apart by the fully qualified parameter type, so classes sharing a simple
     * name can each have a method, and a call picks one by the argument's declared class.
     */
    fun inject(legacyTabOrderFragment: LegacyTabOrderFragment)
    fun inject(legacyGeneralFragment: LegacyGeneralFragment)
    fun inject(legacySettingsActivity: LegacySettingsActivity)
    fun inject(legacyMeasurementFragment: LegacyMeasurementFragment)
    fun inject(legacySettingsFragment: LegacySettingsFragment)
    fun inject(legacyAccountsFragment: LegacyAccountsFragment)
    fun inject(legacyChangeCountryFragment: LegacyChangeCountryFragment)
    fun inject(legacyCreateAccountFragment: LegacyCreateAccountFragment)
    fun pushNotificationManager(): PushNotificationManager
    fun inject(legacyNotificationsFragment: LegacyNotificationsFragment)
    fun inject(legacyCreateNewNotificationFragment: LegacyCreateNewNotificationFragment)
    fun inject(locationsActivity: LocationsActivity)
    fun inject(locationsFragment: LocationsFragment)
    /**
     * TidesGraphFragment sits among the settings entries although its package is tides. Section
     * banners and ordering are layout only, and Dagger ignores where a method sits in this
     * interface.
     */
    fun inject(tidesGraphFragment: TidesGraphFragment)
    fun inject(measurementFragment: MeasurementFragment)
    fun inject(rainAlertAdvancedSettingActivity: RainAlertAdvancedSettingActivity)
    fun inject(rainAlertFragment: RainAlertFragment)
    fun inject(settingsActivity: SettingsActivity)
    fun inject(settingsFragment: SettingsFragment)
    fun inject(voiceNotificationFragment: VoiceNotificationFragment)

    /**
     * This weather_warning class and the aliased features.settings class with the same simple name
     * each have their own method, and neither method accepts the other's instances because the two
     * are distinct types.
     */
    fun inject(createNewNotificationFragment: CreateNewNotificationFragment)
    fun inject(notificationsFragment: NotificationsFragment)

    /******************************************************************
     * SPLASH
     ******************************************************************/
    fun inject(splashActivity: SplashActivity)
    fun inject(splashFragment: SplashFragment)

    /******************************************************************
     * SUN
     ******************************************************************/
    fun inject(sunActivity: SunActivity)
    fun inject(sunFragment: SunFragment)

    /******************************************************************
     * SWELL
     ******************************************************************/
    fun inject(swellActivity: SwellActivity)
    fun inject(swellFragment: SwellFragment)

    /******************************************************************
     * TIDES
     ******************************************************************/
    fun inject(tidesActivity: TidesActivity)
    fun inject(tidesFragment: TidesFragment)

    /******************************************************************
     * UV
     ******************************************************************/
    fun inject(uvActivity: UvActivity)
    fun inject(uvFragment: UvFragment)

    /******************************************************************
     * WARNING
     ******************************************************************/
    fun inject(warningDetailActivity: WarningDetailActivity)
    fun inject(warningsActivity: WarningsActivity)
    fun inject(warningsFragment: WarningsFragment)

    /******************************************************************
     * WEATHER
     ******************************************************************/
    fun inject(weatherActivity: WeatherActivity)
    fun inject(weatherFragment: WeatherFragment)

    /******************************************************************
     * WIDGET
     ******************************************************************/
    fun inject(widgetManager: WidgetManager)

    /******************************************************************
     * WIDGET - CONFIGURATION
     ******************************************************************/
    fun inject(widgetLocationConfigurationFragment: WidgetLocationConfigurationFragment)
    fun inject(widgetSettingsConfigurationActivity: WidgetSettingsConfigurationActivity)
    /**
     * Fields typed Provider<T> or Lazy<T> are set at this call but build their T only on first
     * use, so such a dependency may be created long after injection.
     */
    fun inject(widgetSettingsConfigurationFragment: WidgetSettingsConfigurationFragment)

    /******************************************************************
     * WIDGET - MAIN
     ******************************************************************/
    fun inject(moonWidgetWorker: MoonWidgetWorker)
    fun inject(radarWidgetWorker: RadarWidgetWorker)
    fun inject(rainfallWidgetWorker: RainfallWidgetWorker)
    fun inject(sunWidgetWorker: SunWidgetWorker)
    fun inject(swellWidgetWorker: SwellWidgetWorker)
    fun inject(tidesWidgetWorker: TidesWidgetWorker)
    fun inject(uvWidgetWorker: UvWidgetWorker)
    /**
     * When one listed class extends another listed class, the static type at the call site
     * decides. An object typed as the base class goes to the base overload and gets only members
     * declared on the base and its superclasses.
     */
    fun inject(baseWeatherWidgetWorker: BaseWeatherWidgetWorker)
    fun inject(weatherWidgetWorker: WeatherWidgetWorker)
    fun inject(weatherWeeklyForecastWidgetWorker: WeatherWeeklyForecastWidgetWorker)
    fun inject(windWidgetWorker: WindWidgetWorker)

    /******************************************************************
     * WIND
     ******************************************************************/
    fun inject(windActivity: WindActivity)
    /**
     * A new class that calls inject(this) with no method of its own here still compiles when a
     * listed type such as AbstractActivity is its supertype, and then receives only that
     * supertype's members. When no listed type is a supertype, the call does not compile.
     */
    fun inject(windFragment: WindFragment)

}
