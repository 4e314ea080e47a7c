package au.com.alnelin.common.dagger.component;

import au.com.alnelin.billing.BillingClient;
import au.com.alnelin.common.background.HeartbeatWorker;
import au.com.alnelin.common.background.HeartbeatWorker_MembersInjector;
import au.com.alnelin.common.background.IncomingRainAlertNotificationService;
import au.com.alnelin.common.background.IncomingRainAlertNotificationService_MembersInjector;
import au.com.alnelin.common.background.LocationUploadWorker;
import au.com.alnelin.common.background.LocationUploadWorker_MembersInjector;
import au.com.alnelin.common.background.LocationWorker;
import au.com.alnelin.common.background.LocationWorker_MembersInjector;
import au.com.alnelin.common.base.AbstractActivityForMaps_MembersInjector;
import au.com.alnelin.common.base.AbstractActivity_MembersInjector;
import au.com.alnelin.common.base.AbstractFragmentWithPermissions_MembersInjector;
import au.com.alnelin.common.base.AbstractFragment_MembersInjector;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.dagger.module.ApplicationModule;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideTrackingFactory;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.common.timers.WarningListSync;
import au.com.alnelin.common.utils.RainAlertExclusionListManager;
import au.com.alnelin.features.ScreenNavigator;
import au.com.alnelin.features.graphs.GraphsActivity;
import au.com.alnelin.features.graphs.GraphsActivity_MembersInjector;
import au.com.alnelin.features.graphs.GraphsFragment;
import au.com.alnelin.features.graphs.GraphsFragment_MembersInjector;
import au.com.alnelin.features.help_and_info.HelpAndInfoFragment;
import au.com.alnelin.features.help_and_info.HelpAndInfoFragment_MembersInjector;
import au.com.alnelin.features.html.HtmlActivity;
import au.com.alnelin.features.html.HtmlFragment;
import au.com.alnelin.features.html.HtmlFragment_MembersInjector;
import au.com.alnelin.features.location.FavouritesFragment;
import au.com.alnelin.features.location.FavouritesFragment_MembersInjector;
import au.com.alnelin.features.main.MainActivity;
import au.com.alnelin.features.main.MainActivity_MembersInjector;
import au.com.alnelin.features.mapping.DownloadRadarInAdvance;
import au.com.alnelin.features.mapping.MappingFragment;
import au.com.alnelin.features.mapping.MappingFragmentBase_MembersInjector;
import au.com.alnelin.features.mapping.MappingFragment_MembersInjector;
import au.com.alnelin.features.no_tides_or_swell.LoadingFragment;
import au.com.alnelin.features.request_screen.AppPermissionTracker;
import au.com.alnelin.features.settings.general.GeneralFragment;
import au.com.alnelin.features.settings.general.GeneralFragment_MembersInjector;
import au.com.alnelin.features.settings.measurement.MeasurementFragment;
import au.com.alnelin.features.settings.measurement.MeasurementFragment_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Holds the application-wide object graph. The nested implementation builds each injected type's
 * dependencies from one shared set of providers, so every screen, worker and service draws from
 * the same sources.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Each inject method fills an instance that something else has already built. It sets members in
   * place and hands back the same object, so a caller can inject and use the result in one
   * expression.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Final and used directly by the tracking factory calls. Tracking is never read through a held
     * provider field, so every injection asks the module again.
     */
    private final ApplicationModule applicationModule;

    /**
     * The provider fields are raw and non-final. Each read goes through get() plus a cast, and a
     * provider yielding another type fails with ClassCastException at that cast. One still null
     * when an inject method runs throws NullPointerException.
     */
    private Provider providePreferenceServiceProvider;

    private Provider provideAppPermissionTrackerProvider;

    private Provider provideGsonProvider;

    private Provider provideScreenNavigatorProvider;

    private Provider provideLocationProvider;

    private Provider provideDatabaseRepositoryProvider;

    /**
     * Read as a Boolean wherever a type takes an isTablet member. Every such injection asks this
     * provider again rather than caching the flag.
     */
    private Provider isTablet$app_playstoreReleaseProvider;

    private Provider provideBillingClientProvider;

    private Provider provideRemoteRepositoryProvider;

    private Provider provideLocalRepositoryProvider;

    private Provider provideWarningListSyncProvider;

    private Provider downloadRadarInAdvanceProvider;

    private Provider provideRadarStationExclusionListManagerProvider;

    /**
     * Raw Provider fields feed typed injector methods, hence the suppressed unchecked warnings on
     * every inject method.
     */
    @SuppressWarnings("unchecked")
    private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
      // Base-class members go in first, from the topmost base down to the concrete class. Every
      // inject method keeps that order, so a subclass member is always set after the layers
      // beneath it.
      AbstractFragment_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
      AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
      AbstractFragment_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
      AbstractFragment_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      AbstractFragment_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
      AbstractFragment_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
      AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
      // This fragment also receives the permission base's members. The screens that only extend
      // the plain fragment base skip these two lines.
      AbstractFragmentWithPermissions_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) provideScreenNavigatorProvider.get());
      AbstractFragmentWithPermissions_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
      // The presenter comes from a method call on each injection, not from a held provider. It is
      // built or fetched per fragment instance according to that method.
      FavouritesFragment_MembersInjector.injectPresenter(instance, favouritesPresenter());
      // PreferenceService, Gson and LocationProvider reach this fragment twice, once through a
      // base and once through its own members. Each is a separate get(), so whether both fields
      // hold one object depends on each provider's scope.
      FavouritesFragment_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      FavouritesFragment_MembersInjector.injectJsonParser(instance, (Gson) provideGsonProvider.get());
      FavouritesFragment_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
      return instance;
    }

    /**
     * Only the common fragment members and a presenter are set here. There are no location or
     * repository members beyond the base's database.
     */
    @SuppressWarnings("unchecked")
    private GeneralFragment injectGeneralFragment(GeneralFragment instance) {
      AbstractFragment_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
      AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
      AbstractFragment_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
      AbstractFragment_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      AbstractFragment_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
      AbstractFragment_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
      AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
      GeneralFragment_MembersInjector.injectPresenter(instance, generalPresenter());
      return instance;
    }

    /**
     * Activities take the four activity-base members. This one then adds warning sync and its own
     * isTablet member.
     */
    @SuppressWarnings("unchecked")
    private GraphsActivity injectGraphsActivity(GraphsActivity instance) {
      AbstractActivity_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) provideScreenNavigatorProvider.get());
      AbstractActivity_MembersInjector.injectAppPermissionTracker(instance, (AppPermissionTracker) provideAppPermissionTrackerProvider.get());
      AbstractActivity_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      AbstractActivity_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      GraphsActivity_MembersInjector.injectWarningListSync(instance, (WarningListSync) provideWarningListSyncProvider.get());
      GraphsActivity_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
      return instance;
    }

    /**
     * Beyond the fragment base, this screen also gets location, preferences, navigation and the
     * local repository. PreferenceService is set twice through separate get() calls.
     */
    @SuppressWarnings("unchecked")
    private GraphsFragment injectGraphsFragment(GraphsFragment instance) {
      AbstractFragment_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
      AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
      AbstractFragment_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
      AbstractFragment_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      AbstractFragment_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
      AbstractFragment_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
      AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
      GraphsFragment_MembersInjector.injectPresenter(instance, graphsPresenter());
      GraphsFragment_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
      GraphsFragment_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      GraphsFragment_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) provideScreenNavigatorProvider.get());
      GraphsFragment_MembersInjector.injectLocalRepository(instance, (ILocalRepository) provideLocalRepositoryProvider.get());
      return instance;
    }

    /**
     * Workers get no base-class members, only the repositories their own fields need. Both
     * repositories come through separate providers read once per injection.
     */
    @SuppressWarnings("unchecked")
    private HeartbeatWorker injectHeartbeatWorker(HeartbeatWorker instance) {
      HeartbeatWorker_MembersInjector.injectRemoteRepository(instance, (IRemoteRepository) provideRemoteRepositoryProvider.get());
      HeartbeatWorker_MembersInjector.injectDatabaseRepository(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      return instance;
    }

    /**
     * The fragment base plus a single location member.
     */
    @SuppressWarnings("unchecked")
    private HelpAndInfoFragment injectHelpAndInfoFragment(HelpAndInfoFragment instance) {
      AbstractFragment_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
      AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
      AbstractFragment_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
      AbstractFragment_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      AbstractFragment_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
      AbstractFragment_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
      AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
      HelpAndInfoFragment_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
      return instance;
    }

    /**
     * Nothing past the activity base is injected. A new member on this activity would need its own
     * line after these four.
     */
    @SuppressWarnings("unchecked")
    private HtmlActivity injectHtmlActivity(HtmlActivity instance) {
      AbstractActivity_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) provideScreenNavigatorProvider.get());
      AbstractActivity_MembersInjector.injectAppPermissionTracker(instance, (AppPermissionTracker) provideAppPermissionTrackerProvider.get());
      AbstractActivity_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      AbstractActivity_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      return instance;
    }

    /**
     * The database repository is set twice, once as the base's database member and once as this
     * fragment's own. Each comes from its own get() call.
     */
    @SuppressWarnings("unchecked")
    private HtmlFragment injectHtmlFragment(HtmlFragment instance) {
      AbstractFragment_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
      AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
      AbstractFragment_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
      AbstractFragment_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      AbstractFragment_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
      AbstractFragment_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
      AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
      HtmlFragment_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
      HtmlFragment_MembersInjector.injectDatabaseRepository(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      HtmlFragment_MembersInjector.injectLocalRepository(instance, (ILocalRepository) provideLocalRepositoryProvider.get());
      return instance;
    }

    /**
     * The use cases come from method calls per injection. Tracking comes from the module factory
     * directly. Everything else is read from held providers.
     */
    @SuppressWarnings("unchecked")
    private IncomingRainAlertNotificationService injectIncomingRainAlertNotificationService(IncomingRainAlertNotificationService instance) {
      IncomingRainAlertNotificationService_MembersInjector.injectGetUidUseCase(instance, getUidUseCase());
      IncomingRainAlertNotificationService_MembersInjector.injectRainAlertNotificationUseCase(instance, rainAlertNotificationUseCase());
      IncomingRainAlertNotificationService_MembersInjector.injectDeviceLocationUseCase(instance, deviceLocationUseCase());
      IncomingRainAlertNotificationService_MembersInjector.injectLocalRepository(instance, (ILocalRepository) provideLocalRepositoryProvider.get());
      // This member is filled from the field named
      // provideRadarStationExclusionListManagerProvider. The setter and provider names differ, but
      // the cast pins the type to RainAlertExclusionListManager.
      IncomingRainAlertNotificationService_MembersInjector.injectRainAlertExclusionListManager(instance, (RainAlertExclusionListManager) provideRadarStationExclusionListManagerProvider.get());
      IncomingRainAlertNotificationService_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      IncomingRainAlertNotificationService_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      IncomingRainAlertNotificationService_MembersInjector.injectDatabaseRepository(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the common fragment members are set. This type declares none of its own here.
     */
    @SuppressWarnings("unchecked")
    private LoadingFragment injectLoadingFragment(LoadingFragment instance) {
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
     * The same two repositories as the heartbeat worker, set in the same order.
     */
    @SuppressWarnings("unchecked")
    private LocationUploadWorker injectLocationUploadWorker(LocationUploadWorker instance) {
      LocationUploadWorker_MembersInjector.injectRemoteRepository(instance, (IRemoteRepository) provideRemoteRepositoryProvider.get());
      LocationUploadWorker_MembersInjector.injectDatabaseRepository(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      return instance;
    }

    /**
     * Only preferences and Gson. This worker gets no repository.
     */
    @SuppressWarnings("unchecked")
    private LocationWorker injectLocationWorker(LocationWorker instance) {
      LocationWorker_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      LocationWorker_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      return instance;
    }

    /**
     * No base-class injector runs for this activity. Its presenter comes from a fresh method call
     * on each injection.
     */
    @SuppressWarnings("unchecked")
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectPresenter(instance, mainPresenter());
      MainActivity_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) provideScreenNavigatorProvider.get());
      // The same provider also feeds the mapping fragment. Whether both get one
      // DownloadRadarInAdvance object rests on that provider's scope.
      MainActivity_MembersInjector.injectRadarImageDownloadRadarInAdvance(instance, (DownloadRadarInAdvance) downloadRadarInAdvanceProvider.get());
      MainActivity_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      MainActivity_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
      return instance;
    }

    /**
     * Members go in over four layers, top down: the activity base, the maps base, the mapping
     * base, then this class. ScreenNavigator and LocationProvider are each set twice through
     * separate get() calls.
     */
    @SuppressWarnings("unchecked")
    private MappingFragment injectMappingFragment(MappingFragment instance) {
      AbstractActivity_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) provideScreenNavigatorProvider.get());
      AbstractActivity_MembersInjector.injectAppPermissionTracker(instance, (AppPermissionTracker) provideAppPermissionTrackerProvider.get());
      AbstractActivity_MembersInjector.injectPreferenceService(instance, (PreferenceService) providePreferenceServiceProvider.get());
      AbstractActivity_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      AbstractActivityForMaps_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
      AbstractActivityForMaps_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
      AbstractActivityForMaps_MembersInjector.injectDefaults(instance, getDefaults());
      AbstractActivityForMaps_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
      MappingFragmentBase_MembersInjector.injectMappingPresenter(instance, mappingPresenter());
      MappingFragmentBase_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
      MappingFragmentBase_MembersInjector.injectDatabaseRepository(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      MappingFragmentBase_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) provideScreenNavigatorProvider.get());
      // The notification util comes from a method call per injection, not a held provider.
      MappingFragment_MembersInjector.injectSixHourNotificationUtil(instance, sixHourNotificationUtil());
      MappingFragment_MembersInjector.injectLocalRepository(instance, (ILocalRepository) provideLocalRepositoryProvider.get());
      MappingFragment_MembersInjector.injectDownloadRadarInAdvance(instance, (DownloadRadarInAdvance) downloadRadarInAdvanceProvider.get());
      return instance;
    }

    /**
     * The fragment base plus a presenter from a per-injection method call.
     */
    @SuppressWarnings("unchecked")
    private MeasurementFragment injectMeasurementFragment(MeasurementFragment instance) {
      AbstractFragment_MembersInjector.injectIsTablet(instance, (Boolean) isTablet$app_playstoreReleaseProvider.get());
      AbstractFragment_MembersInjector.injectDefaults(instance, getDefaults());
      AbstractFragment_MembersInjector.injectBillingClient(instance, (BillingClient) provideBillingClientProvider.get());
      AbstractFragment_MembersInjector.injectDatabase(instance, (IDatabaseRepository) provideDatabaseRepositoryProvider.get());
      AbstractFragment_MembersInjector.injectTracking(instance, ApplicationModule_ProvideTrackingFactory.provideTracking(applicationModule));
      AbstractFragment_MembersInjector.injectJsonConverter(instance, (Gson) provideGsonProvider.get());
      AbstractFragment_MembersInjector.injectPreference(instance, (PreferenceService) providePreferenceServiceProvider.get());
      AbstractFragment_MembersInjector.injectFbConfigHandler(instance, fBConfigHandler());
      MeasurementFragment_MembersInjector.injectPresenter(instance, measurementPresenter());
      return instance;
    }
  }
}
