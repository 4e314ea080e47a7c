package au.com.alnelin.common.dagger.component;
import au.com.alnelin.billing.BillingClient;
import au.com.alnelin.common.background.ServiceManager;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.dagger.module.ApplicationModule;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideDefaults$app_playstoreReleaseFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideTrackingFactory;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.model.Defaults;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.common.utils.NetworkUtils;
import au.com.alnelin.common.utils.RainAlertExclusionListManager;
import au.com.alnelin.common.utils.SixHourNotificationUtil;
import au.com.alnelin.customweatheralert.CustomWeatherAlertScreenNavigator;
import au.com.alnelin.customweatheralert.data.usecase.UpdateCustomAlertUseCase;
import au.com.alnelin.features.graphs.SaveGraphConfigurationUseCase;
import au.com.alnelin.features.mapping.usecase.GetCountdownTextUseCase;
import au.com.alnelin.features.mapping.usecase.RadarFrameUpdater;
import au.com.alnelin.features.mapping.usecase.SaveMapConfigurationUseCase;
import au.com.alnelin.features.moon.MoonPresenter;
import au.com.alnelin.features.push_notifications.PushNotificationManager;
import au.com.alnelin.features.rainfall.RainfallPresenter;
import au.com.alnelin.features.request_screen.AppPermissionTracker;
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
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds the application's object graph. Each private factory method below constructs a new object
 * on every call, so two presenters never share a use case or presenter instance unless it comes
 * through a Provider.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Holds the module plus one Provider per binding. Every factory method reads these fields, so
   * all of them must be assigned before the first factory method or accessor runs.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Final and used directly by the tracking and defaults factory calls. Those two bindings go to
     * the module on every request instead of through a Provider field.
     */
    private final ApplicationModule applicationModule;

    /**
     * The Provider fields are not final and are read with get() at each use. An unassigned field
     * makes the first get() throw NullPointerException. Whether get() returns one shared object or
     * a new one is decided by the Provider, not here.
     */
    private Provider<Gson> provideGsonProvider;

    private Provider<IRemoteRepository> provideRemoteRepositoryProvider;

    private Provider<IDatabaseRepository> provideDatabaseRepositoryProvider;

    private Provider<ILocalRepository> provideLocalRepositoryProvider;

    private Provider<LocationProvider> provideLocationProvider;

    private Provider<NetworkUtils> providesNetworkUtilsProvider;

    private Provider<PreferenceService> providePreferenceServiceProvider;

    private Provider<PushNotificationManager> pushNotificationManagerProvider;

    private Provider<AppPermissionTracker> provideAppPermissionTrackerProvider;

    private Provider<CustomWeatherAlertScreenNavigator> provideCustomWeatherAlertScreenNavigatorProvider;

    private Provider<RainAlertExclusionListManager> provideRadarStationExclusionListManagerProvider;

    private Provider<Scheduler> provideSchedulerProvider;

    private Provider<BillingClient> provideBillingClientProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    /**
     * Builds a fresh MoonPresenter with its own WeatherInformationUseCase and WeatherDataUseCase.
     * Arguments are positional, so their order must match the constructor's parameter order.
     */
    private MoonPresenter moonPresenter() {
      return new MoonPresenter(
          provideSchedulerProvider.get(),
          weatherInformationUseCase(),
          weatherDataUseCase(),
          ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
    }

    /**
     * lastLocationUseCase() is passed twice, in the second and sixth positions, as two separate
     * calls. The same pattern appears in every widget presenter below. Keep the two positions
     * distinct when the constructor changes.
     */
    private MoonWidgetPresenter moonWidgetPresenter() {
      return new MoonWidgetPresenter(
          provideSchedulerProvider.get(),
          lastLocationUseCase(),
          localWeatherDataUseCase(),
          weatherDataUseCase(),
          provideLocalRepositoryProvider.get(),
          lastLocationUseCase(),
          deviceLocationUseCase(),
          provideGsonProvider.get());
    }

    /**
     * Takes repositories straight from their Providers rather than through a use case.
     */
    private NotificationsPresenter notificationsPresenter() {
      return new NotificationsPresenter(
          provideSchedulerProvider.get(),
          provideRemoteRepositoryProvider.get(),
          provideDatabaseRepositoryProvider.get(),
          ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule),
          provideGsonProvider.get(),
          providePreferenceServiceProvider.get());
    }

    private ObservationGraphBasedOnStationIdUseCase observationGraphBasedOnStationIdUseCase() {
      return new ObservationGraphBasedOnStationIdUseCase(
          provideLocalRepositoryProvider.get(),
          provideRemoteRepositoryProvider.get(),
          provideDatabaseRepositoryProvider.get());
    }

    /**
     * GetCountdownTextUseCase is built with a no-argument constructor, so it needs no binding from
     * the graph. Each RadarFrameUpdater gets its own instance.
     */
    private RadarFrameUpdater radarFrameUpdater() {
      return new RadarFrameUpdater(new GetCountdownTextUseCase(), getMapDataUseCase());
    }

    /**
     * getDefaults() is called at construction time, so this presenter receives the Defaults the
     * module returns for the PreferenceService of that moment.
     */
    private RadarWidgetPresenter radarWidgetPresenter() {
      return new RadarWidgetPresenter(
          provideSchedulerProvider.get(),
          getOverlayDataUseCase(),
          lastLocationUseCase(),
          getDefaults(),
          provideLocalRepositoryProvider.get(),
          lastLocationUseCase(),
          deviceLocationUseCase(),
          provideGsonProvider.get());
    }

    private RainAlertNotificationUseCase rainAlertNotificationUseCase() {
      return new RainAlertNotificationUseCase(
          provideRemoteRepositoryProvider.get(),
          provideLocalRepositoryProvider.get(),
          deviceLocationUseCase(),
          getContactsUseCase(),
          provideGsonProvider.get());
    }

    /**
     * Also receives the Defaults obtained when this presenter is built. Building the presenter
     * later can yield different Defaults if the module's result depends on preferences.
     */
    private RainfallPresenter rainfallPresenter() {
      return new RainfallPresenter(
          provideSchedulerProvider.get(),
          weatherInformationUseCase(),
          weatherDataUseCase(),
          ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule),
          provideLocationProvider.get(),
          getDefaults());
    }

    private RainfallWidgetPresenter rainfallWidgetPresenter() {
      return new RainfallWidgetPresenter(
          provideSchedulerProvider.get(),
          lastLocationUseCase(),
          localWeatherDataUseCase(),
          weatherDataUseCase(),
          provideLocalRepositoryProvider.get(),
          lastLocationUseCase(),
          deviceLocationUseCase(),
          provideGsonProvider.get());
    }

    /**
     * Gets the remote repository through getRemoteRepository(), not
     * provideRemoteRepositoryProvider. Keep that choice when editing so the two sources are not
     * swapped.
     */
    private RestoreSubscriptionAccountUseCase restoreSubscriptionAccountUseCase() {
      return new RestoreSubscriptionAccountUseCase(
          provideDatabaseRepositoryProvider.get(),
          getRemoteRepository(),
          pushNotificationManagerProvider.get(),
          getAccountByBillingIdUseCase());
    }

    private SaveGraphConfigurationUseCase saveGraphConfigurationUseCase() {
      return new SaveGraphConfigurationUseCase(
          provideDatabaseRepositoryProvider.get(), provideLocationProvider.get());
    }

    private SaveLocationUseCase saveLocationUseCase() {
      return new SaveLocationUseCase(provideLocalRepositoryProvider.get());
    }

    private SaveMapConfigurationUseCase saveMapConfigurationUseCase() {
      return new SaveMapConfigurationUseCase(
          provideDatabaseRepositoryProvider.get(), provideLocationProvider.get());
    }

    private SettingsPresenter settingsPresenter() {
      return new SettingsPresenter(
          provideSchedulerProvider.get(),
          provideLocalRepositoryProvider.get(),
          provideRemoteRepositoryProvider.get(),
          provideDatabaseRepositoryProvider.get(),
          provideRadarStationExclusionListManagerProvider.get(),
          provideBillingClientProvider.get(),
          ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule),
          getClosestLocationUseCase(),
          getWeatherStationInformationUseCase(),
          provideGsonProvider.get());
    }

    private ShouldStartRequestScreenLogic shouldStartRequestScreenLogic() {
      return new ShouldStartRequestScreenLogic(
          provideRadarStationExclusionListManagerProvider.get(),
          providePreferenceServiceProvider.get(),
          deviceLocationUseCase());
    }

    /**
     * Takes the local repository through localRepository() while most other methods use
     * provideLocalRepositoryProvider.
     */
    private SignInPresenter signInPresenter() {
      return new SignInPresenter(
          provideSchedulerProvider.get(),
          provideRemoteRepositoryProvider.get(),
          provideDatabaseRepositoryProvider.get(),
          localRepository(),
          providePreferenceServiceProvider.get(),
          provideAppPermissionTrackerProvider.get(),
          serviceManagerProvider.get(),
          pushNotificationManagerProvider.get(),
          ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule),
          provideGsonProvider.get());
    }

    /**
     * A new SixHourNotificationUtil is made each time. Only weatherPresenter() uses it here.
     */
    private SixHourNotificationUtil sixHourNotificationUtil() {
      return new SixHourNotificationUtil(providePreferenceServiceProvider.get());
    }

    private SplashPresenter splashPresenter() {
      return new SplashPresenter(
          provideSchedulerProvider.get(),
          provideDatabaseRepositoryProvider.get(),
          ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule),
          provideGsonProvider.get());
    }

    private SunPresenter sunPresenter() {
      return new SunPresenter(
          provideSchedulerProvider.get(),
          weatherInformationUseCase(),
          weatherDataUseCase(),
          ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
    }

    private SunWidgetPresenter sunWidgetPresenter() {
      return new SunWidgetPresenter(
          provideSchedulerProvider.get(),
          lastLocationUseCase(),
          localWeatherDataUseCase(),
          weatherDataUseCase(),
          provideLocalRepositoryProvider.get(),
          lastLocationUseCase(),
          deviceLocationUseCase(),
          provideGsonProvider.get());
    }

    private SwellPresenter swellPresenter() {
      return new SwellPresenter(
          provideSchedulerProvider.get(),
          windInformationUseCase(),
          weatherDataUseCase(),
          saveLocationUseCase(),
          ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule),
          provideLocationProvider.get());
    }

    /**
     * Argument order differs from the other widget presenters: weatherDataUseCase comes second and
     * closestLocationUseCase is added fifth. Match this constructor's own order, not a
     * neighbour's.
     */
    private SwellWidgetPresenter swellWidgetPresenter() {
      return new SwellWidgetPresenter(
          provideSchedulerProvider.get(),
          weatherDataUseCase(),
          lastLocationUseCase(),
          localWeatherDataUseCase(),
          closestLocationUseCase(),
          provideLocalRepositoryProvider.get(),
          lastLocationUseCase(),
          deviceLocationUseCase(),
          provideGsonProvider.get());
    }

    private TidesPresenter tidesPresenter() {
      return new TidesPresenter(
          provideSchedulerProvider.get(),
          weatherInformationUseCase(),
          weatherDataUseCase(),
          saveLocationUseCase(),
          ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule),
          provideLocationProvider.get());
    }

    private TidesWidgetPresenter tidesWidgetPresenter() {
      return new TidesWidgetPresenter(
          provideSchedulerProvider.get(),
          weatherDataUseCase(),
          lastLocationUseCase(),
          localWeatherDataUseCase(),
          closestLocationUseCase(),
          provideLocalRepositoryProvider.get(),
          lastLocationUseCase(),
          deviceLocationUseCase(),
          provideGsonProvider.get());
    }

    private UpdateCustomAlertUseCase updateCustomAlertUseCase() {
      return new UpdateCustomAlertUseCase(
          getRemoteRepository(), provideDatabaseRepositoryProvider.get());
    }

    private UpdateSubscriptionUseCase updateSubscriptionUseCase() {
      return new UpdateSubscriptionUseCase(
          getRemoteRepository(),
          provideDatabaseRepositoryProvider.get(),
          providePreferenceServiceProvider.get(),
          getAccountByUidUseCase());
    }

    private UvPresenter uvPresenter() {
      return new UvPresenter(
          provideSchedulerProvider.get(),
          weatherInformationUseCase(),
          weatherDataUseCase(),
          ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule),
          provideLocationProvider.get());
    }

    /**
     * The local repository comes before weatherDataUseCase here, the reverse of the other widget
     * presenters. Reordering to match them would not compile unless the constructor changes too.
     */
    private UvWidgetPresenter uvWidgetPresenter() {
      return new UvWidgetPresenter(
          provideSchedulerProvider.get(),
          lastLocationUseCase(),
          localWeatherDataUseCase(),
          provideLocalRepositoryProvider.get(),
          weatherDataUseCase(),
          lastLocationUseCase(),
          deviceLocationUseCase(),
          provideGsonProvider.get());
    }

    private WarningDetailPresenter warningDetailPresenter() {
      return new WarningDetailPresenter(
          provideSchedulerProvider.get(),
          provideLocalRepositoryProvider.get(),
          provideRemoteRepositoryProvider.get(),
          provideDatabaseRepositoryProvider.get(),
          provideGsonProvider.get(),
          ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
    }

    private WarningsPresenter warningsPresenter() {
      return new WarningsPresenter(
          provideSchedulerProvider.get(),
          provideLocalRepositoryProvider.get(),
          provideRemoteRepositoryProvider.get(),
          ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
    }

    /**
     * Called from most presenters. Each call builds a separate WeatherDataUseCase, so any state it
     * holds is per presenter, not app-wide.
     */
    private WeatherDataUseCase weatherDataUseCase() {
      return new WeatherDataUseCase(
          provideLocalRepositoryProvider.get(),
          provideRemoteRepositoryProvider.get(),
          provideDatabaseRepositoryProvider.get(),
          providesNetworkUtilsProvider.get());
    }

    private WeatherInformationUseCase weatherInformationUseCase() {
      return new WeatherInformationUseCase(
          provideLocalRepositoryProvider.get(),
          provideDatabaseRepositoryProvider.get(),
          provideRemoteRepositoryProvider.get());
    }

    /**
     * The widest constructor in the component, at twelve arguments. The notification use cases and
     * sixHourNotificationUtil() are each built fresh for this presenter only.
     */
    private WeatherPresenter weatherPresenter() {
      return new WeatherPresenter(
          provideSchedulerProvider.get(),
          weatherInformationUseCase(),
          weatherDataUseCase(),
          last6HourNotificationsUseCase(),
          disableAllNotificationUseCase(),
          enableAllNotificationUseCase(),
          sixHourNotificationUtil(),
          getFollowMeNotificationUseCase(),
          provideLocalRepositoryProvider.get(),
          ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule),
          provideLocationProvider.get(),
          getDefaults());
    }

    /**
     * Same shape as weatherWidgetPresenter(), with getWarningList() fourth. Keep the two in step
     * when either constructor changes.
     */
    private WeatherWeeklyForecastWidgetPresenter weatherWeeklyForecastWidgetPresenter() {
      return new WeatherWeeklyForecastWidgetPresenter(
          provideSchedulerProvider.get(),
          lastLocationUseCase(),
          localWeatherDataUseCase(),
          getWarningList(),
          weatherDataUseCase(),
          provideLocalRepositoryProvider.get(),
          lastLocationUseCase(),
          deviceLocationUseCase(),
          provideGsonProvider.get());
    }

    private WeatherWidgetPresenter weatherWidgetPresenter() {
      return new WeatherWidgetPresenter(
          provideSchedulerProvider.get(),
          lastLocationUseCase(),
          localWeatherDataUseCase(),
          getWarningList(),
          weatherDataUseCase(),
          provideLocalRepositoryProvider.get(),
          lastLocationUseCase(),
          deviceLocationUseCase(),
          provideGsonProvider.get());
    }

    private WindInformationUseCase windInformationUseCase() {
      return new WindInformationUseCase(
          provideLocalRepositoryProvider.get(),
          provideRemoteRepositoryProvider.get(),
          provideDatabaseRepositoryProvider.get());
    }

    private WindPresenter windPresenter() {
      return new WindPresenter(
          provideSchedulerProvider.get(),
          windInformationUseCase(),
          weatherDataUseCase(),
          ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule),
          provideLocationProvider.get());
    }

    private WindWidgetPresenter windWidgetPresenter() {
      return new WindWidgetPresenter(
          provideSchedulerProvider.get(),
          lastLocationUseCase(),
          localWeatherDataUseCase(),
          weatherDataUseCase(),
          provideLocalRepositoryProvider.get(),
          lastLocationUseCase(),
          deviceLocationUseCase(),
          provideGsonProvider.get());
    }

    /**
     * Exposed on the component interface. It returns whatever the BillingClient Provider yields,
     * so callers get the same scoping as injected users.
     */
    @Override
    public BillingClient getBillingClient() {
      return provideBillingClientProvider.get();
    }

    @Override
    public CustomWeatherAlertScreenNavigator getCustomWeatherAlertScreenNavigator() {
      return provideCustomWeatherAlertScreenNavigatorProvider.get();
    }

    /**
     * Returns the same Provider's result that the factory methods inject. Callers outside the
     * graph therefore see the database repository under the same scope rule.
     */
    @Override
    public IDatabaseRepository getDatabaseRepository() {
      return provideDatabaseRepositoryProvider.get();
    }

    /**
     * Not cached: each call asks the module again with the current PreferenceService. Presenters
     * that take Defaults call this same method during construction.
     */
    @Override
    public Defaults getDefaults() {
      // The module and the PreferenceService must both be available here. This call runs whenever
      // a Defaults-taking presenter is built, not only when this accessor is called.
      return ApplicationModule_ProvideDefaults$app_playstoreReleaseFactory.provideDefaults$app_playstoreRelease(
          applicationModule, providePreferenceServiceProvider.get());
    }
  }
}
