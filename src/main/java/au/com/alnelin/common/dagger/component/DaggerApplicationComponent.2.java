package au.com.alnelin.common.dagger.component;
import au.com.alnelin.billing.BillingClient;
import au.com.alnelin.billing.subscription.SubscriptionViewModel;
import au.com.alnelin.billing.subscription.SubscriptionViewModel_Factory;
import au.com.alnelin.common.background.ServiceManager_Factory;
import au.com.alnelin.common.base.AbstractActivity;
import au.com.alnelin.common.base.AbstractActivity_MembersInjector;
import au.com.alnelin.common.base.AbstractFragment_MembersInjector;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.dagger.module.ApplicationModule;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideAppPermissionTrackerFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideApplicationFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideBillingClientFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideContext$app_playstoreReleaseFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideCustomWeatherAlertScreenNavigatorFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideDatabaseRepositoryFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideFirebaseRemoteConfigFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideGoogleLocationDataSourceFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideGsonFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideLocalRepositoryFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideLocationInformationFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideLocationProviderFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideNetworkUtilsFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideOkHttpProfilerInterceptorFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvidePreferenceServiceFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideRadarStationExclusionListManagerFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideRemoteRepositoryFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideSchedulerFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideScreenNavigatorFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideTrackingFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideWarningListSyncFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideAlneLinServiceFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvidesNetworkClientFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvidesNetworkUtilsFactory;
import au.com.alnelin.common.dagger.module.TabletModule;
import au.com.alnelin.common.dagger.module.TabletModule_IsTablet$app_playstoreReleaseFactory;
import au.com.alnelin.common.dagger.module.TabletModule_IsTabletForWidgets$app_playstoreReleaseFactory;
import au.com.alnelin.common.dagger.viewmodel.ViewModelFactory_Factory;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.LocalRepository_Factory;
import au.com.alnelin.common.repository.RemoteRepository_Factory;
import au.com.alnelin.customweatheralert.data.usecase.UpdateCustomAlertUseCase_Factory;
import au.com.alnelin.features.ScreenNavigator;
import au.com.alnelin.features.graphs.GraphsPresenter;
import au.com.alnelin.features.mapping.DownloadRadarInAdvance_Factory;
import au.com.alnelin.features.mapping.usecase.GetRegionalRadarAndForecastRegionalRadarUseCase_Factory;
import au.com.alnelin.features.push_notifications.PushNotificationManager_Factory;
import au.com.alnelin.features.request_screen.AppPermissionTracker;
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
import au.com.alnelin.features.usecase.ClosestRadarStationUseCase_Factory;
import au.com.alnelin.features.usecase.DeviceLocationUseCase_Factory;
import au.com.alnelin.features.usecase.FetchRainAlertNotificationsUseCase_Factory;
import au.com.alnelin.features.usecase.GetAccountByBillingIdUseCase_Factory;
import au.com.alnelin.features.usecase.GetContactsUseCase_Factory;
import au.com.alnelin.features.usecase.GetUidUseCase_Factory;
import au.com.alnelin.features.usecase.RainAlertNotificationUseCase_Factory;
import au.com.alnelin.features.usecase.UpdateRainAlertNotificationUseCase_Factory;
import au.com.alnelin.features.usecase.WeatherStationsUseCase_Factory;
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationViewModel;
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationViewModel_Factory;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerApplicationComponent {

  /**
   * This suppresses the unchecked warnings from the raw Provider fields and their casts.
   */
  @SuppressWarnings("unchecked")
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Provider is used as a raw type, so get() returns Object and every use site casts. A
     * mismatched cast only fails at runtime, with ClassCastException.
     */
    private Provider provideAlneLinServiceProvider;
    private Provider providePreferenceServiceProvider;
    private Provider provideSchedulerProvider;
    private Provider remoteRepositoryProvider;
    private Provider localRepositoryProvider;
    private Provider provideRemoteRepositoryProvider;
    private Provider provideDatabaseRepositoryProvider;
    private Provider weatherStationsUseCaseProvider;
    private Provider serviceManagerProvider;
    private Provider provideApplicationProvider;
    private Provider downloadRadarInAdvanceProvider;
    private Provider getRegionalRadarAndForecastRegionalRadarUseCaseProvider;
    private Provider provideLocationProvider;
    private Provider provideLocationInformationProvider;
    private Provider provideGsonProvider;
    private Provider provideOkHttpProfilerInterceptorProvider;
    private Provider providesNetworkClientProvider;
    private Provider provideCustomWeatherAlertScreenNavigatorProvider;
    private Provider provideBillingClientProvider;
    private Provider provideWarningListSyncProvider;
    private Provider provideFirebaseRemoteConfigProvider;
    private Provider provideAppPermissionTrackerProvider;
    private Provider getAccountByBillingIdUseCaseProvider;
    private Provider pushNotificationManagerProvider;
    private Provider provideScreenNavigatorProvider;
    private Provider isTablet$app_playstoreReleaseProvider;
    private Provider providesNetworkUtilsProvider;
    private Provider provideLocalRepositoryProvider;
    private Provider deviceLocationUseCaseProvider;
    private Provider getContactsUseCaseProvider;
    private Provider rainAlertNotificationUseCaseProvider;
    private Provider fetchRainAlertNotificationsUseCaseProvider;
    private Provider updateRainAlertNotificationUseCaseProvider;
    private Provider closestRadarStationUseCaseProvider;
    private Provider getUidUseCaseProvider;
    private Provider provideTrackingProvider;
    private Provider provideRadarStationExclusionListManagerProvider;
    private Provider rainAlertViewModelProvider;
    private Provider subscriptionViewModelProvider;
    private Provider updateCustomAlertUseCaseProvider;
    private Provider rainAlertAdvancedSettingViewModelProvider;
    private Provider voiceNotificationViewModelProvider;
    private Provider widgetSettingsConfigurationViewModelProvider;
    private Provider mapOfClassOfAndProviderOfViewModelProvider;
    private Provider viewModelFactoryProvider;
    private Provider isTabletForWidgets$app_playstoreReleaseProvider;
    private Provider provideContext$app_playstoreReleaseProvider;
    private Provider provideGoogleLocationDataSourceProvider;
    private Provider provideNetworkUtilsProvider;
    /**
     * This is used where a method calls the module directly rather than through a provider.
     * initialize receives the module as a parameter instead.
     */
    private final ApplicationModule applicationModule;

    /**
     * This builds a new presenter on each call. Only the scheduler comes from a shared scoped
     * provider; tracking is fetched from the module directly.
     */
    private GraphsPresenter graphsPresenter() {
      return new GraphsPresenter(
          (Scheduler) provideSchedulerProvider.get(),
          graphWeatherInformationUseCase(),
          graphDataUseCase(),
          observationGraphBasedOnStationIdUseCase(),
          saveGraphConfigurationUseCase(),
          ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
    }

    /**
     * Order matters here: each create call stores the provider fields as they are at that moment.
     * A provider must therefore be assigned before any later create call that takes it, or that
     * dependant receives null. Providers wrapped in DoubleCheck are built on the first get() and
     * then shared for the component's lifetime. Unwrapped ones build a new object, or call the
     * module again, on every get().
     */
    private void initialize(
        final ApplicationModule applicationModuleParam,
        final TabletModule tabletModuleParam) {
      this.provideAlneLinServiceProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideAlneLinServiceFactory.create(
                  applicationModuleParam));
      this.providePreferenceServiceProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvidePreferenceServiceFactory.create(
                  applicationModuleParam));
      this.provideSchedulerProvider =
          DoubleCheck.provider(ApplicationModule_ProvideSchedulerFactory.create(applicationModuleParam));
      // This is the scoped local repository from the module. It is a separate object from
      // localRepositoryProvider below, which builds a new LocalRepository from the preference
      // service and Gson on each get(). Each consumer gets whichever of the two it is wired to
      // here.
      this.provideLocalRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideLocalRepositoryFactory.create(applicationModuleParam));
      // This needs the local repository and the service provider, both assigned above.
      this.provideRemoteRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideRemoteRepositoryFactory.create(
              applicationModuleParam, provideLocalRepositoryProvider, provideAlneLinServiceProvider));
      this.provideDatabaseRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideDatabaseRepositoryFactory.create(applicationModuleParam));
      // This is unscoped: each get() builds a new use case, while the three repositories it
      // receives are the shared scoped ones.
      this.weatherStationsUseCaseProvider =
          WeatherStationsUseCase_Factory.create(
              provideLocalRepositoryProvider,
              provideRemoteRepositoryProvider,
              provideDatabaseRepositoryProvider);
      // This is unscoped, so each get() calls the module method again. Whether that returns the
      // same object is up to the module.
      this.provideApplicationProvider =
          ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam);
      // This is scoped, so the application and preference service are read once, when the service
      // manager is first built.
      this.serviceManagerProvider =
          DoubleCheck.provider(ServiceManager_Factory.create(
              provideApplicationProvider, providePreferenceServiceProvider));
      this.getRegionalRadarAndForecastRegionalRadarUseCaseProvider =
          GetRegionalRadarAndForecastRegionalRadarUseCase_Factory.create(
              provideLocalRepositoryProvider,
              provideRemoteRepositoryProvider,
              provideDatabaseRepositoryProvider);
      this.downloadRadarInAdvanceProvider =
          DoubleCheck.provider(DownloadRadarInAdvance_Factory.create(
              getRegionalRadarAndForecastRegionalRadarUseCaseProvider));
      // This takes nine providers, and every one of them must already be assigned above. Because
      // it is scoped, all of them are read once, when the location provider is first requested.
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
      this.provideLocationInformationProvider =
          DoubleCheck.provider(ApplicationModule_ProvideLocationInformationFactory.create(
              applicationModuleParam, provideLocationProvider));
      this.provideGsonProvider =
          DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(applicationModuleParam));
      this.provideOkHttpProfilerInterceptorProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideOkHttpProfilerInterceptorFactory.create(applicationModuleParam));
      this.providesNetworkClientProvider =
          DoubleCheck.provider(ApplicationModule_ProvidesNetworkClientFactory.create(
              applicationModuleParam, provideOkHttpProfilerInterceptorProvider));
      this.provideCustomWeatherAlertScreenNavigatorProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideCustomWeatherAlertScreenNavigatorFactory.create(
                  applicationModuleParam));
      this.provideBillingClientProvider =
          DoubleCheck.provider(ApplicationModule_ProvideBillingClientFactory.create(
              applicationModuleParam, providePreferenceServiceProvider));
      this.provideWarningListSyncProvider =
          DoubleCheck.provider(ApplicationModule_ProvideWarningListSyncFactory.create(
              applicationModuleParam,
              provideRemoteRepositoryProvider,
              provideLocalRepositoryProvider,
              provideLocationProvider));
      this.provideFirebaseRemoteConfigProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideFirebaseRemoteConfigFactory.create(applicationModuleParam));
      this.provideAppPermissionTrackerProvider =
          DoubleCheck.provider(ApplicationModule_ProvideAppPermissionTrackerFactory.create(applicationModuleParam));
      // This unscoped RemoteRepository is separate from the scoped
      // provideRemoteRepositoryProvider. Its consumers (account lookup, push notifications,
      // closest radar station, custom alert update) get a fresh instance per get(). It must stay
      // above all of them.
      this.remoteRepositoryProvider =
          RemoteRepository_Factory.create(provideLocalRepositoryProvider, provideAlneLinServiceProvider);
      this.getAccountByBillingIdUseCaseProvider =
          GetAccountByBillingIdUseCase_Factory.create(remoteRepositoryProvider);
      // This is scoped, so its unscoped remote repository and account use case are pulled only
      // once, on its first get().
      this.pushNotificationManagerProvider =
          DoubleCheck.provider(PushNotificationManager_Factory.create(
              provideDatabaseRepositoryProvider,
              remoteRepositoryProvider,
              serviceManagerProvider,
              provideAppPermissionTrackerProvider,
              providePreferenceServiceProvider,
              getAccountByBillingIdUseCaseProvider));
      this.provideScreenNavigatorProvider =
          DoubleCheck.provider(ApplicationModule_ProvideScreenNavigatorFactory.create(applicationModuleParam));
      // The tablet flag is computed on first use and then cached. Within this component it never
      // changes afterwards.
      this.isTablet$app_playstoreReleaseProvider =
          DoubleCheck.provider(TabletModule_IsTablet$app_playstoreReleaseFactory.create(tabletModuleParam));
      // Network utils come from two module methods, each scoped on its own. This one and
      // provideNetworkUtilsProvider are separate singletons, even though both take the application
      // provider.
      this.providesNetworkUtilsProvider =
          DoubleCheck.provider(ApplicationModule_ProvidesNetworkUtilsFactory.create(
              applicationModuleParam, provideApplicationProvider));
      // This must stay above the update-rain-alert use case, the closest-radar-station use case
      // and the rain alert and subscription view models, all of which take it.
      this.localRepositoryProvider =
          LocalRepository_Factory.create(providePreferenceServiceProvider, provideGsonProvider);
      this.deviceLocationUseCaseProvider =
          DeviceLocationUseCase_Factory.create(provideLocalRepositoryProvider);
      this.getContactsUseCaseProvider =
          GetContactsUseCase_Factory.create(
              provideDatabaseRepositoryProvider, provideRemoteRepositoryProvider);
      this.rainAlertNotificationUseCaseProvider =
          RainAlertNotificationUseCase_Factory.create(
              provideRemoteRepositoryProvider,
              provideLocalRepositoryProvider,
              deviceLocationUseCaseProvider,
              getContactsUseCaseProvider,
              provideGsonProvider);
      this.fetchRainAlertNotificationsUseCaseProvider =
          FetchRainAlertNotificationsUseCase_Factory.create(
              provideRemoteRepositoryProvider, provideDatabaseRepositoryProvider, provideGsonProvider);
      this.updateRainAlertNotificationUseCaseProvider =
          UpdateRainAlertNotificationUseCase_Factory.create(
              provideDatabaseRepositoryProvider,
              localRepositoryProvider,
              provideRemoteRepositoryProvider,
              provideGsonProvider);
      this.closestRadarStationUseCaseProvider =
          ClosestRadarStationUseCase_Factory.create(
              remoteRepositoryProvider, localRepositoryProvider, deviceLocationUseCaseProvider);
      this.getUidUseCaseProvider = GetUidUseCase_Factory.create(provideDatabaseRepositoryProvider);
      // Tracking is unscoped, so every get() calls the module's provideTracking again.
      // graphsPresenter and injectAccountFragment call that module method directly instead of
      // going through this provider.
      this.provideTrackingProvider =
          ApplicationModule_ProvideTrackingFactory.create(applicationModuleParam);
      this.provideRadarStationExclusionListManagerProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideRadarStationExclusionListManagerFactory.create(
                  applicationModuleParam));
      // This is unscoped, so each get() yields a new view model. The map below holds this
      // provider, not an instance.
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
      this.subscriptionViewModelProvider =
          SubscriptionViewModel_Factory.create(
              localRepositoryProvider, provideBillingClientProvider, provideTrackingProvider);
      this.updateCustomAlertUseCaseProvider =
          UpdateCustomAlertUseCase_Factory.create(
              remoteRepositoryProvider, provideDatabaseRepositoryProvider);
      this.rainAlertAdvancedSettingViewModelProvider =
          RainAlertAdvancedSettingViewModel_Factory.create(
              provideLocalRepositoryProvider,
              getUidUseCaseProvider,
              fetchRainAlertNotificationsUseCaseProvider,
              provideBillingClientProvider,
              updateCustomAlertUseCaseProvider,
              provideDatabaseRepositoryProvider,
              provideGsonProvider);
      this.voiceNotificationViewModelProvider =
          VoiceNotificationViewModel_Factory.create(providePreferenceServiceProvider);
      this.widgetSettingsConfigurationViewModelProvider =
          WidgetSettingsConfigurationViewModel_Factory.create(
              provideLocalRepositoryProvider, provideGsonProvider, provideLocationProvider);
      // The map has five entries, matching the size passed to builder(5), and its keys are view
      // model classes. A view model class not put here has no provider in this map. Adding one
      // means creating its provider above, putting it here and raising the count.
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.builder(5)
              .put(RainAlertViewModel.class, rainAlertViewModelProvider)
              .put(SubscriptionViewModel.class, subscriptionViewModelProvider)
              .put(RainAlertAdvancedSettingViewModel.class, rainAlertAdvancedSettingViewModelProvider)
              .put(VoiceNotificationViewModel.class, voiceNotificationViewModelProvider)
              .put(
                  WidgetSettingsConfigurationViewModel.class, widgetSettingsConfigurationViewModelProvider)
              .build();
      // Only the factory itself is shared. It holds the map of providers, so each view model it
      // asks for still comes from that view model's unscoped provider.
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // The context is unscoped. Its only reader here is the scoped isTabletForWidgets provider,
      // so in practice it is read once.
      this.provideContext$app_playstoreReleaseProvider =
          ApplicationModule_ProvideContext$app_playstoreReleaseFactory.create(applicationModuleParam);
      // This reads the context provider, which must be assigned just above.
      this.isTabletForWidgets$app_playstoreReleaseProvider =
          DoubleCheck.provider(TabletModule_IsTabletForWidgets$app_playstoreReleaseFactory.create(
              tabletModuleParam, provideContext$app_playstoreReleaseProvider));
      this.provideGoogleLocationDataSourceProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideGoogleLocationDataSourceFactory.create(
                  applicationModuleParam));
      // This is scoped separately from providesNetworkUtilsProvider above, so the two hold
      // different instances.
      this.provideNetworkUtilsProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideNetworkUtilsFactory.create(
                  applicationModuleParam, provideApplicationProvider));
    }

    /**
     * This fills the base activity fields in place and returns the same instance. Values from
     * scoped providers are the same objects handed to every other injection.
     */
    private AbstractActivity injectAbstractActivity(AbstractActivity activity) {
      AbstractActivity_MembersInjector.injectScreenNavigator(
          activity, (ScreenNavigator) provideScreenNavigatorProvider.get());
      AbstractActivity_MembersInjector.injectAppPermissionTracker(
          activity, (AppPermissionTracker) provideAppPermissionTrackerProvider.get());
      AbstractActivity_MembersInjector.injectPreferenceService(
          activity, (PreferenceService) providePreferenceServiceProvider.get());
      AbstractActivity_MembersInjector.injectGson(activity, (Gson) provideGsonProvider.get());
      return activity;
    }

    /**
     * The base fragment fields are filled first, then AccountFragment's own presenter. Tracking is
     * taken from the module directly here, not from provideTrackingProvider.
     */
    private AccountFragment injectAccountFragment(AccountFragment fragment) {
      AbstractFragment_MembersInjector.injectIsTablet(
          fragment, (Boolean) isTablet$app_playstoreReleaseProvider.get());
      AbstractFragment_MembersInjector.injectDefaults(fragment, getDefaults());
      AbstractFragment_MembersInjector.injectBillingClient(
          fragment, (BillingClient) provideBillingClientProvider.get());
      AbstractFragment_MembersInjector.injectDatabase(
          fragment, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      AbstractFragment_MembersInjector.injectTracking(
          fragment, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      AbstractFragment_MembersInjector.injectJsonConverter(fragment, (Gson) provideGsonProvider.get());
      AbstractFragment_MembersInjector.injectPreference(
          fragment, (PreferenceService) providePreferenceServiceProvider.get());
      AbstractFragment_MembersInjector.injectFbConfigHandler(fragment, fBConfigHandler());
      AccountFragment_MembersInjector.injectPresenter(fragment, accountPresenter());
      return fragment;
    }

    /**
     * This sets the same four base activity fields as injectAbstractActivity, then the
     * AccountsActivity defaults.
     */
    private AccountsActivity injectAccountsActivity(AccountsActivity activity) {
      AbstractActivity_MembersInjector.injectScreenNavigator(
          activity, (ScreenNavigator) provideScreenNavigatorProvider.get());
      AbstractActivity_MembersInjector.injectAppPermissionTracker(
          activity, (AppPermissionTracker) provideAppPermissionTrackerProvider.get());
      AbstractActivity_MembersInjector.injectPreferenceService(
          activity, (PreferenceService) providePreferenceServiceProvider.get());
      AbstractActivity_MembersInjector.injectGson(activity, (Gson) provideGsonProvider.get());
      AccountsActivity_MembersInjector.injectDefaults(activity, getDefaults());
      return activity;
    }
  }
}
