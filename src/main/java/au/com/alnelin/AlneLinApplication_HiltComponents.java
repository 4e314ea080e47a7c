/*
 * Declares the Dagger component tree for the application: one root component, seven child
 * subcomponents, and one empty builder module per child. Each component lists, as implemented
 * interfaces, the injector interfaces of the classes it injects and the entry points through which
 * component managers reach it; Dagger builds the implementation of every abstract method these
 * declare. Children are reached through builder entry points on their parent: the root offers the
 * retained and service builders, the retained component the activity builder, the activity
 * component the fragment and view builders, and the fragment component the view-with-fragment
 * builder. The view-model builder is exposed through the view-model creator entry point on the
 * activity component.
 */
package au.com.alnelin;

import au.com.alnelin.billing.subscription.SubscriptionActivity_GeneratedInjector;
import au.com.alnelin.billing.subscription.manage.ManageSubscriptionActivity_GeneratedInjector;
import au.com.alnelin.common.background.DailyForecastBroadcastReceiver_GeneratedInjector;
import au.com.alnelin.common.background.DailyForecastNotificationService_GeneratedInjector;
import au.com.alnelin.common.background.DefaultWarningService_GeneratedInjector;
import au.com.alnelin.common.background.IncomingRainAlertNotificationService_GeneratedInjector;
import au.com.alnelin.common.background.NotificationSyncService_GeneratedInjector;
import au.com.alnelin.common.background.SubscriptionExpiryReceiver_GeneratedInjector;
import au.com.alnelin.common.dagger.module.AdsDependencyEntryPoint;
import au.com.alnelin.common.dagger.module.LocationProviderEntryPoint;
import au.com.alnelin.common.dagger.module.PreferenceDependencyEntryPoint;
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertActivity_GeneratedInjector;
import au.com.alnelin.customweatheralert.ui.list.CustomWeatherAlertListFragment_GeneratedInjector;
import au.com.alnelin.customweatheralert.ui.push_notification.CustomAlertPushNotificationFragment_GeneratedInjector;
import au.com.alnelin.customweatheralert.ui.step1.CustomWeatherAlertFragment_GeneratedInjector;
import au.com.alnelin.customweatheralert.ui.step2.CustomWeatherAlertConditionFragment_GeneratedInjector;
import au.com.alnelin.customweatheralert.ui.step2.HelpAndInfoFragment_GeneratedInjector;
import au.com.alnelin.customweatheralert.ui.widgets.conditions.ConditionsView_GeneratedInjector;
import au.com.alnelin.features.BootCompleteReceiver_GeneratedInjector;
import au.com.alnelin.features.TimeChangedReceiver_GeneratedInjector;
import au.com.alnelin.features.camera.CameraActivity_GeneratedInjector;
import au.com.alnelin.features.favourites.FavoritesActivity_GeneratedInjector;
import au.com.alnelin.features.forecastRadarLog.ForecastRadarLogActivity_GeneratedInjector;
import au.com.alnelin.features.graphs.GraphsActivity_GeneratedInjector;
import au.com.alnelin.features.graphs.GraphsFragment_GeneratedInjector;
import au.com.alnelin.features.html.HtmlActivity_GeneratedInjector;
import au.com.alnelin.features.html.HtmlFragment_GeneratedInjector;
import au.com.alnelin.features.layers.LayersActivity_GeneratedInjector;
import au.com.alnelin.features.main.MainActivity_GeneratedInjector;
import au.com.alnelin.features.mapping.MappingActivity_GeneratedInjector;
import au.com.alnelin.features.moon.MoonActivity_GeneratedInjector;
import au.com.alnelin.features.moon.MoonFragmentMobile_GeneratedInjector;
import au.com.alnelin.features.moon.tablet.MoonFragmentTablet_GeneratedInjector;
import au.com.alnelin.features.newuser.NewUserWelcomeFlowActivity_GeneratedInjector;
import au.com.alnelin.features.no_tides_or_swell.EmptyFragment_GeneratedInjector;
import au.com.alnelin.features.no_tides_or_swell.LoadingFragment_GeneratedInjector;
import au.com.alnelin.features.no_tides_or_swell.NoTidesOrSwellFragment_GeneratedInjector;
import au.com.alnelin.features.no_tides_or_swell.OfflineInfoFragment_GeneratedInjector;
import au.com.alnelin.features.promoFlow.PromoLoginActivity_GeneratedInjector;
import au.com.alnelin.features.push_notifications.MyFirebaseMessagingService_GeneratedInjector;
import au.com.alnelin.features.rainfall.RainfallActivity_GeneratedInjector;
import au.com.alnelin.features.rainfall.RainfallFragmentMobile_GeneratedInjector;
import au.com.alnelin.features.rainfall.tablet.RainfallFragmentTablet_GeneratedInjector;
import au.com.alnelin.features.request_screen.RequestScreen_GeneratedInjector;
import au.com.alnelin.features.settings.accounts.AccountActivity_GeneratedInjector;
import au.com.alnelin.features.settings.advancedrainalerts.RainAlertAdvancedSettingActivity_GeneratedInjector;
import au.com.alnelin.features.settings.changecountry.ChangeCountryActivity_GeneratedInjector;
import au.com.alnelin.features.settings.createaccount.CreateAccountActivity_GeneratedInjector;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotificationActivity_GeneratedInjector;
import au.com.alnelin.features.settings.debug.DebugActivity_GeneratedInjector;
import au.com.alnelin.features.settings.forecastradarruns.ForecastRadarRunsActivity_GeneratedInjector;
import au.com.alnelin.features.settings.inappprompts.InAppPromptsActivity_GeneratedInjector;
import au.com.alnelin.features.settings.incomingrainalerts.IncomingRainAlertActivity_GeneratedInjector;
import au.com.alnelin.features.settings.measurement.MeasurementActivity_GeneratedInjector;
import au.com.alnelin.features.settings.settings.SettingsActivity_GeneratedInjector;
import au.com.alnelin.features.settings.signin.SignInActivity_GeneratedInjector;
import au.com.alnelin.features.settings.taborder.TabOrderActivity_GeneratedInjector;
import au.com.alnelin.features.settings.voice.AlertPickerActivity_GeneratedInjector;
import au.com.alnelin.features.settings.voice.VoiceNotificationActivity_GeneratedInjector;
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationActivity_GeneratedInjector;
import au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListActivity_GeneratedInjector;
import au.com.alnelin.features.splash.SplashActivity_GeneratedInjector;
import au.com.alnelin.features.splash.SplashFragment_GeneratedInjector;
import au.com.alnelin.features.sun.SunActivity_GeneratedInjector;
import au.com.alnelin.features.sun.SunFragmentMobile_GeneratedInjector;
import au.com.alnelin.features.sun.tablet.SunFragmentTablet_GeneratedInjector;
import au.com.alnelin.features.swell.SwellActivity_GeneratedInjector;
import au.com.alnelin.features.swell.SwellFragmentMobile_GeneratedInjector;
import au.com.alnelin.features.swell.tablet.SwellFragmentTablet_GeneratedInjector;
import au.com.alnelin.features.tides.TidesActivity_GeneratedInjector;
import au.com.alnelin.features.tides.TidesFragmentMobile_GeneratedInjector;
import au.com.alnelin.features.tides.tablet.TidesFragmentTablet_GeneratedInjector;
import au.com.alnelin.features.uv.UvActivity_GeneratedInjector;
import au.com.alnelin.features.uv.UvFragmentMobile_GeneratedInjector;
import au.com.alnelin.features.uv.tablet.UvFragmentTablet_GeneratedInjector;
import au.com.alnelin.features.warning.WarningDetailActivity_GeneratedInjector;
import au.com.alnelin.features.warning.WarningsActivity_GeneratedInjector;
import au.com.alnelin.features.warning.WarningsFragment_GeneratedInjector;
import au.com.alnelin.features.warning.compose.WarningsOverviewActivity_GeneratedInjector;
import au.com.alnelin.features.weather.WeatherActivity_GeneratedInjector;
import au.com.alnelin.features.weather.WeatherFragmentMobile_GeneratedInjector;
import au.com.alnelin.features.weather.tablet.WeatherFragmentTablet_GeneratedInjector;
import au.com.alnelin.features.widget.configuration.WidgetLocationConfigurationFragment_GeneratedInjector;
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationActivity_GeneratedInjector;
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationFragment_GeneratedInjector;
import au.com.alnelin.features.wind.WindActivity_GeneratedInjector;
import au.com.alnelin.features.wind.WindFragmentMobile_GeneratedInjector;
import au.com.alnelin.features.wind.tablet.WindFragmentTablet_GeneratedInjector;
import au.com.alnelin.help_and_info.HelpAndInfoActivity_GeneratedInjector;
import au.com.alnelin.inlinemaps.ui.InlineMapsFragment_GeneratedInjector;
import au.com.alnelin.mediaupload.MediaUploadActivity_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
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
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * The outer class has no members of its own and only holds the nested types.
 */
public final class AlneLinApplication_HiltComponents {
  /**
   * Empty module for ServiceC. It contributes no bindings, so anything a service injector needs
   * has to be bound somewhere else in the tree.
   */
  @dagger.Module
  public interface ServiceCBuilderModule {
  }

  /**
   * Empty module for ActivityRetainedC; as an interface with no methods, it declares no binding.
   */
  @dagger.Module
  public interface ActivityRetainedCBuilderModule {
  }

  /**
   * Empty module for ActivityC, declaring no bindings or multibindings.
   */
  @dagger.Module
  public interface ActivityCBuilderModule {
  }

  /**
   * Empty module for ViewModelC; with no methods, it adds no entry for any view model.
   */
  @dagger.Module
  public interface ViewModelCBuilderModule {
  }

  /**
   * Empty module for ViewC, holding no binding declarations.
   */
  @dagger.Module
  public interface ViewCBuilderModule {
  }

  /**
   * Empty module for FragmentC; it declares no methods, so it binds nothing.
   */
  @dagger.Module
  public interface FragmentCBuilderModule {
  }

  /**
   * Empty module for ViewWithFragmentC, with no binding methods of any kind.
   */
  @dagger.Module
  public interface ViewWithFragmentCBuilderModule {
  }

  /**
   * The root component carries both the jakarta and javax Singleton scopes, so bindings scoped
   * with either annotation can live here for the application's lifetime. It injects
   * AlneLinApplication and the four Receiver classes listed, and exposes three app entry points
   * for ads, location and preference dependencies. Its two builder entry points let the component
   * managers create ActivityRetainedC and ServiceC from this root, and every other component hangs
   * below one of those.
   */
  @Component
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements AlneLinApplication_GeneratedInjector,
      DailyForecastBroadcastReceiver_GeneratedInjector,
      SubscriptionExpiryReceiver_GeneratedInjector,
      AdsDependencyEntryPoint,
      LocationProviderEntryPoint,
      PreferenceDependencyEntryPoint,
      BootCompleteReceiver_GeneratedInjector,
      TimeChangedReceiver_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of the root that holds the injectors for five service classes. A new service class needs
   * its injector interface added here; otherwise this component has no method to inject it.
   */
  @Subcomponent
  public abstract static class ServiceC implements DailyForecastNotificationService_GeneratedInjector,
      DefaultWarningService_GeneratedInjector,
      IncomingRainAlertNotificationService_GeneratedInjector,
      NotificationSyncService_GeneratedInjector,
      MyFirebaseMessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * The root hands out this builder through ServiceComponentBuilderEntryPoint. It declares no
     * methods, so the service setter and build() come from the inherited ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Child of the root that injects no class directly. It outlives single activity instances and
   * hands out ActivityC builders and its own lifecycle through the two entry points it implements.
   */
  @Subcomponent
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * The retained component manager obtains this builder through the root's
     * ActivityRetainedComponentBuilderEntryPoint; all its methods are inherited.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC that injects the activity classes listed first. It also supplies
   * the default view-model factories, the creator for ViewModelC builders, and the builders for
   * FragmentC and ViewC. Fragments and views inside an activity therefore get their components
   * from this one.
   */
  @Subcomponent
  public abstract static class ActivityC implements SubscriptionActivity_GeneratedInjector,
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
      WidgetSettingsConfigurationActivity_GeneratedInjector,
      WindActivity_GeneratedInjector,
      HelpAndInfoActivity_GeneratedInjector,
      MediaUploadActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Fetched through the retained component's ActivityComponentBuilderEntryPoint. The activity is
    // passed in with the inherited activity(Activity) method before build().
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child component for view models. HiltViewModelFactory queries its factories entry point to
   * find the providers keyed by view-model class.
   */
  @Subcomponent
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Reached through ActivityC's view-model creator entry point; it declares nothing beyond the
     * inherited builder methods.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views created with a fragment context. It injects no class of its own, because
   * none of its listed interfaces is an injector.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Its builder comes from FragmentC through ViewWithFragmentComponentBuilderEntryPoint and
     * takes the view through the inherited builder methods.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC that injects the fragment classes listed, with separate injectors for the
   * Mobile and Tablet variants of each screen that has both. It also supplies the default
   * view-model factory for fragments and the ViewWithFragmentC builder. A fragment whose injector
   * is not listed here gets no inject method from this component.
   */
  @Subcomponent
  public abstract static class FragmentC implements CustomWeatherAlertListFragment_GeneratedInjector,
      CustomAlertPushNotificationFragment_GeneratedInjector,
      CustomWeatherAlertFragment_GeneratedInjector,
      CustomWeatherAlertConditionFragment_GeneratedInjector,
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
      WidgetLocationConfigurationFragment_GeneratedInjector,
      WidgetSettingsConfigurationFragment_GeneratedInjector,
      WindFragmentMobile_GeneratedInjector,
      WindFragmentTablet_GeneratedInjector,
      InlineMapsFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Handed out by ActivityC's FragmentComponentBuilderEntryPoint; the fragment instance goes in
    // through the inherited fragment(Fragment) method.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views. Its single injector, for ConditionsView, is the only view
   * injector among these components, since ViewWithFragmentC lists none.
   */
  @Subcomponent
  public abstract static class ViewC implements ConditionsView_GeneratedInjector, ViewComponent, GeneratedComponent {
    /**
     * Obtained through ActivityC's ViewComponentBuilderEntryPoint; the view is bound through the
     * inherited view(View) method before build().
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }
}
