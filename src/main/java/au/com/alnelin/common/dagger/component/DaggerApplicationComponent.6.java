package au.com.alnelin.common.dagger.component;
import au.com.alnelin.billing.BillingClient;
import au.com.alnelin.common.background.ServiceManager;
import au.com.alnelin.common.background.ServiceManager_MembersInjector;
import au.com.alnelin.common.background.SubscriptionExpiryReceiver;
import au.com.alnelin.common.background.SubscriptionExpiryReceiver_MembersInjector;
import au.com.alnelin.common.background.SubscriptionExpiryWorker;
import au.com.alnelin.common.background.SubscriptionExpiryWorker_MembersInjector;
import au.com.alnelin.common.base.AbstractActivity_MembersInjector;
import au.com.alnelin.common.base.AbstractFragment_MembersInjector;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.dagger.module.ApplicationModule;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideApplicationFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideRainfallWidgetViewHelperFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideSunWidgetViewHelperFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideSwellWidgetViewHelperFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideTrackingFactory;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.timers.WarningListSync;
import au.com.alnelin.common.utils.NetworkUtils;
import au.com.alnelin.features.ScreenNavigator;
import au.com.alnelin.features.ScreenNavigatorImpl;
import au.com.alnelin.features.ScreenNavigatorImpl_MembersInjector;
import au.com.alnelin.features.mapping.DownloadRadarInAdvance;
import au.com.alnelin.features.push_notifications.PushNotificationManager;
import au.com.alnelin.features.request_screen.AppPermissionTracker;
import au.com.alnelin.features.request_screen.RequestScreen;
import au.com.alnelin.features.request_screen.RequestScreen_MembersInjector;
import au.com.alnelin.features.settings.account.SignInFragment;
import au.com.alnelin.features.settings.account.SignInFragment_MembersInjector;
import au.com.alnelin.features.settings.settings.SettingsActivity;
import au.com.alnelin.features.settings.settings.SettingsActivity_MembersInjector;
import au.com.alnelin.features.settings.settings.SettingsFragment;
import au.com.alnelin.features.settings.settings.SettingsFragment_MembersInjector;
import au.com.alnelin.features.splash.SplashActivity;
import au.com.alnelin.features.splash.SplashActivity_MembersInjector;
import au.com.alnelin.features.splash.SplashFragment;
import au.com.alnelin.features.splash.SplashFragment_MembersInjector;
import au.com.alnelin.features.sun.SunActivity;
import au.com.alnelin.features.sun.SunActivity_MembersInjector;
import au.com.alnelin.features.sun.SunFragment;
import au.com.alnelin.features.sun.SunFragment_MembersInjector;
import au.com.alnelin.features.swell.SwellActivity;
import au.com.alnelin.features.swell.SwellActivity_MembersInjector;
import au.com.alnelin.features.swell.SwellFragment;
import au.com.alnelin.features.swell.SwellFragment_MembersInjector;
import au.com.alnelin.features.widget.BaseWidgetWorker_MembersInjector;
import au.com.alnelin.features.widget.rainfall.RainfallWidgetWorker;
import au.com.alnelin.features.widget.rainfall.RainfallWidgetWorker_MembersInjector;
import au.com.alnelin.features.widget.sun.SunWidgetWorker;
import au.com.alnelin.features.widget.sun.SunWidgetWorker_MembersInjector;
import au.com.alnelin.features.widget.swell.SwellWidgetWorker;
import au.com.alnelin.features.widget.swell.SwellWidgetWorker_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Holder for the component implementation. It has no state of its own.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * The provider fields are not final, so they are assigned after construction. All of them must
     * be set before any inject method runs, because calling get() on a null field throws
     * NullPointerException.
     */
    private Provider<BillingClient> provideBillingClientProvider;

    private Provider<IDatabaseRepository> provideDatabaseRepositoryProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<PreferenceService> providePreferenceServiceProvider;

    private Provider<LocationProvider> provideLocationProvider;

    private Provider<AppPermissionTracker> provideAppPermissionTrackerProvider;

    /**
     * Injected into fragments. Widget workers read the separate isTabletForWidgets binding
     * instead, so changing one flag does not change the other.
     */
    private Provider<Boolean> isTablet$app_playstoreReleaseProvider;

    /**
     * A second Boolean binding, used only by the widget workers. It is kept apart from isTablet
     * because both have the same type.
     */
    private Provider<Boolean> isTabletForWidgets$app_playstoreReleaseProvider;

    private Provider<NetworkUtils> providesNetworkUtilsProvider;

    private Provider<WarningListSync> provideWarningListSyncProvider;

    private Provider<DownloadRadarInAdvance> downloadRadarInAdvanceProvider;

    private Provider<PushNotificationManager> pushNotificationManagerProvider;

    private Provider<ScreenNavigator> provideScreenNavigatorProvider;

    /**
     * Final, and passed straight to the module factory methods that are called on every injection
     * rather than held in a provider.
     */
    private final ApplicationModule applicationModule;

    /**
     * The base-class members are set first, then the subclass members, so subclass setters can
     * already see the base fields. All three widget workers follow this order.
     */
    private SwellWidgetWorker injectSwellWidgetWorker(SwellWidgetWorker instance) {
      // The provider is read once per injection. The worker keeps the Boolean it had at injection
      // time, not a live value.
      BaseWidgetWorker_MembersInjector.injectIsTablet(instance, isTabletForWidgets$app_playstoreReleaseProvider.get());
      SwellWidgetWorker_MembersInjector.injectWidgetPresenter(instance, swellWidgetPresenter());
      // The static factory is called directly on each injection, with no caching in this class.
      // Whether two workers share a view helper depends only on ApplicationModule.
      SwellWidgetWorker_MembersInjector.injectWidgetViewHelper(instance, ApplicationModule_ProvideSwellWidgetViewHelperFactory.provideSwellWidgetViewHelper(applicationModule));
      return instance;
    }

    private SunWidgetWorker injectSunWidgetWorker(SunWidgetWorker instance) {
      BaseWidgetWorker_MembersInjector.injectIsTablet(instance, isTabletForWidgets$app_playstoreReleaseProvider.get());
      SunWidgetWorker_MembersInjector.injectWidgetPresenter(instance, sunWidgetPresenter());
      SunWidgetWorker_MembersInjector.injectWidgetViewHelper(instance, ApplicationModule_ProvideSunWidgetViewHelperFactory.provideSunWidgetViewHelper(applicationModule));
      return instance;
    }

    private RainfallWidgetWorker injectRainfallWidgetWorker(RainfallWidgetWorker instance) {
      BaseWidgetWorker_MembersInjector.injectIsTablet(instance, isTabletForWidgets$app_playstoreReleaseProvider.get());
      RainfallWidgetWorker_MembersInjector.injectWidgetPresenter(instance, rainfallWidgetPresenter());
      RainfallWidgetWorker_MembersInjector.injectWidgetViewHelper(instance, ApplicationModule_ProvideRainfallWidgetViewHelperFactory.provideRainfallWidgetViewHelper(applicationModule));
      return instance;
    }

    /**
     * The AbstractActivity members come first in every activity injector, before the activity's
     * own fields.
     */
    private SwellActivity injectSwellActivity(SwellActivity instance) {
      // Each get() is a separate request to the provider. Whether every screen receives the same
      // navigator depends on how the binding is scoped, not on this call.
      AbstractActivity_MembersInjector.injectScreenNavigator(instance, provideScreenNavigatorProvider.get());
      AbstractActivity_MembersInjector.injectAppPermissionTracker(instance, provideAppPermissionTrackerProvider.get());
      AbstractActivity_MembersInjector.injectPreferenceService(instance, providePreferenceServiceProvider.get());
      AbstractActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
      // SwellActivity holds its own database repository in addition to the members its base class
      // gets.
      SwellActivity_MembersInjector.injectDatabaseRepository(instance, provideDatabaseRepositoryProvider.get());
      SwellActivity_MembersInjector.injectSwellPresenter(instance, swellPresenter());
      SwellActivity_MembersInjector.injectLocationProvider(instance, provideLocationProvider.get());
      SwellActivity_MembersInjector.injectWarningListSync(instance, provideWarningListSyncProvider.get());
      return instance;
    }

    private SwellFragment injectSwellFragment(SwellFragment instance) {
      // Every fragment injector sets the same eight AbstractFragment members, in the same order,
      // before its own presenter and extras. A new fragment type should follow the same pattern.
      AbstractFragment_MembersInjector.injectIsTablet(instance, isTablet$app_playstoreReleaseProvider.get());
      // getDefaults() and fBConfigHandler() are called once per fragment injection, not read from
      // a stored provider.
      AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
      AbstractFragment_MembersInjector.injectBillingClient(instance, provideBillingClientProvider.get());
      AbstractFragment_MembersInjector.injectDatabase(instance, provideDatabaseRepositoryProvider.get());
      // Tracking comes from the module factory on each call, like the widget view helpers.
      AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      AbstractFragment_MembersInjector.injectJsonConverter(instance, provideGsonProvider.get());
      AbstractFragment_MembersInjector.injectPreference(instance, providePreferenceServiceProvider.get());
      AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
      // A new presenter is requested on every fragment injection. A recreated fragment does not
      // get back the presenter from before through this path.
      SwellFragment_MembersInjector.injectPresenter(instance, swellPresenter());
      SwellFragment_MembersInjector.injectLocationProvider(instance, provideLocationProvider.get());
      SwellFragment_MembersInjector.injectPreferenceService(instance, providePreferenceServiceProvider.get());
      return instance;
    }

    private SunActivity injectSunActivity(SunActivity instance) {
      AbstractActivity_MembersInjector.injectScreenNavigator(instance, provideScreenNavigatorProvider.get());
      AbstractActivity_MembersInjector.injectAppPermissionTracker(instance, provideAppPermissionTrackerProvider.get());
      AbstractActivity_MembersInjector.injectPreferenceService(instance, providePreferenceServiceProvider.get());
      AbstractActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
      SunActivity_MembersInjector.injectWarningListSync(instance, provideWarningListSyncProvider.get());
      return instance;
    }

    private SunFragment injectSunFragment(SunFragment instance) {
      AbstractFragment_MembersInjector.injectIsTablet(instance, isTablet$app_playstoreReleaseProvider.get());
      AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
      AbstractFragment_MembersInjector.injectBillingClient(instance, provideBillingClientProvider.get());
      AbstractFragment_MembersInjector.injectDatabase(instance, provideDatabaseRepositoryProvider.get());
      AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      AbstractFragment_MembersInjector.injectJsonConverter(instance, provideGsonProvider.get());
      AbstractFragment_MembersInjector.injectPreference(instance, providePreferenceServiceProvider.get());
      AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
      SunFragment_MembersInjector.injectPresenter(instance, sunPresenter());
      SunFragment_MembersInjector.injectLocationProvider(instance, provideLocationProvider.get());
      SunFragment_MembersInjector.injectPreferenceService(instance, providePreferenceServiceProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      AbstractActivity_MembersInjector.injectScreenNavigator(instance, provideScreenNavigatorProvider.get());
      AbstractActivity_MembersInjector.injectAppPermissionTracker(instance, provideAppPermissionTrackerProvider.get());
      AbstractActivity_MembersInjector.injectPreferenceService(instance, providePreferenceServiceProvider.get());
      AbstractActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
      // SplashActivity receives PreferenceService twice, once into the AbstractActivity field and
      // once into its own field. Both come from separate get() calls on the same provider.
      SplashActivity_MembersInjector.injectPreferenceService(instance, providePreferenceServiceProvider.get());
      SplashActivity_MembersInjector.injectLocationProvider(instance, provideLocationProvider.get());
      // This is the same Gson binding that the base class already received through injectGson,
      // stored in a second field under another name.
      SplashActivity_MembersInjector.injectJsonParser(instance, provideGsonProvider.get());
      SplashActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
      SplashActivity_MembersInjector.injectDownloadRadarInAdvance(instance, downloadRadarInAdvanceProvider.get());
      SplashActivity_MembersInjector.injectDatabaseRepository(instance, provideDatabaseRepositoryProvider.get());
      return instance;
    }

    private SplashFragment injectSplashFragment(SplashFragment instance) {
      AbstractFragment_MembersInjector.injectIsTablet(instance, isTablet$app_playstoreReleaseProvider.get());
      AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
      AbstractFragment_MembersInjector.injectBillingClient(instance, provideBillingClientProvider.get());
      AbstractFragment_MembersInjector.injectDatabase(instance, provideDatabaseRepositoryProvider.get());
      AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      AbstractFragment_MembersInjector.injectJsonConverter(instance, provideGsonProvider.get());
      AbstractFragment_MembersInjector.injectPreference(instance, providePreferenceServiceProvider.get());
      AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
      SplashFragment_MembersInjector.injectPresenter(instance, splashPresenter());
      SplashFragment_MembersInjector.injectLocationProvider(instance, provideLocationProvider.get());
      SplashFragment_MembersInjector.injectPreferenceService(instance, providePreferenceServiceProvider.get());
      return instance;
    }

    private SignInFragment injectSignInFragment(SignInFragment instance) {
      AbstractFragment_MembersInjector.injectIsTablet(instance, isTablet$app_playstoreReleaseProvider.get());
      AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
      AbstractFragment_MembersInjector.injectBillingClient(instance, provideBillingClientProvider.get());
      AbstractFragment_MembersInjector.injectDatabase(instance, provideDatabaseRepositoryProvider.get());
      AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      AbstractFragment_MembersInjector.injectJsonConverter(instance, provideGsonProvider.get());
      AbstractFragment_MembersInjector.injectPreference(instance, providePreferenceServiceProvider.get());
      AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
      SignInFragment_MembersInjector.injectPresenter(instance, signInPresenter());
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // SettingsFragment adds NetworkUtils and a second Gson field on top of the base members. It
      // is the only injector here that uses providesNetworkUtilsProvider.
      AbstractFragment_MembersInjector.injectIsTablet(instance, isTablet$app_playstoreReleaseProvider.get());
      AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
      AbstractFragment_MembersInjector.injectBillingClient(instance, provideBillingClientProvider.get());
      AbstractFragment_MembersInjector.injectDatabase(instance, provideDatabaseRepositoryProvider.get());
      AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      AbstractFragment_MembersInjector.injectJsonConverter(instance, provideGsonProvider.get());
      AbstractFragment_MembersInjector.injectPreference(instance, providePreferenceServiceProvider.get());
      AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
      SettingsFragment_MembersInjector.injectPresenter(instance, settingsPresenter());
      SettingsFragment_MembersInjector.injectPreferenceService(instance, providePreferenceServiceProvider.get());
      SettingsFragment_MembersInjector.injectLocationProvider(instance, provideLocationProvider.get());
      SettingsFragment_MembersInjector.injectNetworkUtils(instance, providesNetworkUtilsProvider.get());
      SettingsFragment_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      AbstractActivity_MembersInjector.injectScreenNavigator(instance, provideScreenNavigatorProvider.get());
      AbstractActivity_MembersInjector.injectAppPermissionTracker(instance, provideAppPermissionTrackerProvider.get());
      AbstractActivity_MembersInjector.injectPreferenceService(instance, providePreferenceServiceProvider.get());
      AbstractActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
      SettingsActivity_MembersInjector.injectDefaults(instance, getDefaults());
      return instance;
    }

    /**
     * Receivers only get PreferenceService. No activity or fragment base members are involved.
     */
    private SubscriptionExpiryReceiver injectSubscriptionExpiryReceiver(
        SubscriptionExpiryReceiver instance) {
      SubscriptionExpiryReceiver_MembersInjector.injectPreferenceService(instance, providePreferenceServiceProvider.get());
      return instance;
    }

    private RequestScreen injectRequestScreen(RequestScreen instance) {
      AbstractActivity_MembersInjector.injectScreenNavigator(instance, provideScreenNavigatorProvider.get());
      AbstractActivity_MembersInjector.injectAppPermissionTracker(instance, provideAppPermissionTrackerProvider.get());
      AbstractActivity_MembersInjector.injectPreferenceService(instance, providePreferenceServiceProvider.get());
      AbstractActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
      // RequestScreen sets its own screen navigator, preference service and permission tracker
      // after the AbstractActivity versions. Both sets of fields are filled from separate get()
      // calls, so they match only if the bindings return shared instances.
      RequestScreen_MembersInjector.injectScreenNavigator(instance, provideScreenNavigatorProvider.get());
      RequestScreen_MembersInjector.injectPreferenceService(instance, providePreferenceServiceProvider.get());
      RequestScreen_MembersInjector.injectAppPermissionTracker(instance, provideAppPermissionTrackerProvider.get());
      RequestScreen_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      return instance;
    }

    /**
     * The navigator implementation is filled here rather than through the activity injectors,
     * which receive the ScreenNavigator interface from provideScreenNavigatorProvider.
     */
    private ScreenNavigatorImpl injectScreenNavigatorImpl(ScreenNavigatorImpl instance) {
      ScreenNavigatorImpl_MembersInjector.injectLocationProvider(instance, provideLocationProvider.get());
      // getLocationByIdUseCase2() is called once for each navigator injected.
      ScreenNavigatorImpl_MembersInjector.injectGetLocationByIdUseCase(instance, getLocationByIdUseCase2());
      return instance;
    }

    private ServiceManager injectServiceManager(ServiceManager instance) {
      // The context is the application from the module, not a caller's activity. A ServiceManager
      // can therefore outlive any screen without holding onto it.
      ServiceManager_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule));
      ServiceManager_MembersInjector.injectPreferenceService(instance, providePreferenceServiceProvider.get());
      return instance;
    }

    private SubscriptionExpiryWorker injectSubscriptionExpiryWorker(
        SubscriptionExpiryWorker instance) {
      // The account use case is built on each worker injection. The worker does not reuse one
      // across runs through this method.
      SubscriptionExpiryWorker_MembersInjector.injectGetAccountByUidUseCase(instance, getAccountByUidUseCase());
      SubscriptionExpiryWorker_MembersInjector.injectPreferenceService(instance, providePreferenceServiceProvider.get());
      return instance;
    }
  }
}
