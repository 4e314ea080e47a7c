package au.com.alnelin.common.dagger.component;
import au.com.alnelin.billing.BillingClient;
import au.com.alnelin.common.background.CustomAlertNotificationWorker;
import au.com.alnelin.common.background.CustomAlertNotificationWorker_MembersInjector;
import au.com.alnelin.common.background.DailyForecastBroadcastReceiver;
import au.com.alnelin.common.background.DailyForecastBroadcastReceiver_MembersInjector;
import au.com.alnelin.common.background.DefaultWarningService;
import au.com.alnelin.common.background.DefaultWarningService_MembersInjector;
import au.com.alnelin.common.background.DeleteAccountWorker;
import au.com.alnelin.common.background.DeleteAccountWorker_MembersInjector;
import au.com.alnelin.common.background.DeleteCacheWorker;
import au.com.alnelin.common.background.DeleteCacheWorker_MembersInjector;
import au.com.alnelin.common.background.ServiceManager;
import au.com.alnelin.common.base.AbstractActivity_MembersInjector;
import au.com.alnelin.common.base.AbstractFragmentWithPermissions_MembersInjector;
import au.com.alnelin.common.base.AbstractFragment_MembersInjector;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.dagger.module.ApplicationModule;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideTrackingFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideWeatherWidgetViewHelperFactory;
import au.com.alnelin.common.fbconfig.FBConfigHandler;
import au.com.alnelin.common.fbconfig.FBConfigHandler_MembersInjector;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.common.viewholders.AdTopTablet;
import au.com.alnelin.common.viewholders.AdTopTablet_MembersInjector;
import au.com.alnelin.features.BootCompleteReceiver;
import au.com.alnelin.features.BootCompleteReceiver_MembersInjector;
import au.com.alnelin.features.ScreenNavigator;
import au.com.alnelin.features.location.FavouritesActivity;
import au.com.alnelin.features.location.FavouritesActivity_MembersInjector;
import au.com.alnelin.features.mapping.DownloadRadarInAdvance;
import au.com.alnelin.features.mapping.DownloadRadarInAdvance_MembersInjector;
import au.com.alnelin.features.no_tides_or_swell.EmptyFragment;
import au.com.alnelin.features.push_notifications.PushNotificationManager;
import au.com.alnelin.features.request_screen.AppPermissionTracker;
import au.com.alnelin.features.request_screen.AppPermissionTracker_MembersInjector;
import au.com.alnelin.features.settings.account.CreateAccountFragment;
import au.com.alnelin.features.settings.account.CreateAccountFragment_MembersInjector;
import au.com.alnelin.features.settings.country.ChangeCountryFragment;
import au.com.alnelin.features.settings.country.ChangeCountryFragment_MembersInjector;
import au.com.alnelin.features.settings.country.ChangeCountryPresenter;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastFragment;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastFragment_MembersInjector;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastWorker;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastWorker_MembersInjector;
import au.com.alnelin.features.settings.debuginfo.DebugInfoFragment;
import au.com.alnelin.features.settings.debuginfo.DebugInfoFragment_MembersInjector;
import au.com.alnelin.features.settings.weather_warning.CreateNewNotificationFragment;
import au.com.alnelin.features.settings.weather_warning.CreateNewNotificationFragment_MembersInjector;
import au.com.alnelin.features.widget.BaseStaticWidgetWorker_MembersInjector;
import au.com.alnelin.features.widget.weather.BaseWeatherWidgetWorker;
import au.com.alnelin.features.widget.weather.BaseWeatherWidgetWorker_MembersInjector;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Every Provider field below is raw, so each get() returns Object and is cast where it is used.
 * These suppressions silence the resulting warnings. A provider bound to the wrong type therefore
 * shows up only as a ClassCastException at injection time, not at build time.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerApplicationComponent {
    // Implementation of ApplicationComponent. Each injectX method writes dependencies into an
    // instance that was created elsewhere and returns that same instance. Callers may use either
    // the argument or the return value afterwards.
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * All Provider fields must be assigned before any inject method runs. An unset field fails
         * with a NullPointerException on its first get(). get() is called again for every
         * injection, so whether two injected objects share an instance depends on how the provider
         * was built, not on this class.
         */
        private Provider isTablet$app_playstoreReleaseProvider;

        /**
         * Widget workers read their tablet flag from this provider, not from
         * isTablet$app_playstoreReleaseProvider. The two values may differ, and changing one
         * binding leaves the other untouched.
         */
        private Provider isTabletForWidgets$app_playstoreReleaseProvider;

        private Provider provideAppPermissionTrackerProvider;

        private Provider provideBillingClientProvider;

        private Provider provideDatabaseRepositoryProvider;

        private Provider provideFirebaseRemoteConfigProvider;

        private Provider provideGsonProvider;

        private Provider provideLocalRepositoryProvider;

        private Provider provideLocationProvider;

        private Provider providePreferenceServiceProvider;

        private Provider provideRemoteRepositoryProvider;

        private Provider provideScreenNavigatorProvider;

        private Provider pushNotificationManagerProvider;

        private Provider serviceManagerProvider;

        /**
         * Used directly for the tracking and widget view helper bindings, which have no Provider
         * field here. The module method is invoked again on every injection that needs them.
         */
        private final ApplicationModule applicationModule;

        private AdTopTablet injectAdTopTablet(AdTopTablet instance) {
            // Tracking is requested from the module each time an object is injected; this class
            // keeps no copy of it.
            AdTopTablet_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
            AdTopTablet_MembersInjector.injectPreferencesService(instance, (PreferenceService) providePreferenceServiceProvider.get());
            AdTopTablet_MembersInjector.injectLocalRepository(instance, (ILocalRepository) provideLocalRepositoryProvider.get());
            return instance;
        }

        /**
         * Fills only trackers passed in by the caller. DefaultWarningService and
         * FavouritesActivity receive theirs from provideAppPermissionTrackerProvider instead.
         */
        private AppPermissionTracker injectAppPermissionTracker(AppPermissionTracker instance) {
            AppPermissionTracker_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
            AppPermissionTracker_MembersInjector.injectShouldStartRequestScreenLogic(instance, shouldStartRequestScreenLogic());
            AppPermissionTracker_MembersInjector.injectServiceManager(instance, (ServiceManager) serviceManagerProvider.get());
            return instance;
        }

        private BaseWeatherWidgetWorker injectBaseWeatherWidgetWorker(BaseWeatherWidgetWorker instance) {
            // The BaseStaticWidgetWorker field is written before the BaseWeatherWidgetWorker
            // fields.
            BaseStaticWidgetWorker_MembersInjector.injectIsTablet(instance, (Boolean) isTabletForWidgets$app_playstoreReleaseProvider.get());
            BaseWeatherWidgetWorker_MembersInjector.injectWidgetPresenter(instance, weatherWidgetPresenter());
            BaseWeatherWidgetWorker_MembersInjector.injectWidgetViewHelper(instance, ApplicationModule_ProvideWeatherWidgetViewHelperFactory.provideWeatherWidgetViewHelper(applicationModule));
            return instance;
        }

        private BootCompleteReceiver injectBootCompleteReceiver(BootCompleteReceiver instance) {
            BootCompleteReceiver_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
            return instance;
        }

        /**
         * The eight AbstractFragment fields are always set first and in the same order, then the
         * subclass's own fields. EmptyFragment receives only that base set.
         */
        private ChangeCountryFragment injectChangeCountryFragment(ChangeCountryFragment instance) {
            AbstractFragment_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
            AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
            AbstractFragment_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
            AbstractFragment_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
            AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
            AbstractFragment_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
            AbstractFragment_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
            AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
            ChangeCountryFragment_MembersInjector.injectPresenter(instance, changeCountryPresenter());
            return instance;
        }

        private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
            AbstractFragment_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
            AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
            AbstractFragment_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
            AbstractFragment_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
            AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
            AbstractFragment_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
            AbstractFragment_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
            AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
            CreateAccountFragment_MembersInjector.injectPresenter(instance, createAccountPresenter());
            return instance;
        }

        private CreateNewNotificationFragment injectCreateNewNotificationFragment(
                CreateNewNotificationFragment instance) {
            AbstractFragment_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
            AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
            AbstractFragment_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
            AbstractFragment_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
            AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
            AbstractFragment_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
            AbstractFragment_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
            AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
            CreateNewNotificationFragment_MembersInjector.injectPresenter(instance, createNewNotificationPresenter());
            CreateNewNotificationFragment_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
            return instance;
        }

        private CustomAlertNotificationWorker injectCustomAlertNotificationWorker(
                CustomAlertNotificationWorker instance) {
            CustomAlertNotificationWorker_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
            CustomAlertNotificationWorker_MembersInjector.injectDatabaseRepository(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
            CustomAlertNotificationWorker_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
            // The remote repository here comes from getRemoteRepository(). DefaultWarningService
            // and DeleteAccountWorker take theirs from provideRemoteRepositoryProvider.
            CustomAlertNotificationWorker_MembersInjector.injectRemoteRepository(instance, getRemoteRepository());
            return instance;
        }

        private DailyForecastBroadcastReceiver injectDailyForecastBroadcastReceiver(
                DailyForecastBroadcastReceiver instance) {
            DailyForecastBroadcastReceiver_MembersInjector.injectDailyForecastPresenter(instance, dailyForecastPresenter());
            DailyForecastBroadcastReceiver_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
            return instance;
        }

        /**
         * Three layers are filled in order: the AbstractFragment fields, then the
         * AbstractFragmentWithPermissions fields, then this fragment's own. PreferenceService is
         * set twice, in the base and in the subclass, from the same provider. The two fields hold
         * the same object only if that provider returns a shared instance.
         */
        private DailyForecastFragment injectDailyForecastFragment(DailyForecastFragment instance) {
            AbstractFragment_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
            AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
            AbstractFragment_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
            AbstractFragment_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
            AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
            AbstractFragment_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
            AbstractFragment_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
            AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
            AbstractFragmentWithPermissions_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) provideScreenNavigatorProvider.get());
            AbstractFragmentWithPermissions_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
            DailyForecastFragment_MembersInjector.injectDailyForecastPresenter(instance, dailyForecastPresenter());
            DailyForecastFragment_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
            return instance;
        }

        private DailyForecastWorker injectDailyForecastWorker(DailyForecastWorker instance) {
            DailyForecastWorker_MembersInjector.injectDailyForecastPresenter(instance, dailyForecastPresenter());
            DailyForecastWorker_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
            return instance;
        }

        /**
         * As with DailyForecastFragment, PreferenceService and Gson are each written twice, once
         * into the base fields and once into this fragment's fields. Both writes come from the
         * same providers.
         */
        private DebugInfoFragment injectDebugInfoFragment(DebugInfoFragment instance) {
            AbstractFragment_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
            AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
            AbstractFragment_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
            AbstractFragment_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
            AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
            AbstractFragment_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
            AbstractFragment_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
            AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
            DebugInfoFragment_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
            DebugInfoFragment_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
            return instance;
        }

        private DefaultWarningService injectDefaultWarningService(DefaultWarningService instance) {
            DefaultWarningService_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
            // Uses the same notification presenter binding that CreateNewNotificationFragment
            // receives.
            DefaultWarningService_MembersInjector.injectPresenter(instance, createNewNotificationPresenter());
            DefaultWarningService_MembersInjector.injectRemoteRepository(instance, (IRemoteRepository) provideRemoteRepositoryProvider.get());
            DefaultWarningService_MembersInjector.injectAppPermissionTracker(instance, (AppPermissionTracker) provideAppPermissionTrackerProvider.get());
            DefaultWarningService_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
            return instance;
        }

        /**
         * Injecting this worker calls get() on five providers: preference, database, remote, push
         * notification and local. All five must be assigned before it runs.
         */
        private DeleteAccountWorker injectDeleteAccountWorker(DeleteAccountWorker instance) {
            DeleteAccountWorker_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
            DeleteAccountWorker_MembersInjector.injectDatabaseRepository(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
            DeleteAccountWorker_MembersInjector.injectRemoteRepository(instance, (IRemoteRepository) provideRemoteRepositoryProvider.get());
            DeleteAccountWorker_MembersInjector.injectPushNotificationManager(instance, (PushNotificationManager) pushNotificationManagerProvider.get());
            DeleteAccountWorker_MembersInjector.injectLocalRepository(instance, (ILocalRepository) provideLocalRepositoryProvider.get());
            return instance;
        }

        private DeleteCacheWorker injectDeleteCacheWorker(DeleteCacheWorker instance) {
            DeleteCacheWorker_MembersInjector.injectDatabaseRepository(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
            return instance;
        }

        private DownloadRadarInAdvance injectDownloadRadarInAdvance(DownloadRadarInAdvance instance) {
            DownloadRadarInAdvance_MembersInjector.injectGetRegionalRadarAndForecastRegionalRadarUseCase(instance, getRegionalRadarAndForecastRegionalRadarUseCase());
            return instance;
        }

        private EmptyFragment injectEmptyFragment(EmptyFragment instance) {
            AbstractFragment_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
            AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
            AbstractFragment_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
            AbstractFragment_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
            AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
            AbstractFragment_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
            AbstractFragment_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
            AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
            return instance;
        }

        /**
         * Needs provideFirebaseRemoteConfigProvider to be assigned. The remote config object is
         * fetched once per call to this method.
         */
        private FBConfigHandler injectFBConfigHandler(FBConfigHandler instance) {
            FBConfigHandler_MembersInjector.injectRemoteConfig(instance, (FirebaseRemoteConfig) provideFirebaseRemoteConfigProvider.get());
            FBConfigHandler_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
            return instance;
        }

        /**
         * The AbstractActivity fields are written first. The tablet flag is written last, after
         * the location provider and use case, because it belongs to FavouritesActivity itself
         * rather than to the base class.
         */
        private FavouritesActivity injectFavouritesActivity(FavouritesActivity instance) {
            AbstractActivity_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) provideScreenNavigatorProvider.get());
            AbstractActivity_MembersInjector.injectAppPermissionTracker(instance, (AppPermissionTracker) provideAppPermissionTrackerProvider.get());
            AbstractActivity_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
            AbstractActivity_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
            FavouritesActivity_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
            FavouritesActivity_MembersInjector.injectGetLocationByIdUseCase(instance, getLocationByIdUseCase());
            FavouritesActivity_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
            return instance;
        }
    }
}
