package au.com.alnelin.common.dagger.component;
import au.com.alnelin.billing.BillingClient;
import au.com.alnelin.common.background.NotificationSyncService;
import au.com.alnelin.common.background.NotificationSyncService_MembersInjector;
import au.com.alnelin.common.background.NotificationsPersistenceWorker;
import au.com.alnelin.common.background.NotificationsPersistenceWorker_MembersInjector;
import au.com.alnelin.common.background.RainAlertNotificationWorker;
import au.com.alnelin.common.background.RainAlertNotificationWorker_MembersInjector;
import au.com.alnelin.common.background.RainAlertRepairWorker;
import au.com.alnelin.common.background.RainAlertRepairWorker_MembersInjector;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.dagger.module.ApplicationModule;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideMoonWidgetViewHelperFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideRadarWidgetViewHelperFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideTrackingFactory;
import au.com.alnelin.common.dagger.viewmodel.ViewModelFactory;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.common.timers.WarningListSync;
import au.com.alnelin.common.utils.RainAlertExclusionListManager;
import au.com.alnelin.common.utils.RainAlertExclusionListManager_MembersInjector;
import au.com.alnelin.features.ScreenNavigator;
import au.com.alnelin.features.moon.MoonActivity;
import au.com.alnelin.features.moon.MoonActivity_MembersInjector;
import au.com.alnelin.features.moon.MoonFragment;
import au.com.alnelin.features.moon.MoonFragment_MembersInjector;
import au.com.alnelin.features.no_tides_or_swell.NoTidesOrSwellFragment;
import au.com.alnelin.features.no_tides_or_swell.NoTidesOrSwellFragment_MembersInjector;
import au.com.alnelin.features.push_notifications.MyFirebaseMessagingService;
import au.com.alnelin.features.push_notifications.MyFirebaseMessagingService_MembersInjector;
import au.com.alnelin.features.push_notifications.PushNotificationManager;
import au.com.alnelin.features.rainfall.RainfallActivity;
import au.com.alnelin.features.rainfall.RainfallActivity_MembersInjector;
import au.com.alnelin.features.rainfall.RainfallFragment;
import au.com.alnelin.features.rainfall.RainfallFragment_MembersInjector;
import au.com.alnelin.features.request_screen.AppPermissionTracker;
import au.com.alnelin.features.settings.rain_alert.RainAlertAdvancedSettingActivity;
import au.com.alnelin.features.settings.rain_alert.RainAlertAdvancedSettingActivity_MembersInjector;
import au.com.alnelin.features.settings.rain_alert.RainAlertFragment;
import au.com.alnelin.features.settings.rain_alert.RainAlertFragment_MembersInjector;
import au.com.alnelin.features.settings.weather_warning.NotificationsFragment;
import au.com.alnelin.features.settings.weather_warning.NotificationsFragment_MembersInjector;
import au.com.alnelin.features.widget.moon.MoonWidgetWorker;
import au.com.alnelin.features.widget.moon.MoonWidgetWorker_MembersInjector;
import au.com.alnelin.features.widget.radar.RadarWidgetWorker;
import au.com.alnelin.features.widget.radar.RadarWidgetWorker_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the application-wide object graph. All the wiring lives in the nested
 * ApplicationComponentImpl.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Each injectX method fills the fields of an instance it does not create and returns that same
   * instance. Callers can therefore inject and use the result in one expression.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * These providers are raw-typed, so get() returns Object and every call site below casts it.
     * If a binding's type changes, the failure is a ClassCastException at injection time, not at
     * build time. The fields are not final and start as null, so each one must be assigned before
     * any inject method runs, or get() throws NullPointerException.
     */
    private Provider isTablet$app_playstoreReleaseProvider;

    /**
     * Widget workers read this flag, never isTablet. Keep the two apart: changing one does not
     * affect the other.
     */
    private Provider isTabletForWidgets$app_playstoreReleaseProvider;

    private Provider provideAppPermissionTrackerProvider;

    private Provider provideBillingClientProvider;

    private Provider provideDatabaseRepositoryProvider;

    private Provider provideGsonProvider;

    private Provider provideLocalRepositoryProvider;

    private Provider provideLocationProvider;

    private Provider providePreferenceServiceProvider;

    private Provider provideRadarStationExclusionListManagerProvider;

    private Provider provideRemoteRepositoryProvider;

    private Provider provideScreenNavigatorProvider;

    private Provider provideWarningListSyncProvider;

    private Provider pushNotificationManagerProvider;

    private Provider viewModelFactoryProvider;

    /**
     * Some module methods are called on this module at every injection rather than through a
     * stored provider. These are tracking and the two widget view helpers. Each injection makes a
     * fresh call, so nothing here caches their result.
     */
    private final ApplicationModule applicationModule;

    /**
     * The AbstractActivity members come first and the activity's own field last, following the
     * javax.inject rule that supertype members are injected before subtype members. Keep any new
     * subclass field after the base block.
     */
    private MoonActivity injectMoonActivity(MoonActivity instance) {
      au.com.alnelin.common.base.AbstractActivity_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) provideScreenNavigatorProvider.get());
      au.com.alnelin.common.base.AbstractActivity_MembersInjector.injectAppPermissionTracker(instance, (AppPermissionTracker) provideAppPermissionTrackerProvider.get());
      au.com.alnelin.common.base.AbstractActivity_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      au.com.alnelin.common.base.AbstractActivity_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      MoonActivity_MembersInjector.injectWarningListSync(instance, (WarningListSync) provideWarningListSyncProvider.get());
      return instance;
    }

    /**
     * Injection runs in three layers: AbstractFragment, then AbstractFragmentWithPermissions, then
     * the fragment's own presenter. The presenter is built by notificationsPresenter() on each
     * injection, not taken from a stored provider.
     */
    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      // Calls the module method directly, so every injected fragment triggers its own
      // provideTracking call.
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
      au.com.alnelin.common.base.AbstractFragmentWithPermissions_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) provideScreenNavigatorProvider.get());
      au.com.alnelin.common.base.AbstractFragmentWithPermissions_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
      NotificationsFragment_MembersInjector.injectPresenter(instance, notificationsPresenter());
      return instance;
    }

    /**
     * Gets the AbstractFragment layer but nothing from AbstractFragmentWithPermissions.
     * PreferenceService is set twice, once on the base field and once on the fragment's own field.
     * Both values come from the same provider, so whether they are one object depends on that
     * provider's scoping.
     */
    private MoonFragment injectMoonFragment(MoonFragment instance) {
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
      MoonFragment_MembersInjector.injectPresenter(instance, moonPresenter());
      MoonFragment_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
      MoonFragment_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      return instance;
    }

    /**
     * Same shape as MoonFragment. The presenter comes from rainfallPresenter() per call, and
     * PreferenceService again fills both the base field and the fragment's own field.
     */
    private RainfallFragment injectRainfallFragment(RainfallFragment instance) {
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
      RainfallFragment_MembersInjector.injectPresenter(instance, rainfallPresenter());
      RainfallFragment_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
      RainfallFragment_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      return instance;
    }

    /**
     * Uses the widget tablet flag. Unlike the moon widget, this worker also receives the defaults
     * from getDefaults().
     */
    private RadarWidgetWorker injectRadarWidgetWorker(RadarWidgetWorker instance) {
      au.com.alnelin.features.widget.BaseWidgetWorker_MembersInjector.injectIsTablet(instance, (Boolean) isTabletForWidgets$app_playstoreReleaseProvider.get());
      RadarWidgetWorker_MembersInjector.injectWidgetPresenter(instance, radarWidgetPresenter());
      RadarWidgetWorker_MembersInjector.injectWidgetViewHelper(instance, ApplicationModule_ProvideRadarWidgetViewHelperFactory.provideRadarWidgetViewHelper(applicationModule));
      RadarWidgetWorker_MembersInjector.injectDefaults(instance, getDefaults());
      return instance;
    }

    /**
     * No defaults are injected here. If MoonWidgetWorker starts reading defaults, a line has to be
     * added here as well.
     */
    private MoonWidgetWorker injectMoonWidgetWorker(MoonWidgetWorker instance) {
      au.com.alnelin.features.widget.BaseWidgetWorker_MembersInjector.injectIsTablet(instance, (Boolean) isTabletForWidgets$app_playstoreReleaseProvider.get());
      MoonWidgetWorker_MembersInjector.injectWidgetPresenter(instance, moonWidgetPresenter());
      MoonWidgetWorker_MembersInjector.injectWidgetViewHelper(instance, ApplicationModule_ProvideMoonWidgetViewHelperFactory.provideMoonWidgetViewHelper(applicationModule));
      return instance;
    }

    /**
     * The presenter comes from closestLocationPresenter(). The location provider is set on the
     * fragment's own field, since this fragment receives no AbstractFragmentWithPermissions
     * members.
     */
    private NoTidesOrSwellFragment injectNoTidesOrSwellFragment(NoTidesOrSwellFragment instance) {
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
      NoTidesOrSwellFragment_MembersInjector.injectClosestLocationPresenter(instance, closestLocationPresenter());
      NoTidesOrSwellFragment_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
      return instance;
    }

    /**
     * Base activity members come first, then a shared ViewModelFactory and the billing client.
     */
    private RainAlertAdvancedSettingActivity injectRainAlertAdvancedSettingActivity(RainAlertAdvancedSettingActivity instance) {
      au.com.alnelin.common.base.AbstractActivity_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) provideScreenNavigatorProvider.get());
      au.com.alnelin.common.base.AbstractActivity_MembersInjector.injectAppPermissionTracker(instance, (AppPermissionTracker) provideAppPermissionTrackerProvider.get());
      au.com.alnelin.common.base.AbstractActivity_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      au.com.alnelin.common.base.AbstractActivity_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      RainAlertAdvancedSettingActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      RainAlertAdvancedSettingActivity_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
      return instance;
    }

    /**
     * The view model factory comes from viewModelFactoryProvider, the same one the advanced
     * setting activity uses. Whether both get one instance depends on that provider.
     */
    private RainAlertFragment injectRainAlertFragment(RainAlertFragment instance) {
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
      au.com.alnelin.common.base.AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
      au.com.alnelin.common.base.AbstractFragmentWithPermissions_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) provideScreenNavigatorProvider.get());
      au.com.alnelin.common.base.AbstractFragmentWithPermissions_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
      RainAlertFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Workers and services have no base-class block, so only the fields each one declares are
     * filled.
     */
    private RainAlertNotificationWorker injectRainAlertNotificationWorker(
        RainAlertNotificationWorker instance) {
      RainAlertNotificationWorker_MembersInjector.injectDatabaseRepository(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      RainAlertNotificationWorker_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      RainAlertNotificationWorker_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      return instance;
    }

    /**
     * Both databaseRepository and database are filled from provideDatabaseRepositoryProvider. The
     * three use cases at the end are built fresh on every injection by their own methods.
     */
    private RainAlertRepairWorker injectRainAlertRepairWorker(RainAlertRepairWorker instance) {
      RainAlertRepairWorker_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      RainAlertRepairWorker_MembersInjector.injectDatabaseRepository(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      RainAlertRepairWorker_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
      RainAlertRepairWorker_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      RainAlertRepairWorker_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
      RainAlertRepairWorker_MembersInjector.injectLocalRepository(instance, (ILocalRepository) provideLocalRepositoryProvider.get());
      // The RainAlertExclusionListManager comes from a provider field named for radar station
      // exclusions. This is the only place that field is read.
      RainAlertRepairWorker_MembersInjector.injectRainAlertExclusionListManager(instance, (RainAlertExclusionListManager) provideRadarStationExclusionListManagerProvider.get());
      RainAlertRepairWorker_MembersInjector.injectGetUidUseCase(instance, getUidUseCase());
      RainAlertRepairWorker_MembersInjector.injectRainAlertNotificationUseCase(instance, rainAlertNotificationUseCase());
      RainAlertRepairWorker_MembersInjector.injectDeviceLocationUseCase(instance, deviceLocationUseCase());
      return instance;
    }

    /**
     * This manager is filled by member injection like the Android types, so its fields stay null
     * until this method has run on it.
     */
    private RainAlertExclusionListManager injectRainAlertExclusionListManager(
        RainAlertExclusionListManager instance) {
      RainAlertExclusionListManager_MembersInjector.injectLocalRepository(instance, (ILocalRepository) provideLocalRepositoryProvider.get());
      // DoubleCheck.lazy defers the request to provideAppPermissionTrackerProvider until the
      // manager first calls get(). After that, the same Lazy returns the cached value. Each
      // injection gets its own Lazy, so the caching is per manager instance.
      RainAlertExclusionListManager_MembersInjector.injectPermissionTracker(instance, DoubleCheck.lazy(provideAppPermissionTrackerProvider));
      RainAlertExclusionListManager_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      return instance;
    }

    private NotificationsPersistenceWorker injectNotificationsPersistenceWorker(
        NotificationsPersistenceWorker instance) {
      NotificationsPersistenceWorker_MembersInjector.injectDatabaseRepository(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      NotificationsPersistenceWorker_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      return instance;
    }

    /**
     * The push manager comes from pushNotificationManagerProvider. No other inject method here
     * reads that provider.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService(
        MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectPushNotificationManager(instance, (PushNotificationManager) pushNotificationManagerProvider.get());
      return instance;
    }

    /**
     * Mirrors injectMoonActivity: base activity members first, then the WarningListSync field.
     */
    private RainfallActivity injectRainfallActivity(RainfallActivity instance) {
      au.com.alnelin.common.base.AbstractActivity_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) provideScreenNavigatorProvider.get());
      au.com.alnelin.common.base.AbstractActivity_MembersInjector.injectAppPermissionTracker(instance, (AppPermissionTracker) provideAppPermissionTrackerProvider.get());
      au.com.alnelin.common.base.AbstractActivity_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      au.com.alnelin.common.base.AbstractActivity_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      RainfallActivity_MembersInjector.injectWarningListSync(instance, (WarningListSync) provideWarningListSyncProvider.get());
      return instance;
    }

    /**
     * The only inject method here that reads provideRemoteRepositoryProvider.
     */
    private NotificationSyncService injectNotificationSyncService(NotificationSyncService instance) {
      NotificationSyncService_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      NotificationSyncService_MembersInjector.injectRemoteRepository(instance, (IRemoteRepository) provideRemoteRepositoryProvider.get());
      NotificationSyncService_MembersInjector.injectDatabaseRepository(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      NotificationSyncService_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      return instance;
    }
  }
}
