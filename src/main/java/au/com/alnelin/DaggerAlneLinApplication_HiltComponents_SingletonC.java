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
import au.com.alnelin.R;
import au.com.alnelin.billing.BillingClientImpl;
import au.com.alnelin.billing.subscription.SubscriptionActivity;
import au.com.alnelin.billing.subscription.SubscriptionActivity_GeneratedInjector;
import au.com.alnelin.billing.subscription.SubscriptionViewModel;
import au.com.alnelin.billing.subscription.manage.ManageSubscriptionActivity;
import au.com.alnelin.billing.subscription.manage.ManageSubscriptionActivity_GeneratedInjector;
import au.com.alnelin.common.background.DeleteCacheFileWorker_AssistedFactory;
import au.com.alnelin.common.background.NotificationsPersistenceWorker_AssistedFactory;
import au.com.alnelin.common.background.SubscriptionExpiryWorker_AssistedFactory;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.dagger.module.AdsDependencyEntryPoint;
import au.com.alnelin.common.dagger.module.ApplicationModule;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideDatabaseRepositoryFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideOkHttpProfilerInterceptorFactory;
import au.com.alnelin.common.dagger.module.ApplicationModule_ProvideSchedulerFactory;
import au.com.alnelin.common.dagger.module.PreferenceDependencyEntryPoint;
import au.com.alnelin.common.dagger.module.UserAgentInterceptor;
import au.com.alnelin.common.dagger.module.UserAgentPicassoInterceptor;
import au.com.alnelin.common.preferences.SharedPreferenceService;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.common.repository.LocalRepository;
import au.com.alnelin.common.repository.RemoteRepository;
import au.com.alnelin.common.services.AlneLinService;
import au.com.alnelin.customweatheralert.data.usecase.UpdateCustomAlertUseCase;
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertActivity;
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertActivity_GeneratedInjector;
import au.com.alnelin.customweatheralert.ui.list.CustomWeatherAlertListFragment_GeneratedInjector;
import au.com.alnelin.customweatheralert.ui.step2.HelpAndInfoFragment_GeneratedInjector;
import au.com.alnelin.features.forecastRadarLog.ForecastRadarLogActivity_GeneratedInjector;
import au.com.alnelin.features.forecastRadarLog.ForecastRadarLogViewModel;
import au.com.alnelin.features.settings.debug.DebugActivity_GeneratedInjector;
import au.com.alnelin.features.settings.debug.DebugViewModel;
import au.com.alnelin.features.settings.forecastradarruns.ForecastRadarRunsActivity_GeneratedInjector;
import au.com.alnelin.features.settings.forecastradarruns.ForecastRadarRunsViewModel;
import au.com.alnelin.features.settings.inappprompts.InAppPromptViewModel;
import au.com.alnelin.features.settings.inappprompts.InAppPromptsActivity_GeneratedInjector;
import au.com.alnelin.features.settings.measurement.MeasurementViewModel;
import au.com.alnelin.features.settings.signin.SignInActivity_GeneratedInjector;
import au.com.alnelin.features.settings.taborder.TabOrderViewModel;
import au.com.alnelin.features.settings.voice.AlertPickerActivity_GeneratedInjector;
import au.com.alnelin.features.settings.voice.AlertPickerViewModel;
import au.com.alnelin.features.settings.voice.VoiceNotificationViewModel;
import au.com.alnelin.features.usecase.DeviceLocationUseCase;
import au.com.alnelin.features.usecase.GetContactsUseCase;
import au.com.alnelin.features.usecase.GetForecastLogsUseCase;
import au.com.alnelin.features.usecase.GetUidUseCase;
import au.com.alnelin.features.usecase.LastLocationUseCase;
import au.com.alnelin.features.usecase.LocalWeatherDataUseCase;
import au.com.alnelin.features.usecase.RainAlertNotificationUseCase;
import au.com.alnelin.mediaupload.FileUploadWorker_AssistedFactory;
import au.com.alnelin.mediaupload.MediaUploadActivity_GeneratedInjector;
import au.com.alnelin.mediaupload.MediaUploadViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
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

  private static final class ViewWithFragmentCImpl implements ViewWithFragmentComponent, GeneratedComponent {
  }

  private static final class FragmentCImpl implements CustomWeatherAlertListFragment_GeneratedInjector,
      HelpAndInfoFragment_GeneratedInjector,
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
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }
  }

  private static final class ViewCImpl implements ViewComponent,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

  }

  private static final class ActivityCImpl implements SubscriptionActivity_GeneratedInjector,
      ManageSubscriptionActivity_GeneratedInjector,
      CustomWeatherAlertActivity_GeneratedInjector,
      ForecastRadarLogActivity_GeneratedInjector,
      DebugActivity_GeneratedInjector,
      ForecastRadarRunsActivity_GeneratedInjector,
      InAppPromptsActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      AlertPickerActivity_GeneratedInjector,
      MediaUploadActivity_GeneratedInjector,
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

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return MapBuilder.<Class<?>, Boolean>newMapBuilder(10).put(AlertPickerViewModel.class, true).put(DebugViewModel.class, true).put(ForecastRadarLogViewModel.class, true).put(ForecastRadarRunsViewModel.class, true).put(InAppPromptViewModel.class, true).put(MeasurementViewModel.class, true).put(MediaUploadViewModel.class, true).put(SubscriptionViewModel.class, true).put(TabOrderViewModel.class, true).put(VoiceNotificationViewModel.class, true).build();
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

  private static final class ViewModelCImpl implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    Provider<AlertPickerViewModel> alertPickerViewModelProvider;

    Provider<DebugViewModel> debugViewModelProvider;

    Provider<ForecastRadarLogViewModel> forecastRadarLogViewModelProvider;

    Provider<ForecastRadarRunsViewModel> forecastRadarRunsViewModelProvider;

    Provider<InAppPromptViewModel> inAppPromptViewModelProvider;

    Provider<MeasurementViewModel> measurementViewModelProvider;

    Provider<MediaUploadViewModel> mediaUploadViewModelProvider;

    Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    Provider<TabOrderViewModel> tabOrderViewModelProvider;

    Provider<VoiceNotificationViewModel> voiceNotificationViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize();
    }

    private void initialize() {
      this.alertPickerViewModelProvider = new SwitchingProvider<AlertPickerViewModel>(singletonCImpl, viewModelCImpl, 0);
      this.debugViewModelProvider = new SwitchingProvider<DebugViewModel>(singletonCImpl, viewModelCImpl, 1);
      this.forecastRadarLogViewModelProvider = new SwitchingProvider<ForecastRadarLogViewModel>(singletonCImpl, viewModelCImpl, 2);
      this.forecastRadarRunsViewModelProvider = new SwitchingProvider<ForecastRadarRunsViewModel>(singletonCImpl, viewModelCImpl, 3);
      this.inAppPromptViewModelProvider = new SwitchingProvider<InAppPromptViewModel>(singletonCImpl, viewModelCImpl, 4);
      this.measurementViewModelProvider = new SwitchingProvider<MeasurementViewModel>(singletonCImpl, viewModelCImpl, 5);
      this.mediaUploadViewModelProvider = new SwitchingProvider<MediaUploadViewModel>(singletonCImpl, viewModelCImpl, 6);
      this.subscriptionViewModelProvider = new SwitchingProvider<SubscriptionViewModel>(singletonCImpl, viewModelCImpl, 7);
      this.tabOrderViewModelProvider = new SwitchingProvider<TabOrderViewModel>(singletonCImpl, viewModelCImpl, 8);
      this.voiceNotificationViewModelProvider = new SwitchingProvider<VoiceNotificationViewModel>(singletonCImpl, viewModelCImpl, 9);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<Class<?>, javax.inject.Provider<ViewModel>>newMapBuilder(10).put(AlertPickerViewModel.class, (javax.inject.Provider) alertPickerViewModelProvider).put(DebugViewModel.class, (javax.inject.Provider) debugViewModelProvider).put(ForecastRadarLogViewModel.class, (javax.inject.Provider) forecastRadarLogViewModelProvider).put(ForecastRadarRunsViewModel.class, (javax.inject.Provider) forecastRadarRunsViewModelProvider).put(InAppPromptViewModel.class, (javax.inject.Provider) inAppPromptViewModelProvider).put(MeasurementViewModel.class, (javax.inject.Provider) measurementViewModelProvider).put(MediaUploadViewModel.class, (javax.inject.Provider) mediaUploadViewModelProvider).put(SubscriptionViewModel.class, (javax.inject.Provider) subscriptionViewModelProvider).put(TabOrderViewModel.class, (javax.inject.Provider) tabOrderViewModelProvider).put(VoiceNotificationViewModel.class, (javax.inject.Provider) voiceNotificationViewModelProvider).build();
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
          case 0: // au.com.alnelin.features.settings.voice.AlertPickerViewModel
          return (T) new AlertPickerViewModel(singletonCImpl.preferenceServiceProvider.get());

          case 1: // au.com.alnelin.features.settings.debug.DebugViewModel
          return (T) new DebugViewModel(singletonCImpl.preferenceServiceProvider.get(), singletonCImpl.gsonProvider.get());

          case 2: // au.com.alnelin.features.forecastRadarLog.ForecastRadarLogViewModel
          return (T) new ForecastRadarLogViewModel();

          case 3: // au.com.alnelin.features.settings.forecastradarruns.ForecastRadarRunsViewModel
          return (T) new ForecastRadarRunsViewModel(singletonCImpl.getUidUseCase(), singletonCImpl.getForecastLogsUseCase());

          case 4: // au.com.alnelin.features.settings.inappprompts.InAppPromptViewModel
          return (T) new InAppPromptViewModel(singletonCImpl.preferenceServiceProvider.get());

          case 5: // au.com.alnelin.features.settings.measurement.MeasurementViewModel
          return (T) new MeasurementViewModel(singletonCImpl.localRepositoryProvider.get(), singletonCImpl.remoteRepositoryProvider.get(), singletonCImpl.databaseRepositoryProvider.get(), singletonCImpl.preferenceServiceProvider.get());

          case 6: // au.com.alnelin.mediaupload.MediaUploadViewModel
          return (T) new MediaUploadViewModel();

          case 7: // au.com.alnelin.billing.subscription.SubscriptionViewModel
          return (T) new SubscriptionViewModel(singletonCImpl.localRepository(), singletonCImpl.gsonProvider.get());

          case 8: // au.com.alnelin.features.settings.taborder.TabOrderViewModel
          return (T) new TabOrderViewModel(singletonCImpl.preferenceServiceProvider.get());

          case 9: // au.com.alnelin.features.settings.voice.VoiceNotificationViewModel
          return (T) new VoiceNotificationViewModel(singletonCImpl.preferenceServiceProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl implements ActivityRetainedComponent,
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

  private static final class ServiceCImpl implements ServiceComponent,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

  }

  public static final class SingletonCImpl implements AdsDependencyEntryPoint,
      PreferenceDependencyEntryPoint,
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

    Provider<Picasso> picassoProvider;

    Provider<BillingClientImpl> billingClientImplProvider;

    Provider<DeleteCacheFileWorker_AssistedFactory> deleteCacheFileWorker_AssistedFactoryProvider;

    Provider<FileUploadWorker_AssistedFactory> fileUploadWorker_AssistedFactoryProvider;

    Provider<NotificationsPersistenceWorker_AssistedFactory> notificationsPersistenceWorker_AssistedFactoryProvider;

    Provider<SubscriptionExpiryWorker_AssistedFactory> subscriptionExpiryWorker_AssistedFactoryProvider;

    Provider<Scheduler> provideSchedulerProvider;

    Provider<IDatabaseRepository> iDatabaseRepositoryProvider;

    Provider<ILocalRepository> iLocalRepositoryProvider;

    Provider<IRemoteRepository> iRemoteRepositoryProvider;

    Provider<Boolean> initializedProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize();
    }

    GetUidUseCase getUidUseCase() {
      return new GetUidUseCase(databaseRepositoryProvider.get());
    }

    private GetForecastLogsUseCase getForecastLogsUseCase() {
      return new GetForecastLogsUseCase(remoteRepositoryProvider.get());
    }

    private LocalRepository localRepository() {
      return new LocalRepository(preferenceServiceProvider.get(), gsonProvider.get());
    }

    LastLocationUseCase lastLocationUseCase() {
      return new LastLocationUseCase(localRepositoryProvider.get());
    }

    DeviceLocationUseCase deviceLocationUseCase() {
      return new DeviceLocationUseCase(localRepositoryProvider.get());
    }

    LocalWeatherDataUseCase localWeatherDataUseCase() {
      return new LocalWeatherDataUseCase(localRepositoryProvider.get());
    }

    UpdateCustomAlertUseCase updateCustomAlertUseCase() {
      return new UpdateCustomAlertUseCase(databaseRepositoryProvider.get(), concreteRemoteRepository());
    }

    RemoteRepository concreteRemoteRepository() {
      return new RemoteRepository(localRepositoryProvider.get(), alneLinServiceProvider.get());
    }

    RainAlertNotificationUseCase rainAlertNotificationUseCase() {
      return new RainAlertNotificationUseCase(remoteRepositoryProvider.get(), localRepositoryProvider.get(), deviceLocationUseCase(), getContactsUseCase(), gsonProvider.get());
    }

    private GetContactsUseCase getContactsUseCase() {
      return new GetContactsUseCase(databaseRepositoryProvider.get(), remoteRepositoryProvider.get());
    }

    Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      return MapBuilder.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(4).put("au.com.alnelin.common.background.DeleteCacheFileWorker", (javax.inject.Provider) deleteCacheFileWorker_AssistedFactoryProvider).put("au.com.alnelin.mediaupload.FileUploadWorker", (javax.inject.Provider) fileUploadWorker_AssistedFactoryProvider).put("au.com.alnelin.common.background.NotificationsPersistenceWorker", (javax.inject.Provider) notificationsPersistenceWorker_AssistedFactoryProvider).put("au.com.alnelin.common.background.SubscriptionExpiryWorker", (javax.inject.Provider) subscriptionExpiryWorker_AssistedFactoryProvider).build();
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
      this.picassoProvider = DoubleCheck.provider(new SwitchingProvider<Picasso>(singletonCImpl, 9));
      this.billingClientImplProvider = DoubleCheck.provider(new SwitchingProvider<BillingClientImpl>(singletonCImpl, 10));
      this.deleteCacheFileWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DeleteCacheFileWorker_AssistedFactory>(singletonCImpl, 11));
      this.fileUploadWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<FileUploadWorker_AssistedFactory>(singletonCImpl, 12));
      this.notificationsPersistenceWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<NotificationsPersistenceWorker_AssistedFactory>(singletonCImpl, 13));
      this.subscriptionExpiryWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SubscriptionExpiryWorker_AssistedFactory>(singletonCImpl, 14));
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
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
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

          case 9: // com.squareup.picasso.Picasso
          return (T) ApplicationModule.getPicasso(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // au.com.alnelin.billing.BillingClientImpl
          return (T) new BillingClientImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferenceServiceProvider.get());

          case 11: // au.com.alnelin.common.background.DeleteCacheFileWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$5(this);

          case 12: // au.com.alnelin.mediaupload.FileUploadWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$7(this);

          case 13: // au.com.alnelin.common.background.NotificationsPersistenceWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$12(this);

          case 14: // au.com.alnelin.common.background.SubscriptionExpiryWorker_AssistedFactory
          return (T) new DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$17(this);

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
