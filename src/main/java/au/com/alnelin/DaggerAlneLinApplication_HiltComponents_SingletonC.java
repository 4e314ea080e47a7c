package au.com.alnelin;

import dagger.internal.Provider;
import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.AlneLinApplication_GeneratedInjector;
import au.com.alnelin.R;
import au.com.alnelin.billing.BillingClientImpl;
import au.com.alnelin.billing.subscription.SubscriptionActivity;
import au.com.alnelin.billing.subscription.SubscriptionActivity_GeneratedInjector;
import au.com.alnelin.billing.subscription.SubscriptionViewModel;
import au.com.alnelin.billing.subscription.manage.ManageSubscriptionActivity;
import au.com.alnelin.billing.subscription.manage.ManageSubscriptionActivity_GeneratedInjector;
import au.com.alnelin.common.ReviewRatingProvider;
import au.com.alnelin.common.background.CustomAlertNotificationWorker_AssistedFactory;
import au.com.alnelin.common.background.DailyForecastBroadcastReceiver;
import au.com.alnelin.common.background.DailyForecastBroadcastReceiver_GeneratedInjector;
import au.com.alnelin.common.background.DailyForecastNotificationService;
import au.com.alnelin.common.background.DailyForecastNotificationService_GeneratedInjector;
import au.com.alnelin.common.background.DefaultWarningService;
import au.com.alnelin.common.background.DefaultWarningService_GeneratedInjector;
import au.com.alnelin.common.background.DeleteAccountWorker_AssistedFactory;
import au.com.alnelin.common.background.DeleteCacheFileWorker_AssistedFactory;
import au.com.alnelin.common.background.DeleteCacheWorker_AssistedFactory;
import au.com.alnelin.common.background.HeartbeatWorker_AssistedFactory;
import au.com.alnelin.common.background.IncomingRainAlertNotificationService;
import au.com.alnelin.common.background.IncomingRainAlertNotificationService_GeneratedInjector;
import au.com.alnelin.common.background.LocationUploadWorker_AssistedFactory;
import au.com.alnelin.common.background.LocationWorker_AssistedFactory;
import au.com.alnelin.common.background.NotificationSyncService;
import au.com.alnelin.common.background.NotificationSyncService_GeneratedInjector;
import au.com.alnelin.common.background.NotificationsPersistenceWorker_AssistedFactory;
import au.com.alnelin.common.background.RainAlertNotificationWorker_AssistedFactory;
import au.com.alnelin.common.background.RainAlertRepairWorker_AssistedFactory;
import au.com.alnelin.common.background.ServiceManager;
import au.com.alnelin.common.background.SubscriptionExpiryReceiver;
import au.com.alnelin.common.background.SubscriptionExpiryReceiver_GeneratedInjector;
import au.com.alnelin.common.background.SubscriptionExpiryWorker_AssistedFactory;
import au.com.alnelin.common.background.SyncAccountInfoWorker_AssistedFactory;
import au.com.alnelin.common.background.UpdateRainAlertAdvancedSettingWorker_AssistedFactory;
import au.com.alnelin.common.background.WarningNotificationWorker_AssistedFactory;
import au.com.alnelin.common.background.WidgetWorker_AssistedFactory;
import au.com.alnelin.common.background.WorkerManager;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.dagger.LocationInformationImpl;
import au.com.alnelin.common.dagger.module.AdsDependencyEntryPoint;
import au.com.alnelin.common.dagger.module.ApplicationModule;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideDatabaseRepositoryFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideFirebaseRemoteConfigFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideOkHttpProfilerInterceptorFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideSchedulerFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideTrackingFactory;
import au.com.alnelin.common.dagger.module.LocationProviderEntryPoint;
import au.com.alnelin.common.dagger.module.PreferenceDependencyEntryPoint;
import au.com.alnelin.common.dagger.module.UserAgentInterceptor;
import au.com.alnelin.common.dagger.module.UserAgentPicassoInterceptor;
import au.com.alnelin.common.fbconfig.FBConfigHandler;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.model.Defaults;
import au.com.alnelin.common.preferences.SharedPreferenceService;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.common.repository.LocalRepository;
import au.com.alnelin.common.repository.RemoteRepository;
import au.com.alnelin.common.services.AlneLinService;
import au.com.alnelin.common.timers.WarningListSync;
import au.com.alnelin.common.utils.NetworkUtils;
import au.com.alnelin.common.utils.RainAlertExclusionListManager;
import au.com.alnelin.common.utils.SixHourNotificationUtil;
import au.com.alnelin.customweatheralert.data.usecase.CreateCustomAlertUserCase;
import au.com.alnelin.customweatheralert.data.usecase.GetClosestLocationUseCase;
import au.com.alnelin.customweatheralert.data.usecase.GetConditionsConfigurationsUseCase;
import au.com.alnelin.customweatheralert.data.usecase.GetWeatherStationInformationUseCase;
import au.com.alnelin.customweatheralert.data.usecase.UpdateCustomAlertUseCase;
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertActivity;
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertActivity_GeneratedInjector;
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertViewModel;
import au.com.alnelin.customweatheralert.ui.list.CustomWeatherAlertListFragment_GeneratedInjector;
import au.com.alnelin.customweatheralert.ui.list.CustomWeatherAlertListViewModel;
import au.com.alnelin.customweatheralert.ui.list.GetCustomAlertListUseCase;
import au.com.alnelin.customweatheralert.ui.push_notification.CustomAlertPushNotificationFragment;
import au.com.alnelin.customweatheralert.ui.step1.CustomWeatherAlertFragment;
import au.com.alnelin.customweatheralert.ui.step2.CustomWeatherAlertConditionFragment;
import au.com.alnelin.customweatheralert.ui.push_notification.GetAlertConditionUseCase;
import au.com.alnelin.customweatheralert.ui.step2.HelpAndInfoFragment_GeneratedInjector;
import au.com.alnelin.customweatheralert.ui.widgets.conditions.ConditionsView;
import au.com.alnelin.customweatheralert.ui.widgets.conditions.ConditionsView_GeneratedInjector;
import au.com.alnelin.features.BootCompleteReceiver;
import au.com.alnelin.features.BootCompleteReceiver_GeneratedInjector;
import au.com.alnelin.features.ScreenNavigatorImpl;
import au.com.alnelin.features.TimeChangedReceiver;
import au.com.alnelin.features.TimeChangedReceiver_GeneratedInjector;
import au.com.alnelin.features.camera.CameraActivity;
import au.com.alnelin.features.camera.CameraActivity_GeneratedInjector;
import au.com.alnelin.features.camera.CameraViewModel;
import au.com.alnelin.features.camera.usecase.CameraShareUseCase;
import au.com.alnelin.features.camera.usecase.CameraUseCase;
import au.com.alnelin.features.camera.usecase.GetCameraWidgetDataByCoordinatesUseCase;
import au.com.alnelin.features.favourites.FavoritesActivity;
import au.com.alnelin.features.favourites.FavoritesActivity_GeneratedInjector;
import au.com.alnelin.features.favourites.FavoritesViewModel;
import au.com.alnelin.features.forecastRadarLog.ForecastRadarLogActivity_GeneratedInjector;
import au.com.alnelin.features.forecastRadarLog.ForecastRadarLogViewModel;
import au.com.alnelin.features.graphs.DefaultGraphLocationChangeWorker_AssistedFactory;
import au.com.alnelin.features.graphs.GraphsActivity;
import au.com.alnelin.features.graphs.GraphsActivity_GeneratedInjector;
import au.com.alnelin.features.graphs.GraphsFragment;
import au.com.alnelin.features.graphs.GraphsFragment_GeneratedInjector;
import au.com.alnelin.features.graphs.GraphsPresenter;
import au.com.alnelin.features.graphs.SaveGraphConfigurationUseCase;
import au.com.alnelin.features.graphs.usecase.FetchGraphDataUseCase;
import au.com.alnelin.features.html.HtmlActivity;
import au.com.alnelin.features.html.HtmlActivity_GeneratedInjector;
import au.com.alnelin.features.html.HtmlFragment;
import au.com.alnelin.features.html.HtmlFragment_GeneratedInjector;
import au.com.alnelin.features.layers.LayersActivity;
import au.com.alnelin.features.layers.LayersActivity_GeneratedInjector;
import au.com.alnelin.features.main.MainActivity;
import au.com.alnelin.features.main.MainActivity_GeneratedInjector;
import au.com.alnelin.features.main.MainPresenter;
import au.com.alnelin.features.mapping.DownloadRadarInAdvance;
import au.com.alnelin.features.mapping.MappingActivity;
import au.com.alnelin.features.mapping.MappingActivity_GeneratedInjector;
import au.com.alnelin.features.moon.MoonActivity;
import au.com.alnelin.features.moon.MoonActivity_GeneratedInjector;
import au.com.alnelin.features.moon.MoonFragmentMobile;
import au.com.alnelin.features.moon.MoonFragmentMobile_GeneratedInjector;
import au.com.alnelin.features.moon.MoonPresenter;
import au.com.alnelin.features.moon.tablet.MoonFragmentTablet;
import au.com.alnelin.features.moon.tablet.MoonFragmentTablet_GeneratedInjector;
import au.com.alnelin.features.newuser.NewUserWelcomeFlowActivity;
import au.com.alnelin.features.newuser.NewUserWelcomeFlowActivity_GeneratedInjector;
import au.com.alnelin.features.newuser.NewUserWelcomeFlowViewModel;
import au.com.alnelin.features.no_tides_or_swell.ClosestLocationPresenter;
import au.com.alnelin.features.no_tides_or_swell.EmptyFragment;
import au.com.alnelin.features.no_tides_or_swell.EmptyFragment_GeneratedInjector;
import au.com.alnelin.features.no_tides_or_swell.LoadingFragment;
import au.com.alnelin.features.no_tides_or_swell.LoadingFragment_GeneratedInjector;
import au.com.alnelin.features.no_tides_or_swell.NoTidesOrSwellFragment;
import au.com.alnelin.features.no_tides_or_swell.NoTidesOrSwellFragment_GeneratedInjector;
import au.com.alnelin.features.no_tides_or_swell.OfflineInfoFragment;
import au.com.alnelin.features.no_tides_or_swell.OfflineInfoFragment_GeneratedInjector;
import au.com.alnelin.features.promoFlow.PromoLoginActivity;
import au.com.alnelin.features.promoFlow.PromoLoginActivity_GeneratedInjector;
import au.com.alnelin.features.push_notifications.MyFirebaseMessagingService;
import au.com.alnelin.features.push_notifications.MyFirebaseMessagingService_GeneratedInjector;
import au.com.alnelin.features.push_notifications.PushNotificationManager;
import au.com.alnelin.features.rainfall.RainfallActivity;
import au.com.alnelin.features.rainfall.RainfallActivity_GeneratedInjector;
import au.com.alnelin.features.rainfall.RainfallFragmentMobile;
import au.com.alnelin.features.rainfall.RainfallFragmentMobile_GeneratedInjector;
import au.com.alnelin.features.rainfall.RainfallPresenter;
import au.com.alnelin.features.rainfall.tablet.RainfallFragmentTablet;
import au.com.alnelin.features.rainfall.tablet.RainfallFragmentTablet_GeneratedInjector;
import au.com.alnelin.features.rainfall.usecase.FetchRiverStationGraphsUseCase;
import au.com.alnelin.features.rainfall.usecase.FetchRiverStationsUseCase;
import au.com.alnelin.features.request_screen.AppPermissionTracker;
import au.com.alnelin.features.request_screen.RequestScreen;
import au.com.alnelin.features.request_screen.RequestScreen_GeneratedInjector;
import au.com.alnelin.features.settings.accounts.AccountActivity;
import au.com.alnelin.features.settings.accounts.AccountActivity_GeneratedInjector;
import au.com.alnelin.features.settings.accounts.AccountViewModel;
import au.com.alnelin.features.settings.accounts.AuthenticationViewModel;
import au.com.alnelin.features.settings.advancedrainalerts.RainAlertAdvancedSettingActivity;
import au.com.alnelin.features.settings.advancedrainalerts.RainAlertAdvancedSettingActivity_GeneratedInjector;
import au.com.alnelin.features.settings.advancedrainalerts.RainAlertAdvancedSettingViewModel;
import au.com.alnelin.features.settings.changecountry.ChangeCountryActivity;
import au.com.alnelin.features.settings.changecountry.ChangeCountryActivity_GeneratedInjector;
import au.com.alnelin.features.settings.changecountry.ChangeCountryViewModel;
import au.com.alnelin.features.settings.createaccount.CreateAccountActivity;
import au.com.alnelin.features.settings.createaccount.CreateAccountActivity_GeneratedInjector;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotificationActivity;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotificationActivity_GeneratedInjector;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotificationAlarmManager;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotificationViewModel;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastWorker_AssistedFactory;
import au.com.alnelin.features.settings.debug.DebugActivity_GeneratedInjector;
import au.com.alnelin.features.settings.debug.DebugViewModel;
import au.com.alnelin.features.settings.forecastradarruns.ForecastRadarRunsActivity_GeneratedInjector;
import au.com.alnelin.features.settings.forecastradarruns.ForecastRadarRunsViewModel;
import au.com.alnelin.features.settings.inappprompts.InAppPromptViewModel;
import au.com.alnelin.features.settings.inappprompts.InAppPromptsActivity_GeneratedInjector;
import au.com.alnelin.features.settings.incomingrainalerts.IncomingRainAlertActivity;
import au.com.alnelin.features.settings.incomingrainalerts.IncomingRainAlertActivity_GeneratedInjector;
import au.com.alnelin.features.settings.incomingrainalerts.IncomingRainAlertViewModel;
import au.com.alnelin.features.settings.measurement.MeasurementActivity;
import au.com.alnelin.features.settings.measurement.MeasurementActivity_GeneratedInjector;
import au.com.alnelin.features.settings.measurement.MeasurementViewModel;
import au.com.alnelin.features.settings.settings.LogFile;
import au.com.alnelin.features.settings.settings.SettingsActivity;
import au.com.alnelin.features.settings.settings.SettingsActivity_GeneratedInjector;
import au.com.alnelin.features.settings.settings.SettingsViewModel;
import au.com.alnelin.features.settings.signin.SignInActivity_GeneratedInjector;
import au.com.alnelin.features.settings.signin.SignInViewModel;
import au.com.alnelin.features.settings.taborder.TabOrderActivity;
import au.com.alnelin.features.settings.taborder.TabOrderActivity_GeneratedInjector;
import au.com.alnelin.features.settings.taborder.TabOrderViewModel;
import au.com.alnelin.features.settings.voice.AlertPickerActivity_GeneratedInjector;
import au.com.alnelin.features.settings.voice.AlertPickerViewModel;
import au.com.alnelin.features.settings.voice.VoiceNotificationActivity;
import au.com.alnelin.features.settings.voice.VoiceNotificationActivity_GeneratedInjector;
import au.com.alnelin.features.settings.voice.VoiceNotificationViewModel;
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationActivity;
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationActivity_GeneratedInjector;
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationViewModel;
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateWarningNotificationUseCase;
import au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListActivity;
import au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListActivity_GeneratedInjector;
import au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListViewModel;
import au.com.alnelin.features.splash.SplashActivity;
import au.com.alnelin.features.splash.SplashActivity_GeneratedInjector;
import au.com.alnelin.features.splash.SplashFragment;
import au.com.alnelin.features.splash.SplashFragment_GeneratedInjector;
import au.com.alnelin.features.splash.SplashPresenter;
import au.com.alnelin.features.sun.SunActivity;
import au.com.alnelin.features.sun.SunActivity_GeneratedInjector;
import au.com.alnelin.features.sun.SunFragmentMobile;
import au.com.alnelin.features.sun.SunFragmentMobile_GeneratedInjector;
import au.com.alnelin.features.sun.SunPresenter;
import au.com.alnelin.features.sun.tablet.SunFragmentTablet;
import au.com.alnelin.features.sun.tablet.SunFragmentTablet_GeneratedInjector;
import au.com.alnelin.features.swell.SwellActivity;
import au.com.alnelin.features.swell.SwellActivity_GeneratedInjector;
import au.com.alnelin.features.swell.SwellFragmentMobile;
import au.com.alnelin.features.swell.SwellFragmentMobile_GeneratedInjector;
import au.com.alnelin.features.swell.SwellPresenter;
import au.com.alnelin.features.swell.tablet.SwellFragmentTablet;
import au.com.alnelin.features.swell.tablet.SwellFragmentTablet_GeneratedInjector;
import au.com.alnelin.features.tides.TidesActivity;
import au.com.alnelin.features.tides.TidesActivity_GeneratedInjector;
import au.com.alnelin.features.tides.TidesFragmentMobile;
import au.com.alnelin.features.tides.TidesFragmentMobile_GeneratedInjector;
import au.com.alnelin.features.tides.TidesPresenter;
import au.com.alnelin.features.tides.tablet.TidesFragmentTablet;
import au.com.alnelin.features.tides.tablet.TidesFragmentTablet_GeneratedInjector;
import au.com.alnelin.features.usecase.ChangeCountryUseCase;
import au.com.alnelin.features.usecase.ClosestLocationUseCase;
import au.com.alnelin.features.usecase.ClosestRadarStationUseCase;
import au.com.alnelin.features.usecase.DailyForecastDataUseCase;
import au.com.alnelin.features.usecase.DeviceLocationUseCase;
import au.com.alnelin.features.usecase.DisableAllNotificationUseCase;
import au.com.alnelin.features.usecase.EnableAllNotificationUseCase;
import au.com.alnelin.features.usecase.FetchRainAlertNotificationsUseCase;
import au.com.alnelin.features.usecase.GetAccountByBillingIdUseCase;
import au.com.alnelin.features.usecase.GetAccountByUidUseCase;
import au.com.alnelin.features.usecase.GetContactsUseCase;
import au.com.alnelin.features.usecase.GetFollowMeNotificationUseCase;
import au.com.alnelin.features.usecase.GetForecastLogsUseCase;
import au.com.alnelin.features.usecase.GetLocationByIdUseCase;
import au.com.alnelin.features.usecase.GetSunriseSunsetEntriesUseCase;
import au.com.alnelin.features.usecase.GetUidUseCase;
import au.com.alnelin.features.usecase.GetWarningList;
import au.com.alnelin.features.usecase.GraphDataUseCase;
import au.com.alnelin.features.usecase.GraphWeatherInformationUseCase;
import au.com.alnelin.features.usecase.Last6HourNotificationsUseCase;
import au.com.alnelin.features.usecase.LastLocationUseCase;
import au.com.alnelin.features.usecase.LocalWeatherDataUseCase;
import au.com.alnelin.features.usecase.ObservationGraphBasedOnStationIdUseCase;
import au.com.alnelin.features.usecase.RainAlertNotificationUseCase;
import au.com.alnelin.features.usecase.ResetDefaultGraphUseCase;
import au.com.alnelin.features.usecase.RestoreSubscriptionAccountUseCase;
import au.com.alnelin.features.usecase.SaveLocationUseCase;
import au.com.alnelin.features.usecase.ShouldStartRequestScreenLogic;
import au.com.alnelin.features.usecase.UpdateRainAlertNotificationUseCase;
import au.com.alnelin.features.usecase.UpdateSubscriptionUseCase;
import au.com.alnelin.features.usecase.WeatherDataUseCase;
import au.com.alnelin.features.usecase.WeatherInformationUseCase;
import au.com.alnelin.features.usecase.WeatherStationsUseCase;
import au.com.alnelin.features.usecase.WindInformationUseCase;
import au.com.alnelin.features.uv.UvActivity;
import au.com.alnelin.features.uv.UvActivity_GeneratedInjector;
import au.com.alnelin.features.uv.UvFragmentMobile;
import au.com.alnelin.features.uv.UvFragmentMobile_GeneratedInjector;
import au.com.alnelin.features.uv.UvPresenter;
import au.com.alnelin.features.uv.tablet.UvFragmentTablet;
import au.com.alnelin.features.uv.tablet.UvFragmentTablet_GeneratedInjector;
import au.com.alnelin.features.warning.WarningDetailActivity;
import au.com.alnelin.features.warning.WarningDetailActivity_GeneratedInjector;
import au.com.alnelin.features.warning.WarningDetailPresenter;
import au.com.alnelin.features.warning.WarningsActivity;
import au.com.alnelin.features.warning.WarningsActivity_GeneratedInjector;
import au.com.alnelin.features.warning.WarningsFragment;
import au.com.alnelin.features.warning.WarningsFragment_GeneratedInjector;
import au.com.alnelin.features.warning.WarningsPresenter;
import au.com.alnelin.features.warning.compose.WarningsOverviewActivity;
import au.com.alnelin.features.warning.compose.WarningsOverviewActivity_GeneratedInjector;
import au.com.alnelin.features.warning.compose.WarningsViewModel;
import au.com.alnelin.features.weather.WeatherActivity;
import au.com.alnelin.features.weather.WeatherActivity_GeneratedInjector;
import au.com.alnelin.features.weather.WeatherFragmentMobile;
import au.com.alnelin.features.weather.WeatherFragmentMobile_GeneratedInjector;
import au.com.alnelin.features.weather.WeatherPresenter;
import au.com.alnelin.features.weather.tablet.WeatherFragmentTablet;
import au.com.alnelin.features.weather.tablet.WeatherFragmentTablet_GeneratedInjector;
import au.com.alnelin.features.widget.WidgetManager;
import au.com.alnelin.features.widget.configuration.WidgetLocationConfigurationFragment;
import au.com.alnelin.features.widget.configuration.WidgetLocationConfigurationFragment_GeneratedInjector;
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationActivity;
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationActivity_GeneratedInjector;
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationFragment;
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationFragment_GeneratedInjector;
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationViewModel;
import au.com.alnelin.features.widget.location.GetOrFetchLocationUseCase;
import au.com.alnelin.features.widget.location.GoogleLocationDataSource;
import au.com.alnelin.features.widget.moon.MoonWidgetWorker_AssistedFactory;
import au.com.alnelin.features.widget.radar.RadarWidgetWorker_AssistedFactory;
import au.com.alnelin.features.widget.rainfall.RainfallWidgetWorker_AssistedFactory;
import au.com.alnelin.features.widget.sun.SunWidgetWorker_AssistedFactory;
import au.com.alnelin.features.widget.swell.SwellWidgetWorker_AssistedFactory;
import au.com.alnelin.features.widget.tides.TidesWidgetWorker_AssistedFactory;
import au.com.alnelin.features.widget.uv.UvWidgetWorker_AssistedFactory;
import au.com.alnelin.features.widget.weather.WeatherWidgetPresenter;
import au.com.alnelin.features.widget.weather.WeatherWidgetWorker_AssistedFactory;
import au.com.alnelin.features.widget.weather._2x1.WeatherWidgetWorker2x1_AssistedFactory;
import au.com.alnelin.features.widget.weather._3x2.WeatherWidgetWorker3x2_AssistedFactory;
import au.com.alnelin.features.widget.weather._5x1.WeatherWidgetWorker5x1_AssistedFactory;
import au.com.alnelin.features.widget.weather._5x2.WeatherWidgetWorker5x2_AssistedFactory;
import au.com.alnelin.features.widget.weather._5x3.WeatherWidgetWorker5x3_AssistedFactory;
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetWorker_AssistedFactory;
import au.com.alnelin.features.widget.wind.WindWidgetWorker_AssistedFactory;
import au.com.alnelin.features.wind.WindActivity;
import au.com.alnelin.features.wind.WindActivity_GeneratedInjector;
import au.com.alnelin.features.wind.WindFragmentMobile;
import au.com.alnelin.features.wind.WindFragmentMobile_GeneratedInjector;
import au.com.alnelin.features.wind.WindPresenter;
import au.com.alnelin.features.wind.tablet.WindFragmentTablet;
import au.com.alnelin.features.wind.tablet.WindFragmentTablet_GeneratedInjector;
import au.com.alnelin.help_and_info.HelpAndInfoActivity;
import au.com.alnelin.help_and_info.HelpAndInfoActivity_GeneratedInjector;
import au.com.alnelin.inlinemaps.data.GetOverlayDataUseCase;
import au.com.alnelin.inlinemaps.data.LocalRepositoryImpl;
import au.com.alnelin.inlinemaps.data.WWRepository;
import au.com.alnelin.inlinemaps.projections.GoogleMapsProjection;
import au.com.alnelin.inlinemaps.ui.InlineMapsFragment;
import au.com.alnelin.inlinemaps.ui.InlineMapsFragment_GeneratedInjector;
import au.com.alnelin.inlinemaps.ui.InlineMapsViewModel;
import au.com.alnelin.mediaupload.FileUploadWorker_AssistedFactory;
import au.com.alnelin.mediaupload.MediaUploadActivity_GeneratedInjector;
import au.com.alnelin.mediaupload.MediaUploadViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import io.reactivex.Scheduler;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import okhttp3.OkHttpClient;

/**
 * The Hilt component tree of AlneLinApplication, in the form Dagger writes it. SingletonCImpl holds
 * the app-wide bindings; the nested Impl classes are the activity-retained, activity, fragment,
 * view, view-model and service components built from it. The anonymous-style classes
 * DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$N are the
 * worker factories that SwitchingProvider returns.
 */
public final class DaggerAlneLinApplication_HiltComponents_SingletonC {
  private DaggerAlneLinApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public SingletonCImpl build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  private static final class ViewCBuilder implements ViewComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityCImpl);
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, savedStateHandle);
    }
  }

  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ViewWithFragmentCImpl extends AlneLinApplication_HiltComponents.ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
  }

  private static final class FragmentCImpl extends AlneLinApplication_HiltComponents.FragmentC implements CustomWeatherAlertListFragment_GeneratedInjector,
      HelpAndInfoFragment_GeneratedInjector,
      GraphsFragment_GeneratedInjector,
      HtmlFragment_GeneratedInjector,
      MoonFragmentMobile_GeneratedInjector,
      MoonFragmentTablet_GeneratedInjector,
      EmptyFragment_GeneratedInjector,
      LoadingFragment_GeneratedInjector,
      NoTidesOrSwellFragment_GeneratedInjector,
      OfflineInfoFragment_GeneratedInjector,
      RainfallFragmentMobile_GeneratedInjector,
      RainfallFragmentTablet_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      SunFragmentMobile_GeneratedInjector,
      SunFragmentTablet_GeneratedInjector,
      SwellFragmentMobile_GeneratedInjector,
      SwellFragmentTablet_GeneratedInjector,
      TidesFragmentMobile_GeneratedInjector,
      TidesFragmentTablet_GeneratedInjector,
      UvFragmentMobile_GeneratedInjector,
      UvFragmentTablet_GeneratedInjector,
      WarningsFragment_GeneratedInjector,
      WeatherFragmentMobile_GeneratedInjector,
      WeatherFragmentTablet_GeneratedInjector,
      WindFragmentMobile_GeneratedInjector,
      WindFragmentTablet_GeneratedInjector,
      InlineMapsFragment_GeneratedInjector,
      WidgetSettingsConfigurationFragment_GeneratedInjector,
      WidgetLocationConfigurationFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectGraphsFragment(GraphsFragment graphsFragment) {
      injectGraphsFragment2(graphsFragment);
    }

    @Override
    public void inject(CustomAlertPushNotificationFragment customAlertPushNotificationFragment) {
    }

    @Override
    public void inject(CustomWeatherAlertFragment customWeatherAlertFragment) {
    }

    @Override
    public void inject(CustomWeatherAlertConditionFragment customWeatherAlertConditionFragment) {
    }

    @Override
    public void injectHtmlFragment(HtmlFragment htmlFragment) {
      injectHtmlFragment2(htmlFragment);
    }

    @Override
    public void injectMoonFragmentMobile(MoonFragmentMobile moonFragmentMobile) {
      injectMoonFragmentMobile2(moonFragmentMobile);
    }

    @Override
    public void injectMoonFragmentTablet(MoonFragmentTablet moonFragmentTablet) {
      injectMoonFragmentTablet2(moonFragmentTablet);
    }

    @Override
    public void injectEmptyFragment(EmptyFragment emptyFragment) {
      injectEmptyFragment2(emptyFragment);
    }

    @Override
    public void injectLoadingFragment(LoadingFragment loadingFragment) {
      injectLoadingFragment2(loadingFragment);
    }

    @Override
    public void injectNoTidesOrSwellFragment(NoTidesOrSwellFragment noTidesOrSwellFragment) {
      injectNoTidesOrSwellFragment2(noTidesOrSwellFragment);
    }

    @Override
    public void injectOfflineInfoFragment(OfflineInfoFragment offlineInfoFragment) {
      injectOfflineInfoFragment2(offlineInfoFragment);
    }

    @Override
    public void injectRainfallFragmentMobile(RainfallFragmentMobile rainfallFragmentMobile) {
      injectRainfallFragmentMobile2(rainfallFragmentMobile);
    }

    @Override
    public void inject(RainfallFragmentTablet rainfallFragmentTablet) {
      injectRainfallFragmentTablet(rainfallFragmentTablet);
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
      injectSplashFragment2(splashFragment);
    }

    @Override
    public void injectSunFragmentMobile(SunFragmentMobile sunFragmentMobile) {
      injectSunFragmentMobile2(sunFragmentMobile);
    }

    @Override
    public void injectSunFragmentTablet(SunFragmentTablet sunFragmentTablet) {
      injectSunFragmentTablet2(sunFragmentTablet);
    }

    @Override
    public void injectSwellFragmentMobile(SwellFragmentMobile swellFragmentMobile) {
      injectSwellFragmentMobile2(swellFragmentMobile);
    }

    @Override
    public void injectSwellFragmentTablet(SwellFragmentTablet swellFragmentTablet) {
      injectSwellFragmentTablet2(swellFragmentTablet);
    }

    @Override
    public void injectTidesFragmentMobile(TidesFragmentMobile tidesFragmentMobile) {
      injectTidesFragmentMobile2(tidesFragmentMobile);
    }

    @Override
    public void injectTidesFragmentTablet(TidesFragmentTablet tidesFragmentTablet) {
      injectTidesFragmentTablet2(tidesFragmentTablet);
    }

    @Override
    public void inject(UvFragmentMobile uvFragmentMobile) {
      injectUvFragmentMobile(uvFragmentMobile);
    }

    @Override
    public void inject(UvFragmentTablet uvFragmentTablet) {
      injectUvFragmentTablet(uvFragmentTablet);
    }

    @Override
    public void inject(WarningsFragment warningsFragment) {
      injectWarningsFragment(warningsFragment);
    }

    @Override
    public void inject(WeatherFragmentMobile weatherFragmentMobile) {
      injectWeatherFragmentMobile(weatherFragmentMobile);
    }

    @Override
    public void inject(WeatherFragmentTablet weatherFragmentTablet) {
      injectWeatherFragmentTablet(weatherFragmentTablet);
    }

    @Override
    public void inject(WindFragmentMobile windFragmentMobile) {
      injectWindFragmentMobile(windFragmentMobile);
    }

    @Override
    public void inject(WindFragmentTablet windFragmentTablet) {
      injectWindFragmentTablet(windFragmentTablet);
    }

    @Override
    public void inject(InlineMapsFragment inlineMapsFragment) {
      injectInlineMapsFragment(inlineMapsFragment);
    }

    @CanIgnoreReturnValue
    private GraphsFragment injectGraphsFragment2(GraphsFragment instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.presenter = singletonCImpl.graphsPresenter();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      return instance;
    }

    @CanIgnoreReturnValue
    private HtmlFragment injectHtmlFragment2(HtmlFragment instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.databaseRepository = singletonCImpl.databaseRepositoryProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private MoonFragmentMobile injectMoonFragmentMobile2(MoonFragmentMobile instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.presenter = singletonCImpl.moonPresenter();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private MoonFragmentTablet injectMoonFragmentTablet2(MoonFragmentTablet instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.presenter = singletonCImpl.moonPresenter();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private EmptyFragment injectEmptyFragment2(EmptyFragment instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      return instance;
    }

    @CanIgnoreReturnValue
    private LoadingFragment injectLoadingFragment2(LoadingFragment instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      return instance;
    }

    @CanIgnoreReturnValue
    private NoTidesOrSwellFragment injectNoTidesOrSwellFragment2(NoTidesOrSwellFragment instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.closestLocationPresenter = singletonCImpl.closestLocationPresenter();
      return instance;
    }

    @CanIgnoreReturnValue
    private OfflineInfoFragment injectOfflineInfoFragment2(OfflineInfoFragment instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      return instance;
    }

    @CanIgnoreReturnValue
    private RainfallFragmentMobile injectRainfallFragmentMobile2(RainfallFragmentMobile instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.presenter = singletonCImpl.rainfallPresenter();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      return instance;
    }

    @CanIgnoreReturnValue
    private RainfallFragmentTablet injectRainfallFragmentTablet(RainfallFragmentTablet instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.presenter = singletonCImpl.rainfallPresenter();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.presenter = singletonCImpl.splashPresenter();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private SunFragmentMobile injectSunFragmentMobile2(SunFragmentMobile instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.presenter = singletonCImpl.sunPresenter();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private SunFragmentTablet injectSunFragmentTablet2(SunFragmentTablet instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.presenter = singletonCImpl.sunPresenter();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private SwellFragmentMobile injectSwellFragmentMobile2(SwellFragmentMobile instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.presenter = singletonCImpl.swellPresenter();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      return instance;
    }

    @CanIgnoreReturnValue
    private SwellFragmentTablet injectSwellFragmentTablet2(SwellFragmentTablet instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.presenter = singletonCImpl.swellPresenter();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      return instance;
    }

    @CanIgnoreReturnValue
    private TidesFragmentMobile injectTidesFragmentMobile2(TidesFragmentMobile instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.presenter = singletonCImpl.tidesPresenter();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      return instance;
    }

    @CanIgnoreReturnValue
    private TidesFragmentTablet injectTidesFragmentTablet2(TidesFragmentTablet instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.presenter = singletonCImpl.tidesPresenter();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      return instance;
    }

    @CanIgnoreReturnValue
    private UvFragmentMobile injectUvFragmentMobile(UvFragmentMobile instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.mLocationProvider = singletonCImpl.locationProviderProvider.get();
      instance.presenter = singletonCImpl.uvPresenter();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      return instance;
    }

    @CanIgnoreReturnValue
    private UvFragmentTablet injectUvFragmentTablet(UvFragmentTablet instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.mLocationProvider = singletonCImpl.locationProviderProvider.get();
      instance.presenter = singletonCImpl.uvPresenter();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      return instance;
    }

    @CanIgnoreReturnValue
    private WarningsFragment injectWarningsFragment(WarningsFragment instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.warningsPresenter = singletonCImpl.warningsPresenter();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private WeatherFragmentMobile injectWeatherFragmentMobile(WeatherFragmentMobile instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.presenter = singletonCImpl.weatherPresenter();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      return instance;
    }

    @CanIgnoreReturnValue
    private WeatherFragmentTablet injectWeatherFragmentTablet(WeatherFragmentTablet instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.presenter = singletonCImpl.weatherPresenter();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      return instance;
    }

    @CanIgnoreReturnValue
    private WindFragmentMobile injectWindFragmentMobile(WindFragmentMobile instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.windPresenter = singletonCImpl.windPresenter();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      return instance;
    }

    @CanIgnoreReturnValue
    private WindFragmentTablet injectWindFragmentTablet(WindFragmentTablet instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.windPresenter = singletonCImpl.windPresenter();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      return instance;
    }

    @Override
    public void inject(WidgetSettingsConfigurationFragment widgetSettingsConfigurationFragment) {
      injectWidgetSettingsConfigurationFragment(widgetSettingsConfigurationFragment);
    }

    @Override
    public void inject(WidgetLocationConfigurationFragment widgetLocationConfigurationFragment) {
      injectWidgetLocationConfigurationFragment(widgetLocationConfigurationFragment);
    }

    @CanIgnoreReturnValue
    private WidgetSettingsConfigurationFragment injectWidgetSettingsConfigurationFragment(WidgetSettingsConfigurationFragment instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.widgetManager = singletonCImpl.widgetManager();
      return instance;
    }

    @CanIgnoreReturnValue
    private WidgetLocationConfigurationFragment injectWidgetLocationConfigurationFragment(WidgetLocationConfigurationFragment instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      instance.database = singletonCImpl.databaseRepositoryProvider.get();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.jsonConverter = singletonCImpl.gsonProvider.get();
      instance.preference = singletonCImpl.preferenceServiceProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.fbConfigHandler = singletonCImpl.fBConfigHandler();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.widgetManager = singletonCImpl.widgetManager();
      return instance;
    }

    @CanIgnoreReturnValue
    private InlineMapsFragment injectInlineMapsFragment(InlineMapsFragment instance) {
      instance.defaults = singletonCImpl.defaults();
      instance.projections = singletonCImpl.googleMapsProjection();
      instance.picasso = singletonCImpl.picassoProvider.get();
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }
  }

  private static final class ViewCImpl extends AlneLinApplication_HiltComponents.ViewC implements ConditionsView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void inject(ConditionsView conditionsView) {
      injectConditionsView(conditionsView);
    }

    @CanIgnoreReturnValue
    private ConditionsView injectConditionsView(ConditionsView instance) {
      return instance;
    }

  }

  private static final class ActivityCImpl extends AlneLinApplication_HiltComponents.ActivityC implements SubscriptionActivity_GeneratedInjector,
      ManageSubscriptionActivity_GeneratedInjector,
      CustomWeatherAlertActivity_GeneratedInjector,
      CameraActivity_GeneratedInjector,
      FavoritesActivity_GeneratedInjector,
      ForecastRadarLogActivity_GeneratedInjector,
      GraphsActivity_GeneratedInjector,
      HtmlActivity_GeneratedInjector,
      LayersActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MappingActivity_GeneratedInjector,
      MoonActivity_GeneratedInjector,
      NewUserWelcomeFlowActivity_GeneratedInjector,
      PromoLoginActivity_GeneratedInjector,
      RainfallActivity_GeneratedInjector,
      RequestScreen_GeneratedInjector,
      AccountActivity_GeneratedInjector,
      RainAlertAdvancedSettingActivity_GeneratedInjector,
      ChangeCountryActivity_GeneratedInjector,
      CreateAccountActivity_GeneratedInjector,
      DailyForecastNotificationActivity_GeneratedInjector,
      DebugActivity_GeneratedInjector,
      ForecastRadarRunsActivity_GeneratedInjector,
      InAppPromptsActivity_GeneratedInjector,
      IncomingRainAlertActivity_GeneratedInjector,
      MeasurementActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      TabOrderActivity_GeneratedInjector,
      AlertPickerActivity_GeneratedInjector,
      VoiceNotificationActivity_GeneratedInjector,
      CreateNotificationActivity_GeneratedInjector,
      WeatherWarningListActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      SunActivity_GeneratedInjector,
      SwellActivity_GeneratedInjector,
      TidesActivity_GeneratedInjector,
      UvActivity_GeneratedInjector,
      WarningDetailActivity_GeneratedInjector,
      WarningsActivity_GeneratedInjector,
      WarningsOverviewActivity_GeneratedInjector,
      WeatherActivity_GeneratedInjector,
      WindActivity_GeneratedInjector,
      HelpAndInfoActivity_GeneratedInjector,
      MediaUploadActivity_GeneratedInjector,
      WidgetSettingsConfigurationActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity) {
      injectSubscriptionActivity2(subscriptionActivity);
    }

    @Override
    public void injectManageSubscriptionActivity(ManageSubscriptionActivity manageSubscriptionActivity) {
      injectManageSubscriptionActivity2(manageSubscriptionActivity);
    }

    @Override
    public void inject(CustomWeatherAlertActivity customWeatherAlertActivity) {
      injectCustomWeatherAlertActivity(customWeatherAlertActivity);
    }

    @Override
    public void injectCameraActivity(CameraActivity cameraActivity) {
      injectCameraActivity2(cameraActivity);
    }

    @Override
    public void injectFavoritesActivity(FavoritesActivity favoritesActivity) {
      injectFavoritesActivity2(favoritesActivity);
    }

    @Override
    public void injectGraphsActivity(GraphsActivity graphsActivity) {
      injectGraphsActivity2(graphsActivity);
    }

    @Override
    public void injectHtmlActivity(HtmlActivity htmlActivity) {
      injectHtmlActivity2(htmlActivity);
    }

    @Override
    public void inject(LayersActivity layersActivity) {
      injectLayersActivity(layersActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(MappingActivity mappingActivity) {
      injectMappingActivity(mappingActivity);
    }

    @Override
    public void injectMoonActivity(MoonActivity moonActivity) {
      injectMoonActivity2(moonActivity);
    }

    @Override
    public void injectNewUserWelcomeFlowActivity(NewUserWelcomeFlowActivity newUserWelcomeFlowActivity) {
      injectNewUserWelcomeFlowActivity2(newUserWelcomeFlowActivity);
    }

    @Override
    public void injectPromoLoginActivity(PromoLoginActivity promoLoginActivity) {
      injectPromoLoginActivity2(promoLoginActivity);
    }

    @Override
    public void injectRainfallActivity(RainfallActivity rainfallActivity) {
      injectRainfallActivity2(rainfallActivity);
    }

    @Override
    public void injectWidgetSettingsConfigurationActivity(WidgetSettingsConfigurationActivity widgetSettingsConfigurationActivity) {
      widgetSettingsConfigurationActivity.screenNavigator = singletonCImpl.screenNavigatorImpl();
      widgetSettingsConfigurationActivity.setAppPermissionTracker(singletonCImpl.appPermissionTrackerProvider.get());
      widgetSettingsConfigurationActivity.setPreferenceService(singletonCImpl.preferenceServiceProvider.get());
      widgetSettingsConfigurationActivity.gson = singletonCImpl.gsonProvider.get();
    }

    @Override
    public void inject(RequestScreen requestScreen) {
      injectRequestScreen(requestScreen);
    }

    @Override
    public void inject(AccountActivity accountActivity) {
      injectAccountActivity(accountActivity);
    }

    @Override
    public void inject(RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity) {
      injectRainAlertAdvancedSettingActivity(rainAlertAdvancedSettingActivity);
    }

    @Override
    public void inject(ChangeCountryActivity changeCountryActivity) {
      injectChangeCountryActivity(changeCountryActivity);
    }

    @Override
    public void inject(CreateAccountActivity createAccountActivity) {
      injectCreateAccountActivity(createAccountActivity);
    }

    @Override
    public void inject(DailyForecastNotificationActivity dailyForecastNotificationActivity) {
      injectDailyForecastNotificationActivity(dailyForecastNotificationActivity);
    }

    @Override
    public void injectIncomingRainAlertActivity(IncomingRainAlertActivity incomingRainAlertActivity) {
      injectIncomingRainAlertActivity2(incomingRainAlertActivity);
    }

    @Override
    public void injectMeasurementActivity(MeasurementActivity measurementActivity) {
      injectMeasurementActivity2(measurementActivity);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(TabOrderActivity tabOrderActivity) {
      injectTabOrderActivity(tabOrderActivity);
    }

    @Override
    public void inject(VoiceNotificationActivity voiceNotificationActivity) {
      injectVoiceNotificationActivity(voiceNotificationActivity);
    }

    @Override
    public void injectCreateNotificationActivity(CreateNotificationActivity createNotificationActivity) {
      injectCreateNotificationActivity2(createNotificationActivity);
    }

    @Override
    public void injectWeatherWarningListActivity(WeatherWarningListActivity weatherWarningListActivity) {
      injectWeatherWarningListActivity2(weatherWarningListActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectSunActivity(SunActivity sunActivity) {
      injectSunActivity2(sunActivity);
    }

    @Override
    public void injectSwellActivity(SwellActivity swellActivity) {
      injectSwellActivity2(swellActivity);
    }

    @Override
    public void injectTidesActivity(TidesActivity tidesActivity) {
      injectTidesActivity2(tidesActivity);
    }

    @Override
    public void inject(UvActivity uvActivity) {
      injectUvActivity(uvActivity);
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
    public void inject(WarningsOverviewActivity warningsOverviewActivity) {
      injectWarningsOverviewActivity(warningsOverviewActivity);
    }

    @Override
    public void inject(WeatherActivity weatherActivity) {
      injectWeatherActivity(weatherActivity);
    }

    @Override
    public void inject(WindActivity windActivity) {
      injectWindActivity(windActivity);
    }

    @Override
    public void inject(HelpAndInfoActivity helpAndInfoActivity) {
      injectHelpAndInfoActivity(helpAndInfoActivity);
    }

    @CanIgnoreReturnValue
    private SubscriptionActivity injectSubscriptionActivity2(SubscriptionActivity instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private ManageSubscriptionActivity injectManageSubscriptionActivity2(ManageSubscriptionActivity instance) {
      instance.billingClient = singletonCImpl.billingClientImplProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private CustomWeatherAlertActivity injectCustomWeatherAlertActivity(CustomWeatherAlertActivity instance) {
      return instance;
    }

    @CanIgnoreReturnValue
    private CameraActivity injectCameraActivity2(CameraActivity instance) {
      return instance;
    }

    @CanIgnoreReturnValue
    private FavoritesActivity injectFavoritesActivity2(FavoritesActivity instance) {
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.widgetManager = singletonCImpl.widgetManager();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      instance.getLocationByIdUseCase = singletonCImpl.getLocationByIdUseCase2();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.jsonParser = singletonCImpl.gsonProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private GraphsActivity injectGraphsActivity2(GraphsActivity instance) {
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      instance.appPermissionTracker = singletonCImpl.appPermissionTrackerProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.gson = singletonCImpl.gsonProvider.get();
      instance.warningListSync = singletonCImpl.warningListSyncProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private HtmlActivity injectHtmlActivity2(HtmlActivity instance) {
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      instance.appPermissionTracker = singletonCImpl.appPermissionTrackerProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.gson = singletonCImpl.gsonProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private LayersActivity injectLayersActivity(LayersActivity instance) {
      instance.databaseRepository = singletonCImpl.databaseRepositoryProvider.get();
      instance.remoteRepository = singletonCImpl.remoteRepositoryProvider.get();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      instance.presenter = singletonCImpl.mainPresenter();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      return instance;
    }

    @CanIgnoreReturnValue
    private MappingActivity injectMappingActivity(MappingActivity instance) {
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      instance.appPermissionTracker = singletonCImpl.appPermissionTrackerProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.gson = singletonCImpl.gsonProvider.get();
      instance.presenter = singletonCImpl.mappingPresenter();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.databaseRepository = singletonCImpl.databaseRepositoryProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.billingManager = singletonCImpl.billingClientImplProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private MoonActivity injectMoonActivity2(MoonActivity instance) {
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      instance.appPermissionTracker = singletonCImpl.appPermissionTrackerProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.gson = singletonCImpl.gsonProvider.get();
      instance.warningListSync = singletonCImpl.warningListSyncProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private NewUserWelcomeFlowActivity injectNewUserWelcomeFlowActivity2(NewUserWelcomeFlowActivity instance) {
      instance.defaults = singletonCImpl.defaults();
      instance.pushNotificationManager = singletonCImpl.pushNotificationManagerProvider.get();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.jsonParser = singletonCImpl.gsonProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private PromoLoginActivity injectPromoLoginActivity2(PromoLoginActivity instance) {
      instance.defaults = singletonCImpl.defaults();
      return instance;
    }

    @CanIgnoreReturnValue
    private RainfallActivity injectRainfallActivity2(RainfallActivity instance) {
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      instance.appPermissionTracker = singletonCImpl.appPermissionTrackerProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.gson = singletonCImpl.gsonProvider.get();
      instance.warningListSync = singletonCImpl.warningListSyncProvider.get();
      instance.databaseRepository = singletonCImpl.databaseRepositoryProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private RequestScreen injectRequestScreen(RequestScreen instance) {
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      instance.appPermissionTracker = singletonCImpl.appPermissionTrackerProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.gson = singletonCImpl.gsonProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private AccountActivity injectAccountActivity(AccountActivity instance) {
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.defaults = singletonCImpl.defaults();
      return instance;
    }

    @CanIgnoreReturnValue
    private RainAlertAdvancedSettingActivity injectRainAlertAdvancedSettingActivity(RainAlertAdvancedSettingActivity instance) {
      instance.setScreenNavigator(singletonCImpl.screenNavigatorImpl());
      instance.setAppPermissionTracker(singletonCImpl.appPermissionTrackerProvider.get());
      instance.setPreferenceService(singletonCImpl.preferenceServiceProvider.get());
      instance.setGson(singletonCImpl.gsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChangeCountryActivity injectChangeCountryActivity(ChangeCountryActivity instance) {
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateAccountActivity injectCreateAccountActivity(CreateAccountActivity instance) {
      instance.defaults = singletonCImpl.defaults();
      return instance;
    }

    @CanIgnoreReturnValue
    private DailyForecastNotificationActivity injectDailyForecastNotificationActivity(DailyForecastNotificationActivity instance) {
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.dailyForecastNotificationAlarmManager = singletonCImpl.dailyForecastNotificationAlarmManagerProvider.get();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      return instance;
    }

    @CanIgnoreReturnValue
    private IncomingRainAlertActivity injectIncomingRainAlertActivity2(IncomingRainAlertActivity instance) {
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      return instance;
    }

    @CanIgnoreReturnValue
    private MeasurementActivity injectMeasurementActivity2(MeasurementActivity instance) {
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.defaults = singletonCImpl.defaults();
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      return instance;
    }

    @CanIgnoreReturnValue
    private TabOrderActivity injectTabOrderActivity(TabOrderActivity instance) {
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private VoiceNotificationActivity injectVoiceNotificationActivity(VoiceNotificationActivity instance) {
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateNotificationActivity injectCreateNotificationActivity2(CreateNotificationActivity instance) {
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      instance.gson = singletonCImpl.gsonProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private WeatherWarningListActivity injectWeatherWarningListActivity2(WeatherWarningListActivity instance) {
      instance.reviewRatingProvider = singletonCImpl.reviewRatingProviderProvider.get();
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.jsonParser = singletonCImpl.gsonProvider.get();
      instance.pushNotificationManager = singletonCImpl.pushNotificationManagerProvider.get();
      instance.databaseRepository = singletonCImpl.databaseRepositoryProvider.get();
      instance.localRepository = singletonCImpl.localRepository();
      return instance;
    }

    @CanIgnoreReturnValue
    private SunActivity injectSunActivity2(SunActivity instance) {
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      instance.appPermissionTracker = singletonCImpl.appPermissionTrackerProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.gson = singletonCImpl.gsonProvider.get();
      instance.warningListSync = singletonCImpl.warningListSyncProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private SwellActivity injectSwellActivity2(SwellActivity instance) {
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      instance.appPermissionTracker = singletonCImpl.appPermissionTrackerProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.gson = singletonCImpl.gsonProvider.get();
      instance.databaseRepository = singletonCImpl.databaseRepositoryProvider.get();
      instance.swellPresenter = singletonCImpl.swellPresenter();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.warningListSync = singletonCImpl.warningListSyncProvider.get();
      instance.workerManager = singletonCImpl.workerManagerProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private TidesActivity injectTidesActivity2(TidesActivity instance) {
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      instance.appPermissionTracker = singletonCImpl.appPermissionTrackerProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.gson = singletonCImpl.gsonProvider.get();
      instance.databaseRepository = singletonCImpl.databaseRepositoryProvider.get();
      instance.presenter = singletonCImpl.tidesPresenter();
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      instance.warningListSync = singletonCImpl.warningListSyncProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.workerManager = singletonCImpl.workerManagerProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private UvActivity injectUvActivity(UvActivity instance) {
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      instance.appPermissionTracker = singletonCImpl.appPermissionTrackerProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.gson = singletonCImpl.gsonProvider.get();
      instance.warningListSync = singletonCImpl.warningListSyncProvider.get();
      instance.databaseRepository = singletonCImpl.databaseRepositoryProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private WarningDetailActivity injectWarningDetailActivity(WarningDetailActivity instance) {
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      instance.appPermissionTracker = singletonCImpl.appPermissionTrackerProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.gson = singletonCImpl.gsonProvider.get();
      instance.presenter = singletonCImpl.warningDetailPresenter();
      return instance;
    }

    @CanIgnoreReturnValue
    private WarningsActivity injectWarningsActivity(WarningsActivity instance) {
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      instance.appPermissionTracker = singletonCImpl.appPermissionTrackerProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.gson = singletonCImpl.gsonProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private WarningsOverviewActivity injectWarningsOverviewActivity(WarningsOverviewActivity instance) {
      return instance;
    }

    @CanIgnoreReturnValue
    private WeatherActivity injectWeatherActivity(WeatherActivity instance) {
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      instance.appPermissionTracker = singletonCImpl.appPermissionTrackerProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.gson = singletonCImpl.gsonProvider.get();
      instance.warningListSync = singletonCImpl.warningListSyncProvider.get();
      instance.databaseRepository = singletonCImpl.databaseRepositoryProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private WindActivity injectWindActivity(WindActivity instance) {
      instance.screenNavigator = singletonCImpl.screenNavigatorImpl();
      instance.appPermissionTracker = singletonCImpl.appPermissionTrackerProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.gson = singletonCImpl.gsonProvider.get();
      instance.databaseRepository = singletonCImpl.databaseRepositoryProvider.get();
      instance.warningListSync = singletonCImpl.warningListSyncProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private HelpAndInfoActivity injectHelpAndInfoActivity(HelpAndInfoActivity instance) {
      instance.locationProvider = singletonCImpl.locationProviderProvider.get();
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return MapBuilder.<Class<?>, Boolean>newMapBuilder(28).put(AccountViewModel.class, true).put(AlertPickerViewModel.class, true).put(AuthenticationViewModel.class, true).put(CameraViewModel.class, true).put(ChangeCountryViewModel.class, true).put(CreateNotificationViewModel.class, true).put(CustomWeatherAlertListViewModel.class, true).put(CustomWeatherAlertViewModel.class, true).put(DailyForecastNotificationViewModel.class, true).put(DebugViewModel.class, true).put(FavoritesViewModel.class, true).put(ForecastRadarLogViewModel.class, true).put(ForecastRadarRunsViewModel.class, true).put(InAppPromptViewModel.class, true).put(IncomingRainAlertViewModel.class, true).put(InlineMapsViewModel.class, true).put(MeasurementViewModel.class, true).put(MediaUploadViewModel.class, true).put(NewUserWelcomeFlowViewModel.class, true).put(RainAlertAdvancedSettingViewModel.class, true).put(SettingsViewModel.class, true).put(SignInViewModel.class, true).put(SubscriptionViewModel.class, true).put(TabOrderViewModel.class, true).put(VoiceNotificationViewModel.class, true).put(WarningsViewModel.class, true).put(WeatherWarningListViewModel.class, true).put(WidgetSettingsConfigurationViewModel.class, true).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, this);
    }
  }

  private static final class ViewModelCImpl extends AlneLinApplication_HiltComponents.ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    Provider<AccountViewModel> accountViewModelProvider;

    Provider<AlertPickerViewModel> alertPickerViewModelProvider;

    Provider<AuthenticationViewModel> authenticationViewModelProvider;

    Provider<CameraViewModel> cameraViewModelProvider;

    Provider<ChangeCountryViewModel> changeCountryViewModelProvider;

    Provider<CreateNotificationViewModel> createNotificationViewModelProvider;

    Provider<CustomWeatherAlertListViewModel> customWeatherAlertListViewModelProvider;

    Provider<CustomWeatherAlertViewModel> customWeatherAlertViewModelProvider;

    Provider<DailyForecastNotificationViewModel> dailyForecastNotificationViewModelProvider;

    Provider<DebugViewModel> debugViewModelProvider;

    Provider<FavoritesViewModel> favoritesViewModelProvider;

    Provider<ForecastRadarLogViewModel> forecastRadarLogViewModelProvider;

    Provider<ForecastRadarRunsViewModel> forecastRadarRunsViewModelProvider;

    Provider<InAppPromptViewModel> inAppPromptViewModelProvider;

    Provider<IncomingRainAlertViewModel> incomingRainAlertViewModelProvider;

    Provider<InlineMapsViewModel> inlineMapsViewModelProvider;

    Provider<MeasurementViewModel> measurementViewModelProvider;

    Provider<MediaUploadViewModel> mediaUploadViewModelProvider;

    Provider<NewUserWelcomeFlowViewModel> newUserWelcomeFlowViewModelProvider;

    Provider<RainAlertAdvancedSettingViewModel> rainAlertAdvancedSettingViewModelProvider;

    Provider<SettingsViewModel> settingsViewModelProvider;

    Provider<SignInViewModel> signInViewModelProvider;

    Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    Provider<TabOrderViewModel> tabOrderViewModelProvider;

    Provider<VoiceNotificationViewModel> voiceNotificationViewModelProvider;

    Provider<WarningsViewModel> warningsViewModelProvider;

    Provider<WeatherWarningListViewModel> weatherWarningListViewModelProvider;

    Provider<WidgetSettingsConfigurationViewModel> widgetSettingsConfigurationViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize();
    }

    private void initialize() {
      this.accountViewModelProvider = new SwitchingProvider<AccountViewModel>(singletonCImpl, viewModelCImpl, 0);
      this.alertPickerViewModelProvider = new SwitchingProvider<AlertPickerViewModel>(singletonCImpl, viewModelCImpl, 1);
      this.authenticationViewModelProvider = new SwitchingProvider<AuthenticationViewModel>(singletonCImpl, viewModelCImpl, 2);
      this.cameraViewModelProvider = new SwitchingProvider<CameraViewModel>(singletonCImpl, viewModelCImpl, 3);
      this.changeCountryViewModelProvider = new SwitchingProvider<ChangeCountryViewModel>(singletonCImpl, viewModelCImpl, 4);
      this.createNotificationViewModelProvider = new SwitchingProvider<CreateNotificationViewModel>(singletonCImpl, viewModelCImpl, 5);
      this.customWeatherAlertListViewModelProvider = new SwitchingProvider<CustomWeatherAlertListViewModel>(singletonCImpl, viewModelCImpl, 6);
      this.customWeatherAlertViewModelProvider = new SwitchingProvider<CustomWeatherAlertViewModel>(singletonCImpl, viewModelCImpl, 7);
      this.dailyForecastNotificationViewModelProvider = new SwitchingProvider<DailyForecastNotificationViewModel>(singletonCImpl, viewModelCImpl, 8);
      this.debugViewModelProvider = new SwitchingProvider<DebugViewModel>(singletonCImpl, viewModelCImpl, 9);
      this.favoritesViewModelProvider = new SwitchingProvider<FavoritesViewModel>(singletonCImpl, viewModelCImpl, 10);
      this.forecastRadarLogViewModelProvider = new SwitchingProvider<ForecastRadarLogViewModel>(singletonCImpl, viewModelCImpl, 11);
      this.forecastRadarRunsViewModelProvider = new SwitchingProvider<ForecastRadarRunsViewModel>(singletonCImpl, viewModelCImpl, 12);
      this.inAppPromptViewModelProvider = new SwitchingProvider<InAppPromptViewModel>(singletonCImpl, viewModelCImpl, 13);
      this.incomingRainAlertViewModelProvider = new SwitchingProvider<IncomingRainAlertViewModel>(singletonCImpl, viewModelCImpl, 14);
      this.inlineMapsViewModelProvider = new SwitchingProvider<InlineMapsViewModel>(singletonCImpl, viewModelCImpl, 15);
      this.measurementViewModelProvider = new SwitchingProvider<MeasurementViewModel>(singletonCImpl, viewModelCImpl, 16);
      this.mediaUploadViewModelProvider = new SwitchingProvider<MediaUploadViewModel>(singletonCImpl, viewModelCImpl, 17);
      this.newUserWelcomeFlowViewModelProvider = new SwitchingProvider<NewUserWelcomeFlowViewModel>(singletonCImpl, viewModelCImpl, 18);
      this.rainAlertAdvancedSettingViewModelProvider = new SwitchingProvider<RainAlertAdvancedSettingViewModel>(singletonCImpl, viewModelCImpl, 19);
      this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(singletonCImpl, viewModelCImpl, 20);
      this.signInViewModelProvider = new SwitchingProvider<SignInViewModel>(singletonCImpl, viewModelCImpl, 21);
      this.subscriptionViewModelProvider = new SwitchingProvider<SubscriptionViewModel>(singletonCImpl, viewModelCImpl, 22);
      this.tabOrderViewModelProvider = new SwitchingProvider<TabOrderViewModel>(singletonCImpl, viewModelCImpl, 23);
      this.voiceNotificationViewModelProvider = new SwitchingProvider<VoiceNotificationViewModel>(singletonCImpl, viewModelCImpl, 24);
      this.warningsViewModelProvider = new SwitchingProvider<WarningsViewModel>(singletonCImpl, viewModelCImpl, 25);
      this.weatherWarningListViewModelProvider = new SwitchingProvider<WeatherWarningListViewModel>(singletonCImpl, viewModelCImpl, 26);
      this.widgetSettingsConfigurationViewModelProvider = new SwitchingProvider<WidgetSettingsConfigurationViewModel>(singletonCImpl, viewModelCImpl, 27);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<Class<?>, javax.inject.Provider<ViewModel>>newMapBuilder(28).put(AccountViewModel.class, (javax.inject.Provider) accountViewModelProvider).put(AlertPickerViewModel.class, (javax.inject.Provider) alertPickerViewModelProvider).put(AuthenticationViewModel.class, (javax.inject.Provider) authenticationViewModelProvider).put(CameraViewModel.class, (javax.inject.Provider) cameraViewModelProvider).put(ChangeCountryViewModel.class, (javax.inject.Provider) changeCountryViewModelProvider).put(CreateNotificationViewModel.class, (javax.inject.Provider) createNotificationViewModelProvider).put(CustomWeatherAlertListViewModel.class, (javax.inject.Provider) customWeatherAlertListViewModelProvider).put(CustomWeatherAlertViewModel.class, (javax.inject.Provider) customWeatherAlertViewModelProvider).put(DailyForecastNotificationViewModel.class, (javax.inject.Provider) dailyForecastNotificationViewModelProvider).put(DebugViewModel.class, (javax.inject.Provider) debugViewModelProvider).put(FavoritesViewModel.class, (javax.inject.Provider) favoritesViewModelProvider).put(ForecastRadarLogViewModel.class, (javax.inject.Provider) forecastRadarLogViewModelProvider).put(ForecastRadarRunsViewModel.class, (javax.inject.Provider) forecastRadarRunsViewModelProvider).put(InAppPromptViewModel.class, (javax.inject.Provider) inAppPromptViewModelProvider).put(IncomingRainAlertViewModel.class, (javax.inject.Provider) incomingRainAlertViewModelProvider).put(InlineMapsViewModel.class, (javax.inject.Provider) inlineMapsViewModelProvider).put(MeasurementViewModel.class, (javax.inject.Provider) measurementViewModelProvider).put(MediaUploadViewModel.class, (javax.inject.Provider) mediaUploadViewModelProvider).put(NewUserWelcomeFlowViewModel.class, (javax.inject.Provider) newUserWelcomeFlowViewModelProvider).put(RainAlertAdvancedSettingViewModel.class, (javax.inject.Provider) rainAlertAdvancedSettingViewModelProvider).put(SettingsViewModel.class, (javax.inject.Provider) settingsViewModelProvider).put(SignInViewModel.class, (javax.inject.Provider) signInViewModelProvider).put(SubscriptionViewModel.class, (javax.inject.Provider) subscriptionViewModelProvider).put(TabOrderViewModel.class, (javax.inject.Provider) tabOrderViewModelProvider).put(VoiceNotificationViewModel.class, (javax.inject.Provider) voiceNotificationViewModelProvider).put(WarningsViewModel.class, (javax.inject.Provider) warningsViewModelProvider).put(WeatherWarningListViewModel.class, (javax.inject.Provider) weatherWarningListViewModelProvider).put(WidgetSettingsConfigurationViewModel.class, (javax.inject.Provider) widgetSettingsConfigurationViewModelProvider).build();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // au.com.alnelin.features.settings.accounts.AccountViewModel
          return (T) new AccountViewModel(singletonCImpl.localRepository(), singletonCImpl.appPermissionTrackerProvider.get(), singletonCImpl.databaseRepositoryProvider.get(), singletonCImpl.schedulerProvider.get(), singletonCImpl.remoteRepositoryProvider.get(), singletonCImpl.serviceManagerProvider.get(), singletonCImpl.pushNotificationManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // au.com.alnelin.features.settings.voice.AlertPickerViewModel
          return (T) new AlertPickerViewModel(singletonCImpl.preferenceServiceProvider.get());

          case 2: // au.com.alnelin.features.settings.accounts.AuthenticationViewModel
          return (T) new AuthenticationViewModel(singletonCImpl.schedulerProvider.get(), singletonCImpl.remoteRepositoryProvider.get(), singletonCImpl.databaseRepositoryProvider.get(), singletonCImpl.localRepository(), singletonCImpl.appPermissionTrackerProvider.get(), singletonCImpl.preferenceServiceProvider.get(), singletonCImpl.pushNotificationManagerProvider.get(), singletonCImpl.workerManagerProvider.get(), singletonCImpl.serviceManagerProvider.get());

          case 3: // au.com.alnelin.features.camera.CameraViewModel
          return (T) new CameraViewModel(singletonCImpl.locationInformationImpl(), singletonCImpl.databaseRepositoryProvider.get(), singletonCImpl.localRepositoryProvider.get(), singletonCImpl.defaults(), singletonCImpl.cameraUseCase(), singletonCImpl.cameraShareUseCase(), singletonCImpl.getCameraWidgetDataByCoordinatesUseCase());

          case 4: // au.com.alnelin.features.settings.changecountry.ChangeCountryViewModel
          return (T) new ChangeCountryViewModel(singletonCImpl.preferenceServiceProvider.get(), singletonCImpl.localRepositoryProvider.get(), singletonCImpl.databaseRepositoryProvider.get(), singletonCImpl.pushNotificationManagerProvider.get(), singletonCImpl.locationProviderProvider.get());

          case 5: // au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationViewModel
          return (T) new CreateNotificationViewModel(singletonCImpl.schedulerProvider.get(), singletonCImpl.localRepositoryProvider.get(), singletonCImpl.remoteRepositoryProvider.get(), singletonCImpl.databaseRepositoryProvider.get(), singletonCImpl.getContactsUseCase(), singletonCImpl.gsonProvider.get(), singletonCImpl.locationProviderProvider.get(), singletonCImpl.workerManagerProvider.get());

          case 6: // au.com.alnelin.customweatheralert.ui.list.CustomWeatherAlertListViewModel
          return (T) new CustomWeatherAlertListViewModel(singletonCImpl.getCustomAlertListUseCase(), singletonCImpl.concreteRemoteRepository(), singletonCImpl.databaseRepositoryProvider.get(), singletonCImpl.gsonProvider.get(), singletonCImpl.getAlertConditionUseCase(), singletonCImpl.updateCustomAlertUseCase());

          case 7: // au.com.alnelin.customweatheralert.ui.CustomWeatherAlertViewModel
          return (T) new CustomWeatherAlertViewModel(singletonCImpl.getConditionsConfigurationsUseCase(), singletonCImpl.getContactsUseCase2(), singletonCImpl.createCustomAlertUserCase(), singletonCImpl.updateCustomAlertUseCase(), singletonCImpl.databaseRepositoryProvider.get(), singletonCImpl.preferenceServiceProvider.get(), singletonCImpl.gsonProvider.get(), singletonCImpl.getClosestLocationUseCase(), singletonCImpl.getWeatherStationInformationUseCase());

          case 8: // au.com.alnelin.features.settings.daily_forecast.DailyForecastNotificationViewModel
          return (T) new DailyForecastNotificationViewModel(singletonCImpl.preferenceServiceProvider.get(), singletonCImpl.dailyForecastDataUseCase());

          case 9: // au.com.alnelin.features.settings.debug.DebugViewModel
          return (T) new DebugViewModel(singletonCImpl.preferenceServiceProvider.get(), singletonCImpl.gsonProvider.get());

          case 10: // au.com.alnelin.features.favourites.FavoritesViewModel
          return (T) new FavoritesViewModel(singletonCImpl.schedulerProvider.get(), singletonCImpl.localRepositoryProvider.get(), singletonCImpl.remoteRepositoryProvider.get(), singletonCImpl.databaseRepositoryProvider.get(), singletonCImpl.preferenceServiceProvider.get(), singletonCImpl.locationProviderProvider.get(), singletonCImpl.resetDefaultGraphUseCase(), singletonCImpl.saveGraphConfigurationUseCase(), singletonCImpl.workerManagerProvider.get(), singletonCImpl.screenNavigatorImpl());

          case 11: // au.com.alnelin.features.forecastRadarLog.ForecastRadarLogViewModel
          return (T) new ForecastRadarLogViewModel();

          case 12: // au.com.alnelin.features.settings.forecastradarruns.ForecastRadarRunsViewModel
          return (T) new ForecastRadarRunsViewModel(singletonCImpl.getUidUseCase(), singletonCImpl.getForecastLogsUseCase());

          case 13: // au.com.alnelin.features.settings.inappprompts.InAppPromptViewModel
          return (T) new InAppPromptViewModel(singletonCImpl.preferenceServiceProvider.get());

          case 14: // au.com.alnelin.features.settings.incomingrainalerts.IncomingRainAlertViewModel
          return (T) new IncomingRainAlertViewModel(singletonCImpl.localRepository(), singletonCImpl.rainAlertNotificationUseCase(), singletonCImpl.fetchRainAlertNotificationsUseCase(), singletonCImpl.updateRainAlertNotificationUseCase(), singletonCImpl.closestRadarStationUseCase(), singletonCImpl.getUidUseCase(), singletonCImpl.appPermissionTrackerProvider.get(), singletonCImpl.rainAlertExclusionListManager(), singletonCImpl.databaseRepositoryProvider.get(), singletonCImpl.gsonProvider.get(), singletonCImpl.workerManagerProvider.get());

          case 15: // au.com.alnelin.inlinemaps.ui.InlineMapsViewModel
          return (T) new InlineMapsViewModel(singletonCImpl.getOverlayDataUseCase(), singletonCImpl.locationInformationImpl());

          case 16: // au.com.alnelin.features.settings.measurement.MeasurementViewModel
          return (T) new MeasurementViewModel(singletonCImpl.localRepositoryProvider.get(), singletonCImpl.remoteRepositoryProvider.get(), singletonCImpl.databaseRepositoryProvider.get(), singletonCImpl.preferenceServiceProvider.get());

          case 17: // au.com.alnelin.mediaupload.MediaUploadViewModel
          return (T) new MediaUploadViewModel();

          case 18: // au.com.alnelin.features.newuser.NewUserWelcomeFlowViewModel
          return (T) new NewUserWelcomeFlowViewModel(singletonCImpl.databaseRepositoryProvider.get(), singletonCImpl.appPermissionTrackerProvider.get(), singletonCImpl.preferenceServiceProvider.get());

          case 19: // au.com.alnelin.features.settings.advancedrainalerts.RainAlertAdvancedSettingViewModel
          return (T) new RainAlertAdvancedSettingViewModel(singletonCImpl.localRepositoryProvider.get(), singletonCImpl.getUidUseCase(), singletonCImpl.fetchRainAlertNotificationsUseCase(), singletonCImpl.updateCustomAlertUseCase(), singletonCImpl.databaseRepositoryProvider.get(), singletonCImpl.gsonProvider.get(), singletonCImpl.workerManagerProvider.get());

          case 20: // au.com.alnelin.features.settings.settings.SettingsViewModel
          return (T) new SettingsViewModel(singletonCImpl.localRepositoryProvider.get(), singletonCImpl.remoteRepositoryProvider.get(), singletonCImpl.databaseRepositoryProvider.get(), singletonCImpl.appPermissionTrackerProvider.get(), singletonCImpl.preferenceServiceProvider.get(), singletonCImpl.gsonProvider.get(), singletonCImpl.getClosestLocationUseCase(), singletonCImpl.getWeatherStationInformationUseCase(), singletonCImpl.logFile(), singletonCImpl.rainAlertExclusionListManager());

          case 21: // au.com.alnelin.features.settings.signin.SignInViewModel
          return (T) new SignInViewModel(singletonCImpl.schedulerProvider.get(), singletonCImpl.remoteRepositoryProvider.get(), singletonCImpl.databaseRepositoryProvider.get(), singletonCImpl.localRepository(), singletonCImpl.appPermissionTrackerProvider.get(), singletonCImpl.preferenceServiceProvider.get(), singletonCImpl.pushNotificationManagerProvider.get(), singletonCImpl.workerManagerProvider.get(), singletonCImpl.serviceManagerProvider.get());

          case 22: // au.com.alnelin.billing.subscription.SubscriptionViewModel
          return (T) new SubscriptionViewModel(singletonCImpl.localRepository(), singletonCImpl.gsonProvider.get());

          case 23: // au.com.alnelin.features.settings.taborder.TabOrderViewModel
          return (T) new TabOrderViewModel(singletonCImpl.preferenceServiceProvider.get());

          case 24: // au.com.alnelin.features.settings.voice.VoiceNotificationViewModel
          return (T) new VoiceNotificationViewModel(singletonCImpl.preferenceServiceProvider.get());

          case 25: // au.com.alnelin.features.warning.compose.WarningsViewModel
          return (T) new WarningsViewModel(singletonCImpl.schedulerProvider.get(), singletonCImpl.localRepositoryProvider.get(), singletonCImpl.remoteRepositoryProvider.get(), singletonCImpl.locationProviderProvider.get(), singletonCImpl.preferenceServiceProvider.get(), singletonCImpl.defaults(), singletonCImpl.lastLocationUseCase());

          case 26: // au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListViewModel
          return (T) new WeatherWarningListViewModel(singletonCImpl.schedulerProvider.get(), singletonCImpl.remoteRepositoryProvider.get(), singletonCImpl.databaseRepositoryProvider.get(), singletonCImpl.gsonProvider.get());

          case 27: // au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationViewModel
          return (T) new WidgetSettingsConfigurationViewModel(singletonCImpl.localRepositoryProvider.get(), singletonCImpl.gsonProvider.get(), singletonCImpl.locationProviderProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl extends AlneLinApplication_HiltComponents.ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final ActivityRetainedLifecycle lifecycle = new RetainedLifecycleImpl();

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }
  }

  private static final class ServiceCImpl extends AlneLinApplication_HiltComponents.ServiceC implements DailyForecastNotificationService_GeneratedInjector,
      DefaultWarningService_GeneratedInjector,
      IncomingRainAlertNotificationService_GeneratedInjector,
      NotificationSyncService_GeneratedInjector,
      MyFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectDailyForecastNotificationService(DailyForecastNotificationService dailyForecastNotificationService) {
      injectDailyForecastNotificationService2(dailyForecastNotificationService);
    }

    @Override
    public void injectDefaultWarningService(DefaultWarningService defaultWarningService) {
      injectDefaultWarningService2(defaultWarningService);
    }

    @Override
    public void injectIncomingRainAlertNotificationService(IncomingRainAlertNotificationService incomingRainAlertNotificationService) {
      injectIncomingRainAlertNotificationService2(incomingRainAlertNotificationService);
    }

    @Override
    public void injectNotificationSyncService(NotificationSyncService notificationSyncService) {
      injectNotificationSyncService2(notificationSyncService);
    }

    @Override
    public void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService2(myFirebaseMessagingService);
    }

    @CanIgnoreReturnValue
    private DailyForecastNotificationService injectDailyForecastNotificationService2(DailyForecastNotificationService instance) {
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private DefaultWarningService injectDefaultWarningService2(DefaultWarningService instance) {
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.createWarningNotificationUseCase = singletonCImpl.createWarningNotificationUseCase();
      instance.remoteRepository = singletonCImpl.remoteRepositoryProvider.get();
      instance.appPermissionTracker = singletonCImpl.appPermissionTrackerProvider.get();
      instance.gson = singletonCImpl.gsonProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private IncomingRainAlertNotificationService injectIncomingRainAlertNotificationService2(IncomingRainAlertNotificationService instance) {
      instance.getUidUseCase = singletonCImpl.getUidUseCase();
      instance.rainAlertNotificationUseCase = singletonCImpl.rainAlertNotificationUseCase();
      instance.deviceLocationUseCase = singletonCImpl.deviceLocationUseCase();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.rainAlertExclusionListManager = singletonCImpl.rainAlertExclusionListManager();
      instance.tracking = new ApplicationModule_ProvideTrackingFactory().get();
      instance.gson = singletonCImpl.gsonProvider.get();
      instance.databaseRepository = singletonCImpl.databaseRepositoryProvider.get();
      instance.workerManager = singletonCImpl.workerManagerProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationSyncService injectNotificationSyncService2(NotificationSyncService instance) {
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.remoteRepository = singletonCImpl.remoteRepositoryProvider.get();
      instance.databaseRepository = singletonCImpl.databaseRepositoryProvider.get();
      instance.gson = singletonCImpl.gsonProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private MyFirebaseMessagingService injectMyFirebaseMessagingService2(MyFirebaseMessagingService instance) {
      instance.pushNotificationManager = singletonCImpl.pushNotificationManagerProvider.get();
      instance.preferenceService = singletonCImpl.preferenceServiceProvider.get();
      instance.workerManager = singletonCImpl.workerManagerProvider.get();
      return instance;
    }

  }

  public static final class SingletonCImpl extends AlneLinApplication_HiltComponents.SingletonC implements AlneLinApplication_GeneratedInjector,
      DailyForecastBroadcastReceiver_GeneratedInjector,
      SubscriptionExpiryReceiver_GeneratedInjector,
      AdsDependencyEntryPoint,
      LocationProviderEntryPoint,
      PreferenceDependencyEntryPoint,
      BootCompleteReceiver_GeneratedInjector,
      TimeChangedReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
    private final ApplicationContextModule applicationContextModule;

    final SingletonCImpl singletonCImpl = this;

    Provider<PreferenceService> preferenceServiceProvider;

    Provider<Scheduler> schedulerProvider;

    Provider<Gson> gsonProvider;

    Provider<IDatabaseRepository> databaseRepositoryProvider;

    Provider<ILocalRepository> localRepositoryProvider;

    Provider<IRemoteRepository> remoteRepositoryProvider;

    Provider<AlneLinService> alneLinServiceProvider;

    Provider<OkHttpClient> okHttpClientProvider;

    Provider<Boolean> widgetInitialized;

    Provider<AppPermissionTracker> appPermissionTrackerProvider;

    Provider<ServiceManager> serviceManagerProvider;

    Provider<Picasso> picassoProvider;

    Provider<LocationProvider> locationProviderProvider;

    Provider<DownloadRadarInAdvance> downloadRadarInAdvanceProvider;

    Provider<WorkerManager> workerManagerProvider;

    Provider<GoogleLocationDataSource> googleLocationDataSourceProvider;

    Provider<DailyForecastNotificationAlarmManager> dailyForecastNotificationAlarmManagerProvider;

    Provider<WarningListSync> warningListSyncProvider;

    Provider<BillingClientImpl> billingClientImplProvider;

    Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    Provider<PushNotificationManager> pushNotificationManagerProvider;

    Provider<ReviewRatingProvider> reviewRatingProviderProvider;

    Provider<CustomAlertNotificationWorker_AssistedFactory> customAlertNotificationWorker_AssistedFactoryProvider;

    Provider<DailyForecastWorker_AssistedFactory> dailyForecastWorker_AssistedFactoryProvider;

    Provider<DefaultGraphLocationChangeWorker_AssistedFactory> defaultGraphLocationChangeWorker_AssistedFactoryProvider;

    Provider<DeleteAccountWorker_AssistedFactory> deleteAccountWorker_AssistedFactoryProvider;

    Provider<DeleteCacheFileWorker_AssistedFactory> deleteCacheFileWorker_AssistedFactoryProvider;

    Provider<DeleteCacheWorker_AssistedFactory> deleteCacheWorker_AssistedFactoryProvider;

    Provider<FileUploadWorker_AssistedFactory> fileUploadWorker_AssistedFactoryProvider;

    Provider<HeartbeatWorker_AssistedFactory> heartbeatWorker_AssistedFactoryProvider;

    Provider<LocationUploadWorker_AssistedFactory> locationUploadWorker_AssistedFactoryProvider;

    Provider<LocationWorker_AssistedFactory> locationWorker_AssistedFactoryProvider;

    Provider<MoonWidgetWorker_AssistedFactory> moonWidgetWorker_AssistedFactoryProvider;

    Provider<NotificationsPersistenceWorker_AssistedFactory> notificationsPersistenceWorker_AssistedFactoryProvider;

    Provider<RadarWidgetWorker_AssistedFactory> radarWidgetWorker_AssistedFactoryProvider;

    Provider<RainAlertNotificationWorker_AssistedFactory> rainAlertNotificationWorker_AssistedFactoryProvider;

    Provider<RainAlertRepairWorker_AssistedFactory> rainAlertRepairWorker_AssistedFactoryProvider;

    Provider<RainfallWidgetWorker_AssistedFactory> rainfallWidgetWorker_AssistedFactoryProvider;

    Provider<SubscriptionExpiryWorker_AssistedFactory> subscriptionExpiryWorker_AssistedFactoryProvider;

    Provider<SunWidgetWorker_AssistedFactory> sunWidgetWorker_AssistedFactoryProvider;

    Provider<SwellWidgetWorker_AssistedFactory> swellWidgetWorker_AssistedFactoryProvider;

    Provider<SyncAccountInfoWorker_AssistedFactory> syncAccountInfoWorker_AssistedFactoryProvider;

    Provider<TidesWidgetWorker_AssistedFactory> tidesWidgetWorker_AssistedFactoryProvider;

    Provider<UpdateRainAlertAdvancedSettingWorker_AssistedFactory> updateRainAlertAdvancedSettingWorker_AssistedFactoryProvider;

    Provider<UvWidgetWorker_AssistedFactory> uvWidgetWorker_AssistedFactoryProvider;

    Provider<WarningNotificationWorker_AssistedFactory> warningNotificationWorker_AssistedFactoryProvider;

    Provider<WeatherWeeklyForecastWidgetWorker_AssistedFactory> weatherWeeklyForecastWidgetWorker_AssistedFactoryProvider;

    Provider<WeatherWidgetWorker2x1_AssistedFactory> weatherWidgetWorker2x1_AssistedFactoryProvider;
    Provider<WeatherWidgetWorker3x2_AssistedFactory> weatherWidgetWorker3x2_AssistedFactoryProvider;
    Provider<WeatherWidgetWorker5x1_AssistedFactory> weatherWidgetWorker5x1_AssistedFactoryProvider;
    Provider<WeatherWidgetWorker5x2_AssistedFactory> weatherWidgetWorker5x2_AssistedFactoryProvider;
    Provider<WeatherWidgetWorker5x3_AssistedFactory> weatherWidgetWorker5x3_AssistedFactoryProvider;

    Provider<WeatherWidgetWorker_AssistedFactory> weatherWidgetWorker_AssistedFactoryProvider;

    Provider<WidgetWorker_AssistedFactory> widgetWorker_AssistedFactoryProvider;

    Provider<WindWidgetWorker_AssistedFactory> windWidgetWorker_AssistedFactoryProvider;

    Provider<Scheduler> provideSchedulerProvider;

    Provider<IDatabaseRepository> iDatabaseRepositoryProvider;

    Provider<ILocalRepository> iLocalRepositoryProvider;

    Provider<IRemoteRepository> iRemoteRepositoryProvider;

    Provider<Boolean> initializedProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize();
    }

    private ShouldStartRequestScreenLogic shouldStartRequestScreenLogic() {
      return new ShouldStartRequestScreenLogic(rainAlertExclusionListManager(), preferenceServiceProvider.get(), deviceLocationUseCase());
    }

    RainAlertExclusionListManager rainAlertExclusionListManager() {
      return new RainAlertExclusionListManager(localRepositoryProvider.get(), DoubleCheck.lazy(appPermissionTrackerProvider), gsonProvider.get());
    }

    DeviceLocationUseCase deviceLocationUseCase() {
      return new DeviceLocationUseCase(localRepositoryProvider.get());
    }

    Defaults defaults() {
      return ApplicationModule.provideDefaults();
    }

    private WeatherStationsUseCase weatherStationsUseCase() {
      return new WeatherStationsUseCase(databaseRepositoryProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get());
    }

    WidgetManager widgetManager() {
      return new WidgetManager(weatherDataUseCase(), lastLocationUseCase(), localRepositoryProvider.get(), concreteRemoteRepository(), getOrFetchLocationUseCase());
    }

    WeatherDataUseCase weatherDataUseCase() {
      return new WeatherDataUseCase(localRepositoryProvider.get(), remoteRepositoryProvider.get(), databaseRepositoryProvider.get(), networkUtils());
    }

    private NetworkUtils networkUtils() {
      return new NetworkUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    LastLocationUseCase lastLocationUseCase() {
      return new LastLocationUseCase(localRepositoryProvider.get());
    }

    RemoteRepository concreteRemoteRepository() {
      return new RemoteRepository(localRepositoryProvider.get(), alneLinServiceProvider.get());
    }

    private GetOrFetchLocationUseCase getOrFetchLocationUseCase() {
      return new GetOrFetchLocationUseCase(localRepositoryProvider.get(), remoteRepositoryProvider.get(), databaseRepositoryProvider.get(), preferenceServiceProvider.get(), googleLocationDataSourceProvider.get(), defaults(), gsonProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private FBConfigHandler fBConfigHandler() {
      return injectFBConfigHandler(new FBConfigHandler(gsonProvider.get(), localRepositoryProvider.get(), databaseRepositoryProvider.get()));
    }

    private UpdateSubscriptionUseCase updateSubscriptionUseCase() {
      return new UpdateSubscriptionUseCase(concreteRemoteRepository(), databaseRepositoryProvider.get(), preferenceServiceProvider.get(), getAccountByUidUseCase());
    }

    private GetAccountByUidUseCase getAccountByUidUseCase() {
      return new GetAccountByUidUseCase(databaseRepositoryProvider.get(), concreteRemoteRepository());
    }

    private RestoreSubscriptionAccountUseCase restoreSubscriptionAccountUseCase() {
      return new RestoreSubscriptionAccountUseCase(databaseRepositoryProvider.get(), concreteRemoteRepository(), pushNotificationManagerProvider.get(), getAccountByBillingIdUseCase());
    }

    private GetAccountByBillingIdUseCase getAccountByBillingIdUseCase() {
      return new GetAccountByBillingIdUseCase(concreteRemoteRepository());
    }

    private CreateWarningNotificationUseCase createWarningNotificationUseCase() {
      return new CreateWarningNotificationUseCase(localRepositoryProvider.get(), remoteRepositoryProvider.get(), databaseRepositoryProvider.get(), getContactsUseCase(), gsonProvider.get());
    }

    private GetContactsUseCase getContactsUseCase() {
      return new GetContactsUseCase(databaseRepositoryProvider.get(), remoteRepositoryProvider.get());
    }

    GetUidUseCase getUidUseCase() {
      return new GetUidUseCase(databaseRepositoryProvider.get());
    }

    RainAlertNotificationUseCase rainAlertNotificationUseCase() {
      return new RainAlertNotificationUseCase(remoteRepositoryProvider.get(), localRepositoryProvider.get(), deviceLocationUseCase(), getContactsUseCase(), gsonProvider.get());
    }

    private ScreenNavigatorImpl screenNavigatorImpl() {
      return new ScreenNavigatorImpl(locationProviderProvider.get(), getLocationByIdUseCase());
    }

    private GetLocationByIdUseCase getLocationByIdUseCase() {
      return new GetLocationByIdUseCase(remoteRepositoryProvider.get());
    }

    private au.com.alnelin.features.favourites.GetLocationByIdUseCase getLocationByIdUseCase2() {
      return new au.com.alnelin.features.favourites.GetLocationByIdUseCase(concreteRemoteRepository(), localRepositoryProvider.get());
    }

    private MainPresenter mainPresenter() {
      return new MainPresenter(getLocationByIdUseCase(), schedulerProvider.get(), locationProviderProvider.get(), lastLocationUseCase(), serviceManagerProvider.get(), appPermissionTrackerProvider.get(), preferenceServiceProvider.get(), databaseRepositoryProvider.get(), workerManagerProvider.get(), changeCountryUseCase(), localRepository());
    }

    private ChangeCountryUseCase changeCountryUseCase() {
      return new ChangeCountryUseCase(localRepositoryProvider.get(), databaseRepositoryProvider.get(), preferenceServiceProvider.get(), pushNotificationManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), locationProviderProvider.get(), dailyForecastNotificationAlarmManagerProvider.get(), defaults());
    }

    private LocalRepository localRepository() {
      return new LocalRepository(preferenceServiceProvider.get(), gsonProvider.get());
    }

    private SwellPresenter swellPresenter() {
      return new SwellPresenter(schedulerProvider.get(), windInformationUseCase(), weatherDataUseCase(), saveLocationUseCase(), locationProviderProvider.get(), preferenceServiceProvider.get(), localRepositoryProvider.get(), resetDefaultGraphUseCase(), fetchGraphDataUseCase(), cameraUseCase());
    }

    private WindInformationUseCase windInformationUseCase() {
      return new WindInformationUseCase(databaseRepositoryProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get());
    }

    private SaveLocationUseCase saveLocationUseCase() {
      return new SaveLocationUseCase(localRepositoryProvider.get());
    }

    private ResetDefaultGraphUseCase resetDefaultGraphUseCase() {
      return new ResetDefaultGraphUseCase(preferenceServiceProvider.get());
    }

    private FetchGraphDataUseCase fetchGraphDataUseCase() {
      return new FetchGraphDataUseCase(localRepositoryProvider.get(), remoteRepositoryProvider.get(), databaseRepositoryProvider.get(), locationProviderProvider.get(), preferenceServiceProvider.get());
    }

    private CameraUseCase cameraUseCase() {
      return new CameraUseCase(localRepositoryProvider.get(), remoteRepositoryProvider.get(), gsonProvider.get(), locationInformationImpl());
    }

    private LocationInformationImpl locationInformationImpl() {
      return new LocationInformationImpl(locationProviderProvider.get());
    }

    private TidesPresenter tidesPresenter() {
      return new TidesPresenter(schedulerProvider.get(), weatherInformationUseCase(), weatherDataUseCase(), saveLocationUseCase(), locationProviderProvider.get(), preferenceServiceProvider.get(), localRepositoryProvider.get(), resetDefaultGraphUseCase(), fetchGraphDataUseCase(), cameraUseCase());
    }

    private WeatherInformationUseCase weatherInformationUseCase() {
      return new WeatherInformationUseCase(databaseRepositoryProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get());
    }

    private WarningDetailPresenter warningDetailPresenter() {
      return new WarningDetailPresenter(schedulerProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get(), databaseRepositoryProvider.get(), gsonProvider.get());
    }

    private GraphsPresenter graphsPresenter() {
      return new GraphsPresenter(schedulerProvider.get(), localRepositoryProvider.get(), graphWeatherInformationUseCase(), graphDataUseCase(), observationGraphBasedOnStationIdUseCase(), saveGraphConfigurationUseCase());
    }

    private GraphWeatherInformationUseCase graphWeatherInformationUseCase() {
      return new GraphWeatherInformationUseCase(localRepositoryProvider.get(), remoteRepositoryProvider.get(), databaseRepositoryProvider.get());
    }

    private GraphDataUseCase graphDataUseCase() {
      return new GraphDataUseCase(localRepositoryProvider.get(), remoteRepositoryProvider.get(), databaseRepositoryProvider.get(), networkUtils());
    }

    private ObservationGraphBasedOnStationIdUseCase observationGraphBasedOnStationIdUseCase() {
      return new ObservationGraphBasedOnStationIdUseCase(localRepositoryProvider.get(), remoteRepositoryProvider.get(), databaseRepositoryProvider.get());
    }

    private SaveGraphConfigurationUseCase saveGraphConfigurationUseCase() {
      return new SaveGraphConfigurationUseCase(databaseRepositoryProvider.get(), locationProviderProvider.get(), preferenceServiceProvider.get());
    }

    private MoonPresenter moonPresenter() {
      return new MoonPresenter(schedulerProvider.get(), weatherInformationUseCase(), weatherDataUseCase(), locationProviderProvider.get());
    }

    private ClosestLocationPresenter closestLocationPresenter() {
      return new ClosestLocationPresenter(schedulerProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get(), databaseRepositoryProvider.get());
    }

    private RainfallPresenter rainfallPresenter() {
      return new RainfallPresenter(schedulerProvider.get(), weatherInformationUseCase(), weatherDataUseCase(), locationProviderProvider.get(), defaults(), preferenceServiceProvider.get(), localRepositoryProvider.get(), fetchGraphDataUseCase(), resetDefaultGraphUseCase(), fetchRiverStationsUseCase(), fetchRiverStationGraphsUseCase(), getSunriseSunsetEntriesUseCase(), cameraUseCase());
    }

    private FetchRiverStationsUseCase fetchRiverStationsUseCase() {
      return new FetchRiverStationsUseCase(remoteRepositoryProvider.get(), databaseRepositoryProvider.get());
    }

    private FetchRiverStationGraphsUseCase fetchRiverStationGraphsUseCase() {
      return new FetchRiverStationGraphsUseCase(remoteRepositoryProvider.get(), databaseRepositoryProvider.get());
    }

    private GetSunriseSunsetEntriesUseCase getSunriseSunsetEntriesUseCase() {
      return new GetSunriseSunsetEntriesUseCase();
    }

    private SplashPresenter splashPresenter() {
      return new SplashPresenter(schedulerProvider.get(), databaseRepositoryProvider.get(), gsonProvider.get());
    }

    private SunPresenter sunPresenter() {
      return new SunPresenter(schedulerProvider.get(), weatherInformationUseCase(), weatherDataUseCase(), locationProviderProvider.get());
    }

    private UvPresenter uvPresenter() {
      return new UvPresenter(schedulerProvider.get(), weatherInformationUseCase(), weatherDataUseCase(), locationProviderProvider.get(), preferenceServiceProvider.get(), localRepositoryProvider.get(), resetDefaultGraphUseCase(), fetchGraphDataUseCase());
    }

    private WarningsPresenter warningsPresenter() {
      return new WarningsPresenter(schedulerProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get());
    }

    private WeatherPresenter weatherPresenter() {
      return new WeatherPresenter(schedulerProvider.get(), weatherInformationUseCase(), weatherDataUseCase(), last6HourNotificationsUseCase(), disableAllNotificationUseCase(), enableAllNotificationUseCase(), sixHourNotificationUtil(), getFollowMeNotificationUseCase(), localRepositoryProvider.get(), locationProviderProvider.get(), defaults(), preferenceServiceProvider.get(), resetDefaultGraphUseCase(), fetchGraphDataUseCase(), cameraUseCase());
    }

    private Last6HourNotificationsUseCase last6HourNotificationsUseCase() {
      return new Last6HourNotificationsUseCase(databaseRepositoryProvider.get(), gsonProvider.get());
    }

    private DisableAllNotificationUseCase disableAllNotificationUseCase() {
      return new DisableAllNotificationUseCase(remoteRepositoryProvider.get(), databaseRepositoryProvider.get(), gsonProvider.get());
    }

    private EnableAllNotificationUseCase enableAllNotificationUseCase() {
      return new EnableAllNotificationUseCase(remoteRepositoryProvider.get(), databaseRepositoryProvider.get(), gsonProvider.get());
    }

    private SixHourNotificationUtil sixHourNotificationUtil() {
      return new SixHourNotificationUtil(preferenceServiceProvider.get());
    }

    private au.com.alnelin.features.mapping.usecase.GetMapDataUseCase getMapDataUseCase() {
      return new au.com.alnelin.features.mapping.usecase.GetMapDataUseCase(databaseRepositoryProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get());
    }

    private au.com.alnelin.features.mapping.usecase.GetRegionalRadarAndForecastRegionalRadarUseCase getRegionalRadarAndForecastRegionalRadarUseCase() {
      return new au.com.alnelin.features.mapping.usecase.GetRegionalRadarAndForecastRegionalRadarUseCase(databaseRepositoryProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get());
    }

    private au.com.alnelin.features.mapping.usecase.RadarFrameUpdater radarFrameUpdater() {
      return new au.com.alnelin.features.mapping.usecase.RadarFrameUpdater(new au.com.alnelin.features.mapping.usecase.GetCountdownTextUseCase(), getMapDataUseCase());
    }

    au.com.alnelin.features.mapping.MappingPresenter mappingPresenter() {
      return new au.com.alnelin.features.mapping.MappingPresenter(schedulerProvider.get(), databaseRepositoryProvider.get(), localRepositoryProvider.get(), getMapDataUseCase(), new au.com.alnelin.features.mapping.usecase.GetMapInformationUseCase(databaseRepositoryProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get()), new au.com.alnelin.features.mapping.usecase.GetSupportedRadarUseCase(databaseRepositoryProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get()), new au.com.alnelin.features.mapping.usecase.GetPrimaryRadarUseCase(databaseRepositoryProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get()), getRegionalRadarAndForecastRegionalRadarUseCase(), radarFrameUpdater(), radarFrameUpdater(), new au.com.alnelin.features.usecase.LastHourNotificationUseCase(databaseRepositoryProvider.get()), disableAllNotificationUseCase(), enableAllNotificationUseCase(), sixHourNotificationUtil(), deviceLocationUseCase(), lastLocationUseCase(), new au.com.alnelin.features.usecase.GetRainfallGraphDataUseCase(remoteRepositoryProvider.get(), localRepositoryProvider.get(), deviceLocationUseCase(), lastLocationUseCase()), getUidUseCase(), new au.com.alnelin.features.usecase.GetForecastLogDataUseCase(databaseRepositoryProvider.get(), remoteRepositoryProvider.get()), new au.com.alnelin.features.mapping.usecase.SaveMapConfigurationUseCase(databaseRepositoryProvider.get(), locationProviderProvider.get()), new au.com.alnelin.features.mapping.usecase.GetRadarStationUseCase(remoteRepositoryProvider.get()), preferenceServiceProvider.get());
    }

    @CanIgnoreReturnValue
    private DownloadRadarInAdvance injectDownloadRadarInAdvance(DownloadRadarInAdvance instance) {
      instance.regionalRadarUseCase = getRegionalRadarAndForecastRegionalRadarUseCase();
      return instance;
    }

    private GetFollowMeNotificationUseCase getFollowMeNotificationUseCase() {
      return new GetFollowMeNotificationUseCase(databaseRepositoryProvider.get(), gsonProvider.get());
    }

    private WindPresenter windPresenter() {
      return new WindPresenter(schedulerProvider.get(), windInformationUseCase(), weatherDataUseCase(), locationProviderProvider.get(), preferenceServiceProvider.get(), localRepositoryProvider.get(), resetDefaultGraphUseCase(), fetchGraphDataUseCase());
    }

    private GoogleMapsProjection googleMapsProjection() {
      return new GoogleMapsProjection();
    }

    private CameraShareUseCase cameraShareUseCase() {
      return new CameraShareUseCase(databaseRepositoryProvider.get(), remoteRepositoryProvider.get());
    }

    private GetCameraWidgetDataByCoordinatesUseCase getCameraWidgetDataByCoordinatesUseCase() {
      return new GetCameraWidgetDataByCoordinatesUseCase(remoteRepositoryProvider.get(), databaseRepositoryProvider.get(), localRepositoryProvider.get());
    }

    GetCustomAlertListUseCase getCustomAlertListUseCase() {
      return new GetCustomAlertListUseCase(databaseRepositoryProvider.get(), concreteRemoteRepository(), gsonProvider.get(), preferenceServiceProvider.get());
    }

    private GetAlertConditionUseCase getAlertConditionUseCase() {
      return new GetAlertConditionUseCase(databaseRepositoryProvider.get(), concreteRemoteRepository(), gsonProvider.get());
    }

    UpdateCustomAlertUseCase updateCustomAlertUseCase() {
      return new UpdateCustomAlertUseCase(databaseRepositoryProvider.get(), concreteRemoteRepository());
    }

    private GetConditionsConfigurationsUseCase getConditionsConfigurationsUseCase() {
      return new GetConditionsConfigurationsUseCase(concreteRemoteRepository());
    }

    private au.com.alnelin.customweatheralert.data.usecase.GetContactsUseCase getContactsUseCase2() {
      return new au.com.alnelin.customweatheralert.data.usecase.GetContactsUseCase(databaseRepositoryProvider.get(), concreteRemoteRepository());
    }

    private CreateCustomAlertUserCase createCustomAlertUserCase() {
      return new CreateCustomAlertUserCase(databaseRepositoryProvider.get(), concreteRemoteRepository());
    }

    private GetClosestLocationUseCase getClosestLocationUseCase() {
      return new GetClosestLocationUseCase(concreteRemoteRepository(), localRepositoryProvider.get(), databaseRepositoryProvider.get());
    }

    private GetWeatherStationInformationUseCase getWeatherStationInformationUseCase() {
      return new GetWeatherStationInformationUseCase(concreteRemoteRepository(), localRepositoryProvider.get(), databaseRepositoryProvider.get());
    }

    DailyForecastDataUseCase dailyForecastDataUseCase() {
      return new DailyForecastDataUseCase(remoteRepositoryProvider.get(), databaseRepositoryProvider.get(), localRepository(), schedulerProvider.get(), locationProviderProvider.get(), preferenceServiceProvider.get(), gsonProvider.get());
    }

    private GetForecastLogsUseCase getForecastLogsUseCase() {
      return new GetForecastLogsUseCase(remoteRepositoryProvider.get());
    }

    private FetchRainAlertNotificationsUseCase fetchRainAlertNotificationsUseCase() {
      return new FetchRainAlertNotificationsUseCase(remoteRepositoryProvider.get(), databaseRepositoryProvider.get(), gsonProvider.get());
    }

    private UpdateRainAlertNotificationUseCase updateRainAlertNotificationUseCase() {
      return new UpdateRainAlertNotificationUseCase(databaseRepositoryProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get(), gsonProvider.get());
    }

    private ClosestRadarStationUseCase closestRadarStationUseCase() {
      return new ClosestRadarStationUseCase();
    }

    private GetOverlayDataUseCase getOverlayDataUseCase() {
      return new GetOverlayDataUseCase(wWRepository(), localRepositoryImpl());
    }

    private WWRepository wWRepository() {
      return new WWRepository(alneLinServiceProvider.get());
    }

    private LocalRepositoryImpl localRepositoryImpl() {
      return new LocalRepositoryImpl(preferenceServiceProvider.get(), gsonProvider.get());
    }

    private LogFile logFile() {
      return new LogFile(preferenceServiceProvider.get(), locationProviderProvider.get(), networkUtils(), defaults(), gsonProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    LocalWeatherDataUseCase localWeatherDataUseCase() {
      return new LocalWeatherDataUseCase(localRepositoryProvider.get());
    }

    WeatherWidgetPresenter weatherWidgetPresenter() {
      return new WeatherWidgetPresenter(schedulerProvider.get(), lastLocationUseCase(), localWeatherDataUseCase(), getWarningList(), weatherDataUseCase(), localRepositoryProvider.get(), lastLocationUseCase(), deviceLocationUseCase(), gsonProvider.get());
    }

    private GetWarningList getWarningList() {
      return new GetWarningList(remoteRepositoryProvider.get(), localRepositoryProvider.get(), locationProviderProvider.get());
    }

    ClosestLocationUseCase closestLocationUseCase() {
      return new ClosestLocationUseCase(locationProviderProvider.get(), databaseRepositoryProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get());
    }

    Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      return MapBuilder.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(33).put("au.com.alnelin.common.background.CustomAlertNotificationWorker", (javax.inject.Provider) customAlertNotificationWorker_AssistedFactoryProvider).put("au.com.alnelin.features.settings.daily_forecast.DailyForecastWorker", (javax.inject.Provider) dailyForecastWorker_AssistedFactoryProvider).put("au.com.alnelin.features.graphs.DefaultGraphLocationChangeWorker", (javax.inject.Provider) defaultGraphLocationChangeWorker_AssistedFactoryProvider).put("au.com.alnelin.common.background.DeleteAccountWorker", (javax.inject.Provider) deleteAccountWorker_AssistedFactoryProvider).put("au.com.alnelin.common.background.DeleteCacheFileWorker", (javax.inject.Provider) deleteCacheFileWorker_AssistedFactoryProvider).put("au.com.alnelin.common.background.DeleteCacheWorker", (javax.inject.Provider) deleteCacheWorker_AssistedFactoryProvider).put("au.com.alnelin.mediaupload.FileUploadWorker", (javax.inject.Provider) fileUploadWorker_AssistedFactoryProvider).put("au.com.alnelin.common.background.HeartbeatWorker", (javax.inject.Provider) heartbeatWorker_AssistedFactoryProvider).put("au.com.alnelin.common.background.LocationUploadWorker", (javax.inject.Provider) locationUploadWorker_AssistedFactoryProvider).put("au.com.alnelin.common.background.LocationWorker", (javax.inject.Provider) locationWorker_AssistedFactoryProvider).put("au.com.alnelin.features.widget.moon.MoonWidgetWorker", (javax.inject.Provider) moonWidgetWorker_AssistedFactoryProvider).put("au.com.alnelin.common.background.NotificationsPersistenceWorker", (javax.inject.Provider) notificationsPersistenceWorker_AssistedFactoryProvider).put("au.com.alnelin.features.widget.radar.RadarWidgetWorker", (javax.inject.Provider) radarWidgetWorker_AssistedFactoryProvider).put("au.com.alnelin.common.background.RainAlertNotificationWorker", (javax.inject.Provider) rainAlertNotificationWorker_AssistedFactoryProvider).put("au.com.alnelin.common.background.RainAlertRepairWorker", (javax.inject.Provider) rainAlertRepairWorker_AssistedFactoryProvider).put("au.com.alnelin.features.widget.rainfall.RainfallWidgetWorker", (javax.inject.Provider) rainfallWidgetWorker_AssistedFactoryProvider).put("au.com.alnelin.common.background.SubscriptionExpiryWorker", (javax.inject.Provider) subscriptionExpiryWorker_AssistedFactoryProvider).put("au.com.alnelin.features.widget.sun.SunWidgetWorker", (javax.inject.Provider) sunWidgetWorker_AssistedFactoryProvider).put("au.com.alnelin.features.widget.swell.SwellWidgetWorker", (javax.inject.Provider) swellWidgetWorker_AssistedFactoryProvider).put("au.com.alnelin.common.background.SyncAccountInfoWorker", (javax.inject.Provider) syncAccountInfoWorker_AssistedFactoryProvider).put("au.com.alnelin.features.widget.tides.TidesWidgetWorker", (javax.inject.Provider) tidesWidgetWorker_AssistedFactoryProvider).put("au.com.alnelin.common.background.UpdateRainAlertAdvancedSettingWorker", (javax.inject.Provider) updateRainAlertAdvancedSettingWorker_AssistedFactoryProvider).put("au.com.alnelin.features.widget.uv.UvWidgetWorker", (javax.inject.Provider) uvWidgetWorker_AssistedFactoryProvider).put("au.com.alnelin.common.background.WarningNotificationWorker", (javax.inject.Provider) warningNotificationWorker_AssistedFactoryProvider).put("au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetWorker", (javax.inject.Provider) weatherWeeklyForecastWidgetWorker_AssistedFactoryProvider).put("au.com.alnelin.features.widget.weather._2x1.WeatherWidgetWorker2x1", (javax.inject.Provider) weatherWidgetWorker2x1_AssistedFactoryProvider).put("au.com.alnelin.features.widget.weather._3x2.WeatherWidgetWorker3x2", (javax.inject.Provider) weatherWidgetWorker3x2_AssistedFactoryProvider).put("au.com.alnelin.features.widget.weather._5x1.WeatherWidgetWorker5x1", (javax.inject.Provider) weatherWidgetWorker5x1_AssistedFactoryProvider).put("au.com.alnelin.features.widget.weather._5x2.WeatherWidgetWorker5x2", (javax.inject.Provider) weatherWidgetWorker5x2_AssistedFactoryProvider).put("au.com.alnelin.features.widget.weather._5x3.WeatherWidgetWorker5x3", (javax.inject.Provider) weatherWidgetWorker5x3_AssistedFactoryProvider).put("au.com.alnelin.features.widget.weather.WeatherWidgetWorker", (javax.inject.Provider) weatherWidgetWorker_AssistedFactoryProvider).put("au.com.alnelin.common.background.WidgetWorker", (javax.inject.Provider) widgetWorker_AssistedFactoryProvider).put("au.com.alnelin.features.widget.wind.WindWidgetWorker", (javax.inject.Provider) windWidgetWorker_AssistedFactoryProvider).build();
    }

    HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.preferenceServiceProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceService>(singletonCImpl, 0));
      this.schedulerProvider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(singletonCImpl, 1));
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 2));
      this.databaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IDatabaseRepository>(singletonCImpl, 3));
      this.localRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ILocalRepository>(singletonCImpl, 4));
      this.remoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IRemoteRepository>(singletonCImpl, 5));
      this.alneLinServiceProvider = DoubleCheck.provider(new SwitchingProvider<AlneLinService>(singletonCImpl, 6));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 7));
      this.widgetInitialized = DoubleCheck.provider(new SwitchingProvider<Boolean>(singletonCImpl, 8));
      this.appPermissionTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AppPermissionTracker>(singletonCImpl, 9));
      this.serviceManagerProvider = DoubleCheck.provider(new SwitchingProvider<ServiceManager>(singletonCImpl, 10));
      this.picassoProvider = DoubleCheck.provider(new SwitchingProvider<Picasso>(singletonCImpl, 11));
      this.locationProviderProvider = DoubleCheck.provider(new SwitchingProvider<LocationProvider>(singletonCImpl, 12));
      this.downloadRadarInAdvanceProvider = DoubleCheck.provider(new SwitchingProvider<DownloadRadarInAdvance>(singletonCImpl, 13));
      this.workerManagerProvider = DoubleCheck.provider(new SwitchingProvider<WorkerManager>(singletonCImpl, 14));
      this.googleLocationDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<GoogleLocationDataSource>(singletonCImpl, 15));
      this.dailyForecastNotificationAlarmManagerProvider = DoubleCheck.provider(new SwitchingProvider<DailyForecastNotificationAlarmManager>(singletonCImpl, 16));
      this.warningListSyncProvider = DoubleCheck.provider(new SwitchingProvider<WarningListSync>(singletonCImpl, 17));
      this.billingClientImplProvider = DoubleCheck.provider(new SwitchingProvider<BillingClientImpl>(singletonCImpl, 18));
      this.firebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 19));
      this.pushNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationManager>(singletonCImpl, 20));
      this.reviewRatingProviderProvider = DoubleCheck.provider(new SwitchingProvider<ReviewRatingProvider>(singletonCImpl, 21));
      this.customAlertNotificationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<CustomAlertNotificationWorker_AssistedFactory>(singletonCImpl, 22));
      this.dailyForecastWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DailyForecastWorker_AssistedFactory>(singletonCImpl, 23));
      this.defaultGraphLocationChangeWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DefaultGraphLocationChangeWorker_AssistedFactory>(singletonCImpl, 24));
      this.deleteAccountWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DeleteAccountWorker_AssistedFactory>(singletonCImpl, 25));
      this.deleteCacheFileWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DeleteCacheFileWorker_AssistedFactory>(singletonCImpl, 26));
      this.deleteCacheWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DeleteCacheWorker_AssistedFactory>(singletonCImpl, 27));
      this.fileUploadWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<FileUploadWorker_AssistedFactory>(singletonCImpl, 28));
      this.heartbeatWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<HeartbeatWorker_AssistedFactory>(singletonCImpl, 29));
      this.locationUploadWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<LocationUploadWorker_AssistedFactory>(singletonCImpl, 30));
      this.locationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<LocationWorker_AssistedFactory>(singletonCImpl, 31));
      this.moonWidgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<MoonWidgetWorker_AssistedFactory>(singletonCImpl, 32));
      this.notificationsPersistenceWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<NotificationsPersistenceWorker_AssistedFactory>(singletonCImpl, 33));
      this.radarWidgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<RadarWidgetWorker_AssistedFactory>(singletonCImpl, 34));
      this.rainAlertNotificationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<RainAlertNotificationWorker_AssistedFactory>(singletonCImpl, 35));
      this.rainAlertRepairWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<RainAlertRepairWorker_AssistedFactory>(singletonCImpl, 36));
      this.rainfallWidgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<RainfallWidgetWorker_AssistedFactory>(singletonCImpl, 37));
      this.subscriptionExpiryWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SubscriptionExpiryWorker_AssistedFactory>(singletonCImpl, 38));
      this.sunWidgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SunWidgetWorker_AssistedFactory>(singletonCImpl, 39));
      this.swellWidgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SwellWidgetWorker_AssistedFactory>(singletonCImpl, 40));
      this.syncAccountInfoWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SyncAccountInfoWorker_AssistedFactory>(singletonCImpl, 41));
      this.tidesWidgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<TidesWidgetWorker_AssistedFactory>(singletonCImpl, 42));
      this.updateRainAlertAdvancedSettingWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UpdateRainAlertAdvancedSettingWorker_AssistedFactory>(singletonCImpl, 43));
      this.uvWidgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UvWidgetWorker_AssistedFactory>(singletonCImpl, 44));
      this.warningNotificationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WarningNotificationWorker_AssistedFactory>(singletonCImpl, 45));
      this.weatherWeeklyForecastWidgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WeatherWeeklyForecastWidgetWorker_AssistedFactory>(singletonCImpl, 46));
      this.weatherWidgetWorker2x1_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WeatherWidgetWorker2x1_AssistedFactory>(singletonCImpl, 51));
      this.weatherWidgetWorker3x2_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WeatherWidgetWorker3x2_AssistedFactory>(singletonCImpl, 52));
      this.weatherWidgetWorker5x1_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WeatherWidgetWorker5x1_AssistedFactory>(singletonCImpl, 53));
      this.weatherWidgetWorker5x2_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WeatherWidgetWorker5x2_AssistedFactory>(singletonCImpl, 54));
      this.weatherWidgetWorker5x3_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WeatherWidgetWorker5x3_AssistedFactory>(singletonCImpl, 47));
      this.weatherWidgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WeatherWidgetWorker_AssistedFactory>(singletonCImpl, 48));
      this.widgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WidgetWorker_AssistedFactory>(singletonCImpl, 49));
      this.windWidgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WindWidgetWorker_AssistedFactory>(singletonCImpl, 50));
      this.provideSchedulerProvider = schedulerProvider;
      this.iDatabaseRepositoryProvider = databaseRepositoryProvider;
      this.iLocalRepositoryProvider = localRepositoryProvider;
      this.iRemoteRepositoryProvider = remoteRepositoryProvider;
      this.initializedProvider = widgetInitialized;
    }

    @Override
    public PreferenceService getPreferenceService() {
      return preferenceServiceProvider.get();
    }

    @Override
    public ILocalRepository getLocalRepository() {
      return localRepositoryProvider.get();
    }

    @Override
    public LocationProvider getLocationProvider() {
      return locationProviderProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public void injectAlneLinApplication(AlneLinApplication alneLinApplication) {
      injectAlneLinApplication2(alneLinApplication);
    }

    @Override
    public void injectDailyForecastBroadcastReceiver(DailyForecastBroadcastReceiver dailyForecastBroadcastReceiver) {
      injectDailyForecastBroadcastReceiver2(dailyForecastBroadcastReceiver);
    }

    @Override
    public void injectSubscriptionExpiryReceiver(SubscriptionExpiryReceiver subscriptionExpiryReceiver) {
      injectSubscriptionExpiryReceiver2(subscriptionExpiryReceiver);
    }

    @Override
    public void injectBootCompleteReceiver(BootCompleteReceiver bootCompleteReceiver) {
      injectBootCompleteReceiver2(bootCompleteReceiver);
    }

    @Override
    public void injectTimeChangedReceiver(TimeChangedReceiver timeChangedReceiver) {
      injectTimeChangedReceiver2(timeChangedReceiver);
    }

    @CanIgnoreReturnValue
    private AlneLinApplication injectAlneLinApplication2(AlneLinApplication instance) {
      instance.preferenceService = preferenceServiceProvider.get();
      instance.warningListSync = warningListSyncProvider.get();
      instance.locationProvider = locationProviderProvider.get();
      instance.localRepository = localRepositoryProvider.get();
      instance.billingClient = billingClientImplProvider.get();
      instance.fbConfigHandler = fBConfigHandler();
      instance.appPermissionTracker = appPermissionTrackerProvider.get();
      instance.downloadRadarInAdvance = downloadRadarInAdvanceProvider.get();
      instance.updateSubscriptionUseCase = updateSubscriptionUseCase();
      instance.restoreSubscriptionAccountUseCase = restoreSubscriptionAccountUseCase();
      instance.workerFactory = hiltWorkerFactory();
      instance.workerManager = workerManagerProvider.get();
      instance.picasso = picassoProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private DailyForecastBroadcastReceiver injectDailyForecastBroadcastReceiver2(DailyForecastBroadcastReceiver instance) {
      instance.preferenceService = preferenceServiceProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private SubscriptionExpiryReceiver injectSubscriptionExpiryReceiver2(SubscriptionExpiryReceiver instance) {
      instance.preferenceService = preferenceServiceProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private BootCompleteReceiver injectBootCompleteReceiver2(BootCompleteReceiver instance) {
      instance.preferenceService = preferenceServiceProvider.get();
      instance.dailyForecastNotificationAlarmManager = dailyForecastNotificationAlarmManagerProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private TimeChangedReceiver injectTimeChangedReceiver2(TimeChangedReceiver instance) {
      instance.preferenceService = preferenceServiceProvider.get();
      instance.dailyForecastNotificationAlarmManager = dailyForecastNotificationAlarmManagerProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkerManager injectWorkerManager(WorkerManager instance) {
      instance.context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      instance.widgetManager = widgetManager();
      instance.preferenceService = preferenceServiceProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private FBConfigHandler injectFBConfigHandler(FBConfigHandler instance) {
      instance.preferenceService = preferenceServiceProvider.get();
      instance.remoteConfig = firebaseRemoteConfigProvider.get();
      return instance;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    static final class SwitchingProvider<T> implements Provider<T> {
      final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // au.com.alnelin.common.content.PreferenceService
          return (T) ApplicationModule.providePreferenceService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // io.reactivex.Scheduler
          return (T) new ApplicationModule_ProvideSchedulerFactory().get();

          case 2: // com.google.gson.Gson
          return (T) ApplicationModule.provideGson();

          case 3: // au.com.alnelin.common.repository.IDatabaseRepository
          return (T) new ApplicationModule_ProvideDatabaseRepositoryFactory().get();

          case 4: // au.com.alnelin.common.repository.ILocalRepository
          return (T) ApplicationModule.provideLocalRepository(singletonCImpl.preferenceServiceProvider.get(), singletonCImpl.gsonProvider.get());

          case 5: // au.com.alnelin.common.repository.IRemoteRepository
          return (T) ApplicationModule.provideRemoteRepository(singletonCImpl.localRepositoryProvider.get(), singletonCImpl.alneLinServiceProvider.get());

          case 6: // au.com.alnelin.common.services.AlneLinService
          return (T) ApplicationModule.provideAlneLinService(singletonCImpl.okHttpClientProvider.get(), singletonCImpl.gsonProvider.get());

          case 7: // okhttp3.OkHttpClient
          return (T) ApplicationModule.providesNetworkClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), new ApplicationModule_ProvideOkHttpProfilerInterceptorFactory().get());

          case 8: // java.lang.Boolean
          return (T) (Boolean) ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule).getResources().getBoolean(R.bool.isTablet);

          case 9: // au.com.alnelin.features.request_screen.AppPermissionTracker
          return (T) new AppPermissionTracker(singletonCImpl.preferenceServiceProvider.get(), singletonCImpl.shouldStartRequestScreenLogic(), singletonCImpl.serviceManagerProvider.get());

          case 10: // au.com.alnelin.common.background.ServiceManager
          return (T) new ServiceManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferenceServiceProvider.get());

          case 11: // com.squareup.picasso.Picasso
          return (T) ApplicationModule.getPicasso(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // au.com.alnelin.common.location.LocationProvider
          return (T) new LocationProvider(singletonCImpl.preferenceServiceProvider.get(), singletonCImpl.schedulerProvider.get(), singletonCImpl.remoteRepositoryProvider.get(), singletonCImpl.databaseRepositoryProvider.get(), singletonCImpl.localRepositoryProvider.get(), singletonCImpl.defaults(), singletonCImpl.weatherStationsUseCase(), singletonCImpl.gsonProvider.get(), singletonCImpl.serviceManagerProvider.get(), singletonCImpl.appPermissionTrackerProvider.get(), singletonCImpl.downloadRadarInAdvanceProvider.get(), singletonCImpl.workerManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // au.com.alnelin.features.mapping.DownloadRadarInAdvance
          return (T) singletonCImpl.injectDownloadRadarInAdvance(new DownloadRadarInAdvance());

          case 14: // au.com.alnelin.common.background.WorkerManager
          return (T) singletonCImpl.injectWorkerManager(new WorkerManager());

          case 15: // au.com.alnelin.features.widget.location.GoogleLocationDataSource
          return (T) new GoogleLocationDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // au.com.alnelin.features.settings.daily_forecast.DailyForecastNotificationAlarmManager
          return (T) new DailyForecastNotificationAlarmManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferenceServiceProvider.get());

          case 17: // au.com.alnelin.common.timers.WarningListSync
          return (T) new WarningListSync(singletonCImpl.remoteRepositoryProvider.get(), singletonCImpl.localRepositoryProvider.get(), singletonCImpl.locationProviderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // au.com.alnelin.billing.BillingClientImpl
          return (T) new BillingClientImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferenceServiceProvider.get());

          case 19: // com.google.firebase.remoteconfig.FirebaseRemoteConfig
          return (T) new ApplicationModule_ProvideFirebaseRemoteConfigFactory().get();

          case 20: // au.com.alnelin.features.push_notifications.PushNotificationManager
          return (T) new PushNotificationManager(singletonCImpl.databaseRepositoryProvider.get(), singletonCImpl.concreteRemoteRepository(), singletonCImpl.serviceManagerProvider.get(), singletonCImpl.appPermissionTrackerProvider.get(), singletonCImpl.preferenceServiceProvider.get(), singletonCImpl.getAccountByBillingIdUseCase(), singletonCImpl.localRepositoryProvider.get());

          case 21: // au.com.alnelin.common.ReviewRatingProvider
          return (T) new ReviewRatingProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferenceServiceProvider.get());

          case 22: // au.com.alnelin.common.background.CustomAlertNotificationWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(this);

          case 23: // au.com.alnelin.features.settings.daily_forecast.DailyForecastWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$2(this);

          case 24: // au.com.alnelin.features.graphs.DefaultGraphLocationChangeWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$3(this);

          case 25: // au.com.alnelin.common.background.DeleteAccountWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$4(this);

          case 26: // au.com.alnelin.common.background.DeleteCacheFileWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$5(this);

          case 27: // au.com.alnelin.common.background.DeleteCacheWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$6(this);

          case 28: // au.com.alnelin.mediaupload.FileUploadWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$7(this);

          case 29: // au.com.alnelin.common.background.HeartbeatWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$8(this);

          case 30: // au.com.alnelin.common.background.LocationUploadWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$9(this);

          case 31: // au.com.alnelin.common.background.LocationWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$10(this);

          case 32: // au.com.alnelin.features.widget.moon.MoonWidgetWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$11(this);

          case 33: // au.com.alnelin.common.background.NotificationsPersistenceWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$12(this);

          case 34: // au.com.alnelin.features.widget.radar.RadarWidgetWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$13(this);

          case 35: // au.com.alnelin.common.background.RainAlertNotificationWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$14(this);

          case 36: // au.com.alnelin.common.background.RainAlertRepairWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$15(this);

          case 37: // au.com.alnelin.features.widget.rainfall.RainfallWidgetWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$16(this);

          case 38: // au.com.alnelin.common.background.SubscriptionExpiryWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$17(this);

          case 39: // au.com.alnelin.features.widget.sun.SunWidgetWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$18(this);

          case 40: // au.com.alnelin.features.widget.swell.SwellWidgetWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$19(this);

          case 41: // au.com.alnelin.common.background.SyncAccountInfoWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$20(this);

          case 42: // au.com.alnelin.features.widget.tides.TidesWidgetWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$21(this);

          case 43: // au.com.alnelin.common.background.UpdateRainAlertAdvancedSettingWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$22(this);

          case 44: // au.com.alnelin.features.widget.uv.UvWidgetWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$23(this);

          case 45: // au.com.alnelin.common.background.WarningNotificationWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$24(this);

          case 46: // au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$25(this);

          case 47: // au.com.alnelin.features.widget.weather._5x3.WeatherWidgetWorker5x3_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$26(this);

          case 48: // au.com.alnelin.features.widget.weather.WeatherWidgetWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$27(this);

          case 49: // au.com.alnelin.common.background.WidgetWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$28(this);

          case 50: // au.com.alnelin.features.widget.wind.WindWidgetWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$29(this);

          case 51: // au.com.alnelin.features.widget.weather._2x1.WeatherWidgetWorker2x1_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$30(this);

          case 52: // au.com.alnelin.features.widget.weather._3x2.WeatherWidgetWorker3x2_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$31(this);

          case 53: // au.com.alnelin.features.widget.weather._5x1.WeatherWidgetWorker5x1_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$32(this);

          case 54: // au.com.alnelin.features.widget.weather._5x2.WeatherWidgetWorker5x2_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$33(this);

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
