package au.com.alnelin.common.dagger.component;
import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.AlneLinApplication_MembersInjector;
import au.com.alnelin.billing.BillingClient;
import au.com.alnelin.common.background.ServiceManager;
import au.com.alnelin.common.background.WorkerManager;
import au.com.alnelin.common.background.WorkerManager_MembersInjector;
import au.com.alnelin.common.base.AbstractActivity_MembersInjector;
import au.com.alnelin.common.base.AbstractFragmentWithPermissions_MembersInjector;
import au.com.alnelin.common.base.AbstractFragment_MembersInjector;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.dagger.module.ApplicationModule;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideApplicationFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideTrackingFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideWeatherWeeklyForecastWidgetViewHelperFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideWeatherWidgetViewHelperFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideWindWidgetViewHelperFactory;
import au.com.alnelin.common.dagger.viewmodel.ViewModelFactory;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.common.repository.LocalRepository;
import au.com.alnelin.common.timers.WarningListSync;
import au.com.alnelin.features.ScreenNavigator;
import au.com.alnelin.features.main.MainPresenter;
import au.com.alnelin.features.mapping.DownloadRadarInAdvance;
import au.com.alnelin.features.mapping.MappingPresenter;
import au.com.alnelin.features.request_screen.AppPermissionTracker;
import au.com.alnelin.features.settings.measurement.MeasurementPresenter;
import au.com.alnelin.features.usecase.Last6HourNotificationsUseCase;
import au.com.alnelin.features.usecase.LastHourNotificationUseCase;
import au.com.alnelin.features.usecase.LastLocationUseCase;
import au.com.alnelin.features.usecase.LocalWeatherDataUseCase;
import au.com.alnelin.features.weather.WeatherFragment;
import au.com.alnelin.features.weather.WeatherFragment_MembersInjector;
import au.com.alnelin.features.widget.BaseWidgetWorker_MembersInjector;
import au.com.alnelin.features.widget.WidgetManager;
import au.com.alnelin.features.widget.WidgetManager_MembersInjector;
import au.com.alnelin.features.widget.configuration.WidgetLocationConfigurationFragment;
import au.com.alnelin.features.widget.configuration.WidgetLocationConfigurationFragment_MembersInjector;
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationActivity;
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationFragment;
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationFragment_MembersInjector;
import au.com.alnelin.features.widget.weather.WeatherWidgetWorker;
import au.com.alnelin.features.widget.weather.WeatherWidgetWorker_MembersInjector;
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetWorker;
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetWorker_MembersInjector;
import au.com.alnelin.features.widget.wind.WindWidgetWorker;
import au.com.alnelin.features.widget.wind.WindWidgetWorker_MembersInjector;
import au.com.alnelin.features.wind.WindActivity;
import au.com.alnelin.features.wind.WindActivity_MembersInjector;
import au.com.alnelin.features.wind.WindFragment;
import au.com.alnelin.features.wind.WindFragment_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerApplicationComponent {

    /**
     * Fills the fields of objects the platform creates itself (the application, activities,
     * fragments and workers) and builds presenters and use cases. Every inject method writes into
     * the instance it is given and returns that same instance, so a caller may ignore the return
     * value.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * These providers are raw types, so every get() returns Object and each call site casts to
         * the expected type. A provider bound to a different type shows up only as a
         * ClassCastException when that injection runs. None of these fields is final, so each must
         * be assigned before any inject or factory method runs; otherwise get() throws
         * NullPointerException.
         */
        private Provider downloadRadarInAdvanceProvider;
        /**
         * Fragments read this flag, while widget workers read
         * isTabletForWidgets$app_playstoreReleaseProvider. The two bindings are kept apart, so a
         * fragment and a widget may see different values.
         */
        private Provider isTablet$app_playstoreReleaseProvider;
        private Provider isTabletForWidgets$app_playstoreReleaseProvider;
        private Provider provideAppPermissionTrackerProvider;
        private Provider provideBillingClientProvider;
        private Provider provideDatabaseRepositoryProvider;
        private Provider provideGsonProvider;
        private Provider provideLocalRepositoryProvider;
        private Provider provideLocationProvider;
        private Provider providePreferenceServiceProvider;
        private Provider provideRemoteRepositoryProvider;

        private Provider provideScreenNavigatorProvider;
        private Provider provideSchedulerProvider;
        private Provider provideWarningListSyncProvider;
        private Provider serviceManagerProvider;
        private Provider viewModelFactoryProvider;
        /**
         * The module is called directly, without a stored provider, for tracking, the application
         * and the widget view helpers. Those static factory calls run again on every injection, so
         * whether callers share one instance is decided by the module alone.
         */
        private final ApplicationModule applicationModule;

        /**
         * Base-class members are written first (AbstractFragment, then
         * AbstractFragmentWithPermissions), then the fragment's own. PreferenceService, Gson and
         * the database repository are passed twice, once into the base fields and once into
         * WeatherFragment's own, both times from the same provider.
         */
        private WeatherFragment injectWeatherFragment(WeatherFragment weatherFragment) {
            AbstractFragment_MembersInjector.injectIsTablet(weatherFragment, (Boolean) isTablet$app_playstoreReleaseProvider.get());
            AbstractFragment_MembersInjector.injectDefaults(weatherFragment, getDefaults());
            AbstractFragment_MembersInjector.injectBillingClient(weatherFragment, (BillingClient) provideBillingClientProvider.get());
            AbstractFragment_MembersInjector.injectDatabase(weatherFragment, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
            AbstractFragment_MembersInjector.injectTracking(weatherFragment, ApplicationModule_ProvideTrackingFactory.provideTracking(this.applicationModule));
            AbstractFragment_MembersInjector.injectJsonConverter(weatherFragment, (Gson) provideGsonProvider.get());
            AbstractFragment_MembersInjector.injectPreference(weatherFragment, (PreferenceService) providePreferenceServiceProvider.get());
            AbstractFragment_MembersInjector.injectFbConfigHandler(weatherFragment, fBConfigHandler());
            AbstractFragmentWithPermissions_MembersInjector.injectScreenNavigator(weatherFragment, (ScreenNavigator) provideScreenNavigatorProvider.get());
            AbstractFragmentWithPermissions_MembersInjector.injectLocationProvider(weatherFragment, (LocationProvider) provideLocationProvider.get());
            WeatherFragment_MembersInjector.injectPreferenceService(weatherFragment, (PreferenceService) providePreferenceServiceProvider.get());
            WeatherFragment_MembersInjector.injectSixHourNotificationUtil(weatherFragment, sixHourNotificationUtil());
            WeatherFragment_MembersInjector.injectGson(weatherFragment, (Gson) provideGsonProvider.get());
            WeatherFragment_MembersInjector.injectPresenter(weatherFragment, weatherPresenter());
            WeatherFragment_MembersInjector.injectDatabaseRepository(weatherFragment, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
            return weatherFragment;
        }

        private WeatherWeeklyForecastWidgetWorker injectWeatherWeeklyForecastWidgetWorker(WeatherWeeklyForecastWidgetWorker weatherWeeklyForecastWidgetWorker) {
            // Widget workers take the widgets variant of the tablet flag, not the one fragments
            // use.
            BaseWidgetWorker_MembersInjector.injectIsTablet(weatherWeeklyForecastWidgetWorker, (Boolean) this.isTabletForWidgets$app_playstoreReleaseProvider.get());
            WeatherWeeklyForecastWidgetWorker_MembersInjector.injectWidgetPresenter(weatherWeeklyForecastWidgetWorker, weatherWeeklyForecastWidgetPresenter());
            WeatherWeeklyForecastWidgetWorker_MembersInjector.injectWidgetViewHelper(weatherWeeklyForecastWidgetWorker, ApplicationModule_ProvideWeatherWeeklyForecastWidgetViewHelperFactory.provideWeatherWeeklyForecastWidgetViewHelper(this.applicationModule));
            return weatherWeeklyForecastWidgetWorker;
        }

        private WeatherWidgetWorker injectWeatherWidgetWorker(WeatherWidgetWorker weatherWidgetWorker) {
            BaseWidgetWorker_MembersInjector.injectIsTablet(weatherWidgetWorker, (Boolean) this.isTabletForWidgets$app_playstoreReleaseProvider.get());
            WeatherWidgetWorker_MembersInjector.injectWidgetPresenter(weatherWidgetWorker, weatherWidgetPresenter());
            WeatherWidgetWorker_MembersInjector.injectWidgetViewHelper(weatherWidgetWorker, ApplicationModule_ProvideWeatherWidgetViewHelperFactory.provideWeatherWidgetViewHelper(this.applicationModule));
            return weatherWidgetWorker;
        }

        /**
         * Same base sequence as the other permission-aware fragments; only the ViewModelFactory is
         * specific to this screen.
         */
        private WidgetLocationConfigurationFragment injectWidgetLocationConfigurationFragment(WidgetLocationConfigurationFragment widgetLocationConfigurationFragment) {
            AbstractFragment_MembersInjector.injectIsTablet(widgetLocationConfigurationFragment, (Boolean) this.isTablet$app_playstoreReleaseProvider.get());
            AbstractFragment_MembersInjector.injectDefaults(widgetLocationConfigurationFragment, getDefaults());
            AbstractFragment_MembersInjector.injectBillingClient(widgetLocationConfigurationFragment, (BillingClient) this.provideBillingClientProvider.get());
            AbstractFragment_MembersInjector.injectDatabase(widgetLocationConfigurationFragment, (IDatabaseRepository) this.provideDatabaseRepositoryProvider.get());
            AbstractFragment_MembersInjector.injectTracking(widgetLocationConfigurationFragment, ApplicationModule_ProvideTrackingFactory.provideTracking(this.applicationModule));
            AbstractFragment_MembersInjector.injectJsonConverter(widgetLocationConfigurationFragment, (Gson) this.provideGsonProvider.get());
            AbstractFragment_MembersInjector.injectPreference(widgetLocationConfigurationFragment, (PreferenceService) this.providePreferenceServiceProvider.get());
            AbstractFragment_MembersInjector.injectFbConfigHandler(widgetLocationConfigurationFragment, fBConfigHandler());
            AbstractFragmentWithPermissions_MembersInjector.injectScreenNavigator(widgetLocationConfigurationFragment, (ScreenNavigator) this.provideScreenNavigatorProvider.get());
            AbstractFragmentWithPermissions_MembersInjector.injectLocationProvider(widgetLocationConfigurationFragment, (LocationProvider) this.provideLocationProvider.get());
            WidgetLocationConfigurationFragment_MembersInjector.injectViewModelFactory(widgetLocationConfigurationFragment, (ViewModelFactory) this.viewModelFactoryProvider.get());
            return widgetLocationConfigurationFragment;
        }

        /**
         * Only use cases are written here; lastLocationUseCase() gives this manager its own
         * instance.
         */
        private WidgetManager injectWidgetManager(WidgetManager widgetManager) {
            WidgetManager_MembersInjector.injectWeatherDataUseCase(widgetManager, weatherDataUseCase());
            WidgetManager_MembersInjector.injectLastLocationUseCase(widgetManager, lastLocationUseCase());
            WidgetManager_MembersInjector.injectGetOrFetchLocationUseCase(widgetManager, getOrFetchLocationUseCase());
            return widgetManager;
        }

        /**
         * Only the AbstractActivity members are written; nothing specific to this activity is
         * injected.
         */
        private WidgetSettingsConfigurationActivity injectWidgetSettingsConfigurationActivity(WidgetSettingsConfigurationActivity widgetSettingsConfigurationActivity) {
            AbstractActivity_MembersInjector.injectScreenNavigator(widgetSettingsConfigurationActivity, (ScreenNavigator) this.provideScreenNavigatorProvider.get());
            AbstractActivity_MembersInjector.injectAppPermissionTracker(widgetSettingsConfigurationActivity, (AppPermissionTracker) this.provideAppPermissionTrackerProvider.get());
            AbstractActivity_MembersInjector.injectPreferenceService(widgetSettingsConfigurationActivity, (PreferenceService) this.providePreferenceServiceProvider.get());
            AbstractActivity_MembersInjector.injectGson(widgetSettingsConfigurationActivity, (Gson) this.provideGsonProvider.get());
            return widgetSettingsConfigurationActivity;
        }

        private WidgetSettingsConfigurationFragment injectWidgetSettingsConfigurationFragment(WidgetSettingsConfigurationFragment widgetSettingsConfigurationFragment) {
            AbstractFragment_MembersInjector.injectIsTablet(widgetSettingsConfigurationFragment, (Boolean) this.isTablet$app_playstoreReleaseProvider.get());
            AbstractFragment_MembersInjector.injectDefaults(widgetSettingsConfigurationFragment, getDefaults());
            AbstractFragment_MembersInjector.injectBillingClient(widgetSettingsConfigurationFragment, (BillingClient) this.provideBillingClientProvider.get());
            AbstractFragment_MembersInjector.injectDatabase(widgetSettingsConfigurationFragment, (IDatabaseRepository) this.provideDatabaseRepositoryProvider.get());
            AbstractFragment_MembersInjector.injectTracking(widgetSettingsConfigurationFragment, ApplicationModule_ProvideTrackingFactory.provideTracking(this.applicationModule));
            AbstractFragment_MembersInjector.injectJsonConverter(widgetSettingsConfigurationFragment, (Gson) this.provideGsonProvider.get());
            AbstractFragment_MembersInjector.injectPreference(widgetSettingsConfigurationFragment, (PreferenceService) this.providePreferenceServiceProvider.get());
            AbstractFragment_MembersInjector.injectFbConfigHandler(widgetSettingsConfigurationFragment, fBConfigHandler());
            AbstractFragmentWithPermissions_MembersInjector.injectScreenNavigator(widgetSettingsConfigurationFragment, (ScreenNavigator) this.provideScreenNavigatorProvider.get());
            AbstractFragmentWithPermissions_MembersInjector.injectLocationProvider(widgetSettingsConfigurationFragment, (LocationProvider) this.provideLocationProvider.get());
            WidgetSettingsConfigurationFragment_MembersInjector.injectViewModelFactory(widgetSettingsConfigurationFragment, (ViewModelFactory) this.viewModelFactoryProvider.get());
            return widgetSettingsConfigurationFragment;
        }

        /**
         * Besides the provided services, the application gets two subscription use cases that are
         * built when this method is called rather than taken from a provider.
         */
        private AlneLinApplication injectAlneLinApplication(AlneLinApplication alneLinApplication) {
            AlneLinApplication_MembersInjector.injectMJsonParser(alneLinApplication, (Gson) provideGsonProvider.get());
            AlneLinApplication_MembersInjector.injectPreferenceService(alneLinApplication, (PreferenceService) providePreferenceServiceProvider.get());
            AlneLinApplication_MembersInjector.injectWarningListSync(alneLinApplication, (WarningListSync) provideWarningListSyncProvider.get());
            AlneLinApplication_MembersInjector.injectLocationProvider(alneLinApplication, (LocationProvider) provideLocationProvider.get());
            AlneLinApplication_MembersInjector.injectLocalRepository(alneLinApplication, (ILocalRepository) provideLocalRepositoryProvider.get());
            AlneLinApplication_MembersInjector.injectBillingClient(alneLinApplication, (BillingClient) provideBillingClientProvider.get());
            AlneLinApplication_MembersInjector.injectFbConfigHandler(alneLinApplication, fBConfigHandler());
            AlneLinApplication_MembersInjector.injectAppPermissionTracker(alneLinApplication, (AppPermissionTracker) provideAppPermissionTrackerProvider.get());
            AlneLinApplication_MembersInjector.injectDownloadRadarInAdvance(alneLinApplication, (DownloadRadarInAdvance) downloadRadarInAdvanceProvider.get());
            AlneLinApplication_MembersInjector.injectUpdateSubscriptionUseCase(alneLinApplication, updateSubscriptionUseCase());
            AlneLinApplication_MembersInjector.injectRestoreSubscriptionAccountUseCase(alneLinApplication, restoreSubscriptionAccountUseCase());
            return alneLinApplication;
        }

        /**
         * WindActivity adds WarningListSync on top of the base activity members. It reads the same
         * provider as the application, so whether the two share one instance depends on that
         * provider.
         */
        private WindActivity injectWindActivity(WindActivity windActivity) {
            AbstractActivity_MembersInjector.injectScreenNavigator(windActivity, (ScreenNavigator) provideScreenNavigatorProvider.get());
            AbstractActivity_MembersInjector.injectAppPermissionTracker(windActivity, (AppPermissionTracker) provideAppPermissionTrackerProvider.get());
            AbstractActivity_MembersInjector.injectPreferenceService(windActivity, (PreferenceService) providePreferenceServiceProvider.get());
            AbstractActivity_MembersInjector.injectGson(windActivity, (Gson) provideGsonProvider.get());
            WindActivity_MembersInjector.injectWarningListSync(windActivity, (WarningListSync) provideWarningListSyncProvider.get());
            return windActivity;
        }

        /**
         * WindFragment receives no AbstractFragmentWithPermissions members. Its LocationProvider
         * arrives through WindFragment's own field instead, from the same provider the
         * permission-aware fragments read.
         */
        private WindFragment injectWindFragment(WindFragment windFragment) {
            AbstractFragment_MembersInjector.injectIsTablet(windFragment, (Boolean) isTablet$app_playstoreReleaseProvider.get());
            AbstractFragment_MembersInjector.injectDefaults(windFragment, getDefaults());
            AbstractFragment_MembersInjector.injectBillingClient(windFragment, (BillingClient) provideBillingClientProvider.get());
            AbstractFragment_MembersInjector.injectDatabase(windFragment, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
            AbstractFragment_MembersInjector.injectTracking(windFragment, ApplicationModule_ProvideTrackingFactory.provideTracking(this.applicationModule));
            AbstractFragment_MembersInjector.injectJsonConverter(windFragment, (Gson) provideGsonProvider.get());
            AbstractFragment_MembersInjector.injectPreference(windFragment, (PreferenceService) providePreferenceServiceProvider.get());
            AbstractFragment_MembersInjector.injectFbConfigHandler(windFragment, fBConfigHandler());
            WindFragment_MembersInjector.injectPreferenceService(windFragment, (PreferenceService) providePreferenceServiceProvider.get());
            WindFragment_MembersInjector.injectWindPresenter(windFragment, windPresenter());
            WindFragment_MembersInjector.injectLocationProvider(windFragment, (LocationProvider) provideLocationProvider.get());
            return windFragment;
        }

        private WindWidgetWorker injectWindWidgetWorker(WindWidgetWorker windWidgetWorker) {
            BaseWidgetWorker_MembersInjector.injectIsTablet(windWidgetWorker, (Boolean) this.isTabletForWidgets$app_playstoreReleaseProvider.get());
            WindWidgetWorker_MembersInjector.injectWidgetPresenter(windWidgetWorker, windWidgetPresenter());
            WindWidgetWorker_MembersInjector.injectWidgetViewHelper(windWidgetWorker, ApplicationModule_ProvideWindWidgetViewHelperFactory.provideWindWidgetViewHelper(this.applicationModule));
            return windWidgetWorker;
        }

        /**
         * WorkerManager needs only the application object from the module, used as its context.
         */
        private WorkerManager injectWorkerManager(WorkerManager workerManager) {
            WorkerManager_MembersInjector.injectContext(workerManager, ApplicationModule_ProvideApplicationFactory.provideApplication(this.applicationModule));
            return workerManager;
        }

        /**
         * A new use case is built on every call. State shared between callers lives only in the
         * objects the providers return, not in the use case itself.
         */
        private Last6HourNotificationsUseCase last6HourNotificationsUseCase() {
            return new Last6HourNotificationsUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (Gson) provideGsonProvider.get(), (LocationProvider) provideLocationProvider.get());
        }

        private LastHourNotificationUseCase lastHourNotificationUseCase() {
            return new LastHourNotificationUseCase((IDatabaseRepository) provideDatabaseRepositoryProvider.get());
        }

        /**
         * Each caller gets its own new LastLocationUseCase. Here that means WidgetManager,
         * MainPresenter and MappingPresenter, all reading the same provided local repository.
         */
        private LastLocationUseCase lastLocationUseCase() {
            return new LastLocationUseCase((ILocalRepository) provideLocalRepositoryProvider.get());
        }

        private LocalRepository localRepository() {
            return new LocalRepository((PreferenceService) providePreferenceServiceProvider.get(), (Gson) provideGsonProvider.get());
        }

        private LocalWeatherDataUseCase localWeatherDataUseCase() {
            return new LocalWeatherDataUseCase((ILocalRepository) provideLocalRepositoryProvider.get());
        }

        /**
         * Arguments must follow the MainPresenter constructor order. The presenter gets its own
         * LastLocationUseCase rather than one shared with other screens.
         */
        private MainPresenter mainPresenter() {
            return new MainPresenter(getLocationByIdUseCase2(), (Scheduler) provideSchedulerProvider.get(), (LocationProvider) provideLocationProvider.get(), lastLocationUseCase(), (ServiceManager) serviceManagerProvider.get(), (AppPermissionTracker) provideAppPermissionTrackerProvider.get(), (PreferenceService) providePreferenceServiceProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), changeCountryUseCase());
        }

        private MappingPresenter mappingPresenter() {
            // The two radarFrameUpdater() arguments fill two parameters of the same type, so only
            // their position ties each to its parameter. Swapping them, or any other pair of
            // same-typed arguments, still compiles.
            return new MappingPresenter((Scheduler) provideSchedulerProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), getMapDataUseCase(), getMapInformationUseCase(), getSupportedRadarUseCase(), getPrimaryRadarUseCase(), getRegionalRadarAndForecastRegionalRadarUseCase(), radarFrameUpdater(), radarFrameUpdater(), lastHourNotificationUseCase(), disableAllNotificationUseCase(), enableAllNotificationUseCase(), sixHourNotificationUtil(), deviceLocationUseCase(), lastLocationUseCase(), getRainfallGraphDataUseCase(), ApplicationModule_ProvideTrackingFactory.provideTracking(this.applicationModule), saveMapConfigurationUseCase());
        }

        private MeasurementPresenter measurementPresenter() {
            // Tracking comes straight from the module here too, the same way the fragment
            // injectors obtain it.
            return new MeasurementPresenter((Scheduler) provideSchedulerProvider.get(), (ILocalRepository) provideLocalRepositoryProvider.get(), (IRemoteRepository) provideRemoteRepositoryProvider.get(), (IDatabaseRepository) provideDatabaseRepositoryProvider.get(), ApplicationModule_ProvideTrackingFactory.provideTracking(this.applicationModule));
        }
    }
}
