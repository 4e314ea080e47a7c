package au.com.alnelin.common.dagger.component;

import au.com.alnelin.billing.BillingClient;
import au.com.alnelin.common.background.SyncAccountInfoWorker;
import au.com.alnelin.common.background.SyncAccountInfoWorker_MembersInjector;
import au.com.alnelin.common.background.UpdateRainAlertAdvancedSettingWorker;
import au.com.alnelin.common.background.UpdateRainAlertAdvancedSettingWorker_MembersInjector;
import au.com.alnelin.common.background.WarningNotificationWorker;
import au.com.alnelin.common.background.WarningNotificationWorker_MembersInjector;
import au.com.alnelin.common.base.AbstractActivity_MembersInjector;
import au.com.alnelin.common.base.AbstractFragment_MembersInjector;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.dagger.module.ApplicationModule;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideTidesWidgetViewHelperFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideTrackingFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideUvWidgetViewHelperFactory;
import au.com.alnelin.common.dagger.viewmodel.ViewModelFactory;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.common.timers.WarningListSync;
import au.com.alnelin.common.utils.RainAlertExclusionListManager;
import au.com.alnelin.common.viewholders.ViewHolderAdBottom;
import au.com.alnelin.common.viewholders.ViewHolderAdBottom_MembersInjector;
import au.com.alnelin.common.viewholders.ViewHolderAdMiddle;
import au.com.alnelin.common.viewholders.ViewHolderAdMiddle_MembersInjector;
import au.com.alnelin.common.viewholders.ViewHolderAdTop;
import au.com.alnelin.common.viewholders.ViewHolderAdTop_MembersInjector;
import au.com.alnelin.features.ScreenNavigator;
import au.com.alnelin.features.TimeChangedReceiver;
import au.com.alnelin.features.TimeChangedReceiver_MembersInjector;
import au.com.alnelin.features.mapping.ViewHolderMapSettings;
import au.com.alnelin.features.mapping.ViewHolderMapSettings_MembersInjector;
import au.com.alnelin.features.request_screen.AppPermissionTracker;
import au.com.alnelin.features.settings.general.TabOrderFragment;
import au.com.alnelin.features.settings.general.TabOrderFragment_MembersInjector;
import au.com.alnelin.features.settings.voice_notification.VoiceNotificationFragment;
import au.com.alnelin.features.settings.voice_notification.VoiceNotificationFragment_MembersInjector;
import au.com.alnelin.features.tides.TidesActivity;
import au.com.alnelin.features.tides.TidesActivity_MembersInjector;
import au.com.alnelin.features.tides.TidesFragment;
import au.com.alnelin.features.tides.TidesFragment_MembersInjector;
import au.com.alnelin.features.uv.UvActivity;
import au.com.alnelin.features.uv.UvActivity_MembersInjector;
import au.com.alnelin.features.uv.UvFragment;
import au.com.alnelin.features.uv.UvFragment_MembersInjector;
import au.com.alnelin.features.warning.WarningDetailActivity;
import au.com.alnelin.features.warning.WarningDetailActivity_MembersInjector;
import au.com.alnelin.features.warning.WarningsActivity;
import au.com.alnelin.features.warning.WarningsFragment;
import au.com.alnelin.features.warning.WarningsFragment_MembersInjector;
import au.com.alnelin.features.weather.WeatherActivity;
import au.com.alnelin.features.weather.WeatherActivity_MembersInjector;
import au.com.alnelin.features.widget.BaseWidgetWorker_MembersInjector;
import au.com.alnelin.features.widget.tides.TidesWidgetWorker;
import au.com.alnelin.features.widget.tides.TidesWidgetWorker_MembersInjector;
import au.com.alnelin.features.widget.uv.UvWidgetWorker;
import au.com.alnelin.features.widget.uv.UvWidgetWorker_MembersInjector;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Generated component; the members below inject dependencies into activities,
 * fragments, workers and view holders.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Each inject method fills the fields of an instance the caller has already constructed and
   * returns that same instance. Every dependency is fetched at the moment of injection, so all
   * provider fields below must be assigned before any inject method runs; a provider left null
   * makes its first get() throw NullPointerException.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationModule applicationModule;

    /**
     * The providers are declared as raw Provider, so get() returns Object and every call site
     * casts to the target type. A provider wired to the wrong binding compiles fine and only fails
     * with ClassCastException when that member is injected.
     */
    private Provider provideGsonProvider;

    private Provider provideLocationProvider;

    private Provider provideBillingClientProvider;

    private Provider providePreferenceServiceProvider;

    private Provider provideDatabaseRepositoryProvider;

    private Provider viewModelFactoryProvider;

    private Provider provideRemoteRepositoryProvider;

    private Provider provideScreenNavigatorProvider;

    /**
     * Activities and fragments read the tablet flag from this provider. Widget workers use the
     * separate provider below, so the two flags can be given different values.
     */
    private Provider isTablet$app_playstoreReleaseProvider;

    /**
     * Only BaseWidgetWorker members receive this flag. Pointing widgets at the other tablet
     * provider changes which value they see.
     */
    private Provider isTabletForWidgets$app_playstoreReleaseProvider;

    private Provider provideWarningListSyncProvider;

    private Provider provideAppPermissionTrackerProvider;

    private Provider provideLocalRepositoryProvider;

    /**
     * This provider supplies the RainAlertExclusionListManager injected into
     * VoiceNotificationFragment, despite the radar station name of the field.
     */
    private Provider provideRadarStationExclusionListManagerProvider;

    /**
     * This sets seven members, three of which come from the component's own factory methods rather
     * than stored providers. Those three are requested anew on every injection.
     */
    private SyncAccountInfoWorker injectSyncAccountInfoWorker(SyncAccountInfoWorker instance) {
      SyncAccountInfoWorker_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      SyncAccountInfoWorker_MembersInjector.injectDatabaseRepository(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      SyncAccountInfoWorker_MembersInjector.injectRemoteRepository(instance, (IRemoteRepository) provideRemoteRepositoryProvider.get());
      SyncAccountInfoWorker_MembersInjector.injectSignInPresenter(instance, signInPresenter());
      SyncAccountInfoWorker_MembersInjector.injectWarningNotificationPresenter(instance, notificationsPresenter());
      SyncAccountInfoWorker_MembersInjector.injectGetCustomAlertUseCase(instance, getCustomAlertListUseCase());
      SyncAccountInfoWorker_MembersInjector.injectLocalRepository(instance, (ILocalRepository) provideLocalRepositoryProvider.get());
      return instance;
    }

    private UpdateRainAlertAdvancedSettingWorker injectUpdateRainAlertAdvancedSettingWorker(UpdateRainAlertAdvancedSettingWorker instance) {
      UpdateRainAlertAdvancedSettingWorker_MembersInjector.injectDatabaseRepository(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      UpdateRainAlertAdvancedSettingWorker_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      UpdateRainAlertAdvancedSettingWorker_MembersInjector.injectUpdateRainAlertUseCase(instance, updateCustomAlertUseCase());
      return instance;
    }

    private WarningNotificationWorker injectWarningNotificationWorker(WarningNotificationWorker instance) {
      WarningNotificationWorker_MembersInjector.injectDatabaseRepository(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      WarningNotificationWorker_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      WarningNotificationWorker_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      return instance;
    }

    /**
     * The BaseWidgetWorker member is set first, then the tides-specific members. The view helper
     * is requested from the module directly on each injection rather than held in a provider
     * field.
     */
    private TidesWidgetWorker injectTidesWidgetWorker(TidesWidgetWorker instance) {
      BaseWidgetWorker_MembersInjector.injectIsTablet(instance, (Boolean) isTabletForWidgets$app_playstoreReleaseProvider.get());
      TidesWidgetWorker_MembersInjector.injectWidgetPresenter(instance, tidesWidgetPresenter());
      TidesWidgetWorker_MembersInjector.injectWidgetViewHelper(instance, ApplicationModule_ProvideTidesWidgetViewHelperFactory.provideTidesWidgetViewHelper(applicationModule));
      return instance;
    }

    /**
     * This mirrors injectTidesWidgetWorker with the UV presenter and view helper. A member added
     * to BaseWidgetWorker has to be injected in both methods.
     */
    private UvWidgetWorker injectUvWidgetWorker(UvWidgetWorker instance) {
      BaseWidgetWorker_MembersInjector.injectIsTablet(instance, (Boolean) isTabletForWidgets$app_playstoreReleaseProvider.get());
      UvWidgetWorker_MembersInjector.injectWidgetPresenter(instance, uvWidgetPresenter());
      UvWidgetWorker_MembersInjector.injectWidgetViewHelper(instance, ApplicationModule_ProvideUvWidgetViewHelperFactory.provideUvWidgetViewHelper(applicationModule));
      return instance;
    }

    /**
     * The eight AbstractFragment members are injected first, and the same block is repeated in
     * every fragment that extends the base. A new base member must be added to each of these
     * methods, or that fragment is left with the field unset.
     */
    private TabOrderFragment injectTabOrderFragment(TabOrderFragment instance) {
      AbstractFragment_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
      AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
      AbstractFragment_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
      AbstractFragment_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      // Tracking is not cached in a provider field. The module method runs again for every
      // instance injected here and in the ad view holders.
      AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      AbstractFragment_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
      AbstractFragment_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
      AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
      // PreferenceService is injected twice, once through the base class and once into this
      // subclass's own field. Each assignment makes its own get() call, so both fields hold the
      // same object only if that provider returns a shared instance.
      TabOrderFragment_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      return instance;
    }

    /**
     * Ad view holders get only tracking and the local repository. The call order differs between
     * top and the other two, and no member here depends on another.
     */
    private ViewHolderAdTop injectViewHolderAdTop(ViewHolderAdTop instance) {
      ViewHolderAdTop_MembersInjector.injectLocalRepository(instance, (ILocalRepository) provideLocalRepositoryProvider.get());
      ViewHolderAdTop_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      return instance;
    }

    private ViewHolderAdMiddle injectViewHolderAdMiddle(ViewHolderAdMiddle instance) {
      ViewHolderAdMiddle_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      ViewHolderAdMiddle_MembersInjector.injectLocalRepository(instance, (ILocalRepository) provideLocalRepositoryProvider.get());
      return instance;
    }

    private ViewHolderAdBottom injectViewHolderAdBottom(ViewHolderAdBottom instance) {
      ViewHolderAdBottom_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      ViewHolderAdBottom_MembersInjector.injectLocalRepository(instance, (ILocalRepository) provideLocalRepositoryProvider.get());
      return instance;
    }

    private TimeChangedReceiver injectTimeChangedReceiver(TimeChangedReceiver instance) {
      TimeChangedReceiver_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      return instance;
    }

    /**
     * Only these two members are set. No AbstractFragment_MembersInjector call is made for this
     * fragment, unlike the other fragment methods.
     */
    private VoiceNotificationFragment injectVoiceNotificationFragment(
        VoiceNotificationFragment instance) {
      VoiceNotificationFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      VoiceNotificationFragment_MembersInjector.injectRainAlertExclusionListManager(instance, (RainAlertExclusionListManager) provideRadarStationExclusionListManagerProvider.get());
      return instance;
    }

    /**
     * The eight base members come first, then the location provider, preference service and
     * presenter. PreferenceService is assigned both through the base and the subclass, with
     * separate get() calls.
     */
    private UvFragment injectUvFragment(UvFragment instance) {
      AbstractFragment_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
      AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
      AbstractFragment_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
      AbstractFragment_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      AbstractFragment_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
      AbstractFragment_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
      AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
      UvFragment_MembersInjector.injectMLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
      UvFragment_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      UvFragment_MembersInjector.injectPresenter(instance, uvPresenter());
      return instance;
    }

    /**
     * This is the same base block as the other fragments. The subclass members follow, in the
     * order location provider, presenter, preference service.
     */
    private TidesFragment injectTidesFragment(TidesFragment instance) {
      AbstractFragment_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
      AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
      AbstractFragment_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
      AbstractFragment_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      AbstractFragment_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
      AbstractFragment_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
      AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
      TidesFragment_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
      // TidesActivity also calls tidesPresenter() independently. Whether the fragment and activity
      // share a presenter depends entirely on what that method returns.
      TidesFragment_MembersInjector.injectPresenter(instance, tidesPresenter());
      TidesFragment_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      return instance;
    }

    /**
     * The presenter and location provider are injected after the base block. This fragment
     * receives no subclass PreferenceService field.
     */
    private WarningsFragment injectWarningsFragment(WarningsFragment instance) {
      AbstractFragment_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
      AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
      AbstractFragment_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
      AbstractFragment_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      AbstractFragment_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
      AbstractFragment_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
      AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
      WarningsFragment_MembersInjector.injectWarningsPresenter(instance, warningsPresenter());
      WarningsFragment_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
      return instance;
    }

    private ViewHolderMapSettings injectViewHolderMapSettings(ViewHolderMapSettings instance) {
      ViewHolderMapSettings_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      return instance;
    }

    /**
     * The four AbstractActivity members are injected first, and the block is repeated in every
     * activity method below. A new base member must be added to each of them.
     */
    private UvActivity injectUvActivity(UvActivity instance) {
      AbstractActivity_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) provideScreenNavigatorProvider.get());
      AbstractActivity_MembersInjector.injectAppPermissionTracker(instance, (AppPermissionTracker) provideAppPermissionTrackerProvider.get());
      AbstractActivity_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      AbstractActivity_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      UvActivity_MembersInjector.injectWarningListSync(instance, (WarningListSync) provideWarningListSyncProvider.get());
      return instance;
    }

    /**
     * Besides the base members, this activity takes the database repository, presenter, location
     * provider and warning list sync. It carries the most subclass members of the activities
     * shown.
     */
    private TidesActivity injectTidesActivity(TidesActivity instance) {
      AbstractActivity_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) provideScreenNavigatorProvider.get());
      AbstractActivity_MembersInjector.injectAppPermissionTracker(instance, (AppPermissionTracker) provideAppPermissionTrackerProvider.get());
      AbstractActivity_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      AbstractActivity_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      TidesActivity_MembersInjector.injectDatabaseRepository(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      TidesActivity_MembersInjector.injectPresenter(instance, tidesPresenter());
      TidesActivity_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
      TidesActivity_MembersInjector.injectWarningListSync(instance, (WarningListSync) provideWarningListSyncProvider.get());
      return instance;
    }

    /**
     * Only the AbstractActivity members are set. WarningsActivity has no members of its own
     * injected here.
     */
    private WarningsActivity injectWarningsActivity(WarningsActivity instance) {
      AbstractActivity_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) provideScreenNavigatorProvider.get());
      AbstractActivity_MembersInjector.injectAppPermissionTracker(instance, (AppPermissionTracker) provideAppPermissionTrackerProvider.get());
      AbstractActivity_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      AbstractActivity_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      return instance;
    }

    /**
     * The presenter is obtained from warningDetailPresenter() on each injection, after the four
     * base members.
     */
    private WarningDetailActivity injectWarningDetailActivity(WarningDetailActivity instance) {
      AbstractActivity_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) provideScreenNavigatorProvider.get());
      AbstractActivity_MembersInjector.injectAppPermissionTracker(instance, (AppPermissionTracker) provideAppPermissionTrackerProvider.get());
      AbstractActivity_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      AbstractActivity_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      WarningDetailActivity_MembersInjector.injectPresenter(instance, warningDetailPresenter());
      return instance;
    }

    /**
     * The warning list sync and database repository follow the base members. WarningListSync comes
     * from one provider shared with UvActivity and TidesActivity.
     */
    private WeatherActivity injectWeatherActivity(WeatherActivity instance) {
      AbstractActivity_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) provideScreenNavigatorProvider.get());
      AbstractActivity_MembersInjector.injectAppPermissionTracker(instance, (AppPermissionTracker) provideAppPermissionTrackerProvider.get());
      AbstractActivity_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      AbstractActivity_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      WeatherActivity_MembersInjector.injectWarningListSync(instance, (WarningListSync) provideWarningListSyncProvider.get());
      WeatherActivity_MembersInjector.injectDatabaseRepository(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      return instance;
    }
  }
}
