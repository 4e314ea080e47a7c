/*
 * Builds the object graph for the custom weather alert screens from one CustomWeatherAlertConfig
 * and one MainModule. The builder checks that a config was supplied, then the component wires a
 * chain of providers in which the repositories, Gson and preference service are read from the
 * config on demand, feed the use-case factories, and those feed the two view-model factories. The
 * view-model providers are gathered into a class-keyed map for a ViewModelProvider.Factory. The
 * activity and ConditionsView types get their own subcomponent factories, which getAndroidInjector
 * dispatches by class. Only the ConditionsView path sets a member here: its presenter, built from
 * fresh location and station use cases.
 */
package au.com.alnelin.customweatheralert.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.RemoteRepository;
import au.com.alnelin.customweatheralert.data.usecase.CreateCustomAlertUserCase_Factory;
import au.com.alnelin.customweatheralert.data.usecase.GetClosestLocationUseCase;
import au.com.alnelin.customweatheralert.data.usecase.GetClosestLocationUseCase_Factory;
import au.com.alnelin.customweatheralert.data.usecase.GetConditionsConfigurationsUseCase_Factory;
import au.com.alnelin.customweatheralert.data.usecase.GetContactsUseCase_Factory;
import au.com.alnelin.customweatheralert.data.usecase.GetWeatherStationInformationUseCase;
import au.com.alnelin.customweatheralert.data.usecase.GetWeatherStationInformationUseCase_Factory;
import au.com.alnelin.customweatheralert.data.usecase.UpdateCustomAlertUseCase_Factory;
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertActivity;
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertViewModel;
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertViewModel_Factory;
import au.com.alnelin.customweatheralert.ui.list.CustomWeatherAlertListFragment;
import au.com.alnelin.customweatheralert.ui.list.CustomWeatherAlertListViewModel;
import au.com.alnelin.customweatheralert.ui.list.CustomWeatherAlertListViewModel_Factory;
import au.com.alnelin.customweatheralert.ui.list.GetCustomAlertListUseCase_Factory;
import au.com.alnelin.customweatheralert.ui.push_notification.CustomAlertPushNotificationFragment;
import au.com.alnelin.customweatheralert.ui.push_notification.GetAlertConditionUseCase_Factory;
import au.com.alnelin.customweatheralert.ui.step1.CustomWeatherAlertFragment;
import au.com.alnelin.customweatheralert.ui.step2.CustomWeatherAlertConditionFragment;
import au.com.alnelin.customweatheralert.ui.step2.HelpAndInfoFragment;
import au.com.alnelin.customweatheralert.ui.step3.CustomWeatherAlertMutePeriodFragment;
import au.com.alnelin.customweatheralert.ui.widgets.conditions.ConditionsView;
import au.com.alnelin.customweatheralert.ui.widgets.conditions.ConditionsViewPresenter;
import au.com.alnelin.customweatheralert.ui.widgets.conditions.ConditionsView_MembersInjector;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCustomWeatherAlertComponent {
  // Entry point: callers must call config on the returned builder before build, or build throws.
  public static CustomWeatherAlertComponent.Builder builder() {
    return new Builder();
  }

  // Holds the single required config until build; a later config call replaces an earlier one.
  private static final class Builder implements CustomWeatherAlertComponent.Builder {
    private CustomWeatherAlertConfig customWeatherAlertConfig;

    @Override
    public Builder config(CustomWeatherAlertConfig customWeatherAlertConfig) {
      // Rejects null at once with a NullPointerException, so build never sees a null that was set
      // on purpose.
      this.customWeatherAlertConfig = Preconditions.checkNotNull(customWeatherAlertConfig);
      return this;
    }

    @Override
    public CustomWeatherAlertComponent build() {
      // If config was never called the field is still null and this throws an
      // IllegalStateException naming CustomWeatherAlertConfig. A new MainModule is made on each
      // build, so two components never share module state.
      Preconditions.checkBuilderRequirement(customWeatherAlertConfig, CustomWeatherAlertConfig.class);
      return new CustomWeatherAlertComponentImpl(new MainModule(), customWeatherAlertConfig);
    }
  }

  // One instance is the whole graph: the subcomponent factories and the ConditionsView presenter
  // all call back into it for their dependencies.
  private static final class CustomWeatherAlertComponentImpl implements CustomWeatherAlertComponent {
    private final CustomWeatherAlertComponentImpl customWeatherAlertComponentImpl = this;

    private final MainModule mainModule;

    private final CustomWeatherAlertConfig customWeatherAlertConfig;

    private Provider customWeatherAlertActivitySubcomponentFactoryProvider;

    private Provider conditionsViewSubcomponentFactoryProvider;

    private Provider getRemoteRepositoryProvider;

    private Provider getConditionsConfigurationsUseCaseProvider;

    private Provider getDatabaseRepositoryProvider;

    private Provider getContactsUseCaseProvider;

    private Provider createCustomAlertUserCaseProvider;

    private Provider updateCustomAlertUseCaseProvider;

    private Provider getPreferenceServiceProvider;

    private Provider getGsonProvider;

    private Provider providesTracking$custom_weather_alert_releaseProvider;

    private Provider getLocalRepositoryProvider;

    private Provider getClosestLocationUseCaseProvider;

    private Provider getWeatherStationInformationUseCaseProvider;

    private Provider customWeatherAlertViewModelProvider;

    private Provider getCustomAlertListUseCaseProvider;

    private Provider getAlertConditionUseCaseProvider;

    private Provider customWeatherAlertListViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private CustomWeatherAlertComponentImpl(MainModule mainModuleParam,
        CustomWeatherAlertConfig customWeatherAlertConfigParam) {
      this.mainModule = mainModuleParam;
      this.customWeatherAlertConfig = customWeatherAlertConfigParam;
      // initialize must run last, after both fields are set, because the ConditionsView
      // subcomponent later reads customWeatherAlertConfig through this instance.
      initialize(mainModuleParam, customWeatherAlertConfigParam);
    }

    /**
     * Builds a new use case on each call, reading the three repositories from the config at that
     * moment; any null the config returns throws a NullPointerException here rather than later
     * inside the use case.
     */
    @SuppressWarnings("unchecked")
    private GetClosestLocationUseCase getClosestLocationUseCase() {
      return new GetClosestLocationUseCase(
          Preconditions.checkNotNullFromComponent(customWeatherAlertConfig.getRemoteRepository()),
          Preconditions.checkNotNullFromComponent(customWeatherAlertConfig.getLocalRepository()),
          Preconditions.checkNotNullFromComponent(customWeatherAlertConfig.getDatabaseRepository()));
    }

    /**
     * Same pattern as getClosestLocationUseCase, with the same three repositories in the same
     * order, so each caller gets its own instance.
     */
    @SuppressWarnings("unchecked")
    private GetWeatherStationInformationUseCase getWeatherStationInformationUseCase() {
      return new GetWeatherStationInformationUseCase(
          Preconditions.checkNotNullFromComponent(customWeatherAlertConfig.getRemoteRepository()),
          Preconditions.checkNotNullFromComponent(customWeatherAlertConfig.getLocalRepository()),
          Preconditions.checkNotNullFromComponent(customWeatherAlertConfig.getDatabaseRepository()));
    }

    /**
     * Order matters: each factory captures the provider objects it is given when create runs, so
     * every provider must be assigned before any line that passes it on. For example, the remote
     * repository provider is set before the conditions use case factory, and both repository
     * providers are set before the contacts, create and update factories.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainModule mainModuleParam,
        final CustomWeatherAlertConfig customWeatherAlertConfigParam) {
      // Each get returns a new subcomponent factory bound to this component; nothing is cached.
      this.customWeatherAlertActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideCustomWeatherAlertActivity$custom_weather_alert_release.CustomWeatherAlertActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideCustomWeatherAlertActivity$custom_weather_alert_release.CustomWeatherAlertActivitySubcomponent.Factory get(
            ) {
          return new CustomWeatherAlertActivitySubcomponentFactory(customWeatherAlertComponentImpl);
        }
      };
      this.conditionsViewSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideConditionsView$custom_weather_alert_release.ConditionsViewSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideConditionsView$custom_weather_alert_release.ConditionsViewSubcomponent.Factory get(
            ) {
          return new ConditionsViewSubcomponentFactory(customWeatherAlertComponentImpl);
        }
      };
      // The config-backed providers do not copy values; they ask the config on every get, so a
      // null from the config surfaces only when that dependency is first requested.
      this.getRemoteRepositoryProvider = new GetRemoteRepositoryProvider(customWeatherAlertConfigParam);
      this.getConditionsConfigurationsUseCaseProvider = GetConditionsConfigurationsUseCase_Factory.create(getRemoteRepositoryProvider);
      this.getDatabaseRepositoryProvider = new GetDatabaseRepositoryProvider(customWeatherAlertConfigParam);
      this.getContactsUseCaseProvider = GetContactsUseCase_Factory.create(getDatabaseRepositoryProvider, getRemoteRepositoryProvider);
      this.createCustomAlertUserCaseProvider = CreateCustomAlertUserCase_Factory.create(getDatabaseRepositoryProvider, getRemoteRepositoryProvider);
      this.updateCustomAlertUseCaseProvider = UpdateCustomAlertUseCase_Factory.create(getDatabaseRepositoryProvider, getRemoteRepositoryProvider);
      this.getPreferenceServiceProvider = new GetPreferenceServiceProvider(customWeatherAlertConfigParam);
      this.getGsonProvider = new GetGsonProvider(customWeatherAlertConfigParam);
      // DoubleCheck memoizes the result, so the module's tracking method runs at most once and the
      // same Tracking is returned for the life of this component.
      this.providesTracking$custom_weather_alert_releaseProvider = DoubleCheck.provider(MainModule_ProvidesTracking$custom_weather_alert_releaseFactory.create(mainModuleParam));
      this.getLocalRepositoryProvider = new GetLocalRepositoryProvider(customWeatherAlertConfigParam);
      this.getClosestLocationUseCaseProvider = GetClosestLocationUseCase_Factory.create(getRemoteRepositoryProvider, getLocalRepositoryProvider, getDatabaseRepositoryProvider);
      this.getWeatherStationInformationUseCaseProvider = GetWeatherStationInformationUseCase_Factory.create(getRemoteRepositoryProvider, getLocalRepositoryProvider, getDatabaseRepositoryProvider);
      // Also wrapped in DoubleCheck, so every request for CustomWeatherAlertViewModel through this
      // component gets the same instance, built from nine dependencies on the first get.
      this.customWeatherAlertViewModelProvider = DoubleCheck.provider(CustomWeatherAlertViewModel_Factory.create(getConditionsConfigurationsUseCaseProvider, getContactsUseCaseProvider, createCustomAlertUserCaseProvider, updateCustomAlertUseCaseProvider, getDatabaseRepositoryProvider, getPreferenceServiceProvider, getGsonProvider, getClosestLocationUseCaseProvider, getWeatherStationInformationUseCaseProvider));
      this.getCustomAlertListUseCaseProvider = GetCustomAlertListUseCase_Factory.create(getDatabaseRepositoryProvider, getRemoteRepositoryProvider, getGsonProvider, getPreferenceServiceProvider);
      this.getAlertConditionUseCaseProvider = GetAlertConditionUseCase_Factory.create(getDatabaseRepositoryProvider, getRemoteRepositoryProvider, getGsonProvider);
      // Not wrapped in DoubleCheck, so each get creates a new CustomWeatherAlertListViewModel with
      // new use cases.
      this.customWeatherAlertListViewModelProvider = CustomWeatherAlertListViewModel_Factory.create(getCustomAlertListUseCaseProvider, getRemoteRepositoryProvider, getDatabaseRepositoryProvider, getGsonProvider, getAlertConditionUseCaseProvider, updateCustomAlertUseCaseProvider);
      // The map is sized for two entries and keyed by view-model class; a lookup for any other
      // class finds no provider in it.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
          .put(CustomWeatherAlertViewModel.class, customWeatherAlertViewModelProvider)
          .put(CustomWeatherAlertListViewModel.class, customWeatherAlertListViewModelProvider)
          .build();
    }

    /**
     * Returns the fragment unchanged; no members are set on it by this component. The same holds
     * for the four methods below.
     */
    @CanIgnoreReturnValue
    private CustomAlertPushNotificationFragment injectCustomAlertPushNotificationFragment(
        CustomAlertPushNotificationFragment instance) {
      return instance;
    }

    @CanIgnoreReturnValue
    private CustomWeatherAlertConditionFragment injectCustomWeatherAlertConditionFragment(
        CustomWeatherAlertConditionFragment instance) {
      return instance;
    }

    @CanIgnoreReturnValue
    private CustomWeatherAlertFragment injectCustomWeatherAlertFragment(
        CustomWeatherAlertFragment instance) {
      return instance;
    }

    @CanIgnoreReturnValue
    private CustomWeatherAlertListFragment injectCustomWeatherAlertListFragment(
        CustomWeatherAlertListFragment instance) {
      return instance;
    }

    @CanIgnoreReturnValue
    private CustomWeatherAlertMutePeriodFragment injectCustomWeatherAlertMutePeriodFragment(
        CustomWeatherAlertMutePeriodFragment instance) {
      return instance;
    }

    /**
     * A new map is built on each call, mapping each of the two classes to the provider of its
     * subcomponent factory; the raw casts let the typed providers fit the map's value type.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
          .put(CustomWeatherAlertActivity.class, (Provider) customWeatherAlertActivitySubcomponentFactoryProvider)
          .put(ConditionsView.class, (Provider) conditionsViewSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Each call asks the module for a factory, passing the shared view-model map provider;
     * checkNotNullFromProvides throws if the module returns null.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return MainModule_ProvidesViewModelFactory$custom_weather_alert_releaseFactory.providesViewModelFactory$custom_weather_alert_release(mainModule, mapOfClassOfAndProviderOfViewModelProvider);
    }

    @Override
    public DispatchingAndroidInjector<Object> getAndroidInjector() {
      // A new dispatching injector is built per call from the class-keyed map; the string-keyed
      // map is empty, so only exact class keys can be matched.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(CustomWeatherAlertFragment injectFragment) {
      injectCustomWeatherAlertFragment(injectFragment);
    }

    @Override
    public void inject(CustomWeatherAlertListFragment injectFragment) {
      injectCustomWeatherAlertListFragment(injectFragment);
    }

    @Override
    public void inject(CustomAlertPushNotificationFragment injectFragment) {
      injectCustomAlertPushNotificationFragment(injectFragment);
    }

    @Override
    public void inject(CustomWeatherAlertConditionFragment injectFragment) {
      injectCustomWeatherAlertConditionFragment(injectFragment);
    }

    /**
     * The body is empty, so a HelpAndInfoFragment passed here is left as it is.
     */
    @Override
    public void inject(HelpAndInfoFragment injectFragment) {
    }

    @Override
    public void inject(CustomWeatherAlertMutePeriodFragment injectFragment) {
      injectCustomWeatherAlertMutePeriodFragment(injectFragment);
    }

    /**
     * The five nested providers share one shape: keep the config and forward get to its matching
     * getter, throwing a NullPointerException if that getter returns null.
     */
    private static final class GetRemoteRepositoryProvider implements Provider<RemoteRepository> {
      private final CustomWeatherAlertConfig customWeatherAlertConfig;

      GetRemoteRepositoryProvider(CustomWeatherAlertConfig customWeatherAlertConfig) {
        this.customWeatherAlertConfig = customWeatherAlertConfig;
      }

      @Override
      public RemoteRepository get() {
        return Preconditions.checkNotNullFromComponent(customWeatherAlertConfig.getRemoteRepository());
      }
    }

    private static final class GetDatabaseRepositoryProvider implements Provider<IDatabaseRepository> {
      private final CustomWeatherAlertConfig customWeatherAlertConfig;

      GetDatabaseRepositoryProvider(CustomWeatherAlertConfig customWeatherAlertConfig) {
        this.customWeatherAlertConfig = customWeatherAlertConfig;
      }

      @Override
      public IDatabaseRepository get() {
        return Preconditions.checkNotNullFromComponent(customWeatherAlertConfig.getDatabaseRepository());
      }
    }

    private static final class GetPreferenceServiceProvider implements Provider<PreferenceService> {
      private final CustomWeatherAlertConfig customWeatherAlertConfig;

      GetPreferenceServiceProvider(CustomWeatherAlertConfig customWeatherAlertConfig) {
        this.customWeatherAlertConfig = customWeatherAlertConfig;
      }

      @Override
      public PreferenceService get() {
        return Preconditions.checkNotNullFromComponent(customWeatherAlertConfig.getPreferenceService());
      }
    }

    private static final class GetGsonProvider implements Provider<Gson> {
      private final CustomWeatherAlertConfig customWeatherAlertConfig;

      GetGsonProvider(CustomWeatherAlertConfig customWeatherAlertConfig) {
        this.customWeatherAlertConfig = customWeatherAlertConfig;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(customWeatherAlertConfig.getGson());
      }
    }

    private static final class GetLocalRepositoryProvider implements Provider<ILocalRepository> {
      private final CustomWeatherAlertConfig customWeatherAlertConfig;

      GetLocalRepositoryProvider(CustomWeatherAlertConfig customWeatherAlertConfig) {
        this.customWeatherAlertConfig = customWeatherAlertConfig;
      }

      @Override
      public ILocalRepository get() {
        return Preconditions.checkNotNullFromComponent(customWeatherAlertConfig.getLocalRepository());
      }
    }
  }

  // Made by the component's activity subcomponent provider; each create call yields a new
  // subcomponent tied to the same parent component.
  private static final class CustomWeatherAlertActivitySubcomponentFactory implements ActivityBuilder_ProvideCustomWeatherAlertActivity$custom_weather_alert_release.CustomWeatherAlertActivitySubcomponent.Factory {
    private final CustomWeatherAlertComponentImpl customWeatherAlertComponentImpl;

    private CustomWeatherAlertActivitySubcomponentFactory(
        CustomWeatherAlertComponentImpl customWeatherAlertComponentImpl) {
      this.customWeatherAlertComponentImpl = customWeatherAlertComponentImpl;
    }

    @Override
    public ActivityBuilder_ProvideCustomWeatherAlertActivity$custom_weather_alert_release.CustomWeatherAlertActivitySubcomponent create(
        CustomWeatherAlertActivity instance) {
      // Fails fast with a NullPointerException if no activity is given, before the subcomponent is
      // built.
      Preconditions.checkNotNull(instance);
      return new CustomWeatherAlertActivitySubcomponentImpl(customWeatherAlertComponentImpl, instance);
    }
  }

  // The activity instance passed in is not stored, and inject sets nothing on the activity.
  private static final class CustomWeatherAlertActivitySubcomponentImpl implements ActivityBuilder_ProvideCustomWeatherAlertActivity$custom_weather_alert_release.CustomWeatherAlertActivitySubcomponent {
    private final CustomWeatherAlertComponentImpl customWeatherAlertComponentImpl;

    private final CustomWeatherAlertActivitySubcomponentImpl customWeatherAlertActivitySubcomponentImpl = this;

    private CustomWeatherAlertActivitySubcomponentImpl(
        CustomWeatherAlertComponentImpl customWeatherAlertComponentImpl,
        CustomWeatherAlertActivity instance) {
      this.customWeatherAlertComponentImpl = customWeatherAlertComponentImpl;
    }

    @Override
    public void inject(CustomWeatherAlertActivity customWeatherAlertActivity) {
    }
  }

  private static final class ConditionsViewSubcomponentFactory implements ActivityBuilder_ProvideConditionsView$custom_weather_alert_release.ConditionsViewSubcomponent.Factory {
    private final CustomWeatherAlertComponentImpl customWeatherAlertComponentImpl;

    private ConditionsViewSubcomponentFactory(
        CustomWeatherAlertComponentImpl customWeatherAlertComponentImpl) {
      this.customWeatherAlertComponentImpl = customWeatherAlertComponentImpl;
    }

    @Override
    public ActivityBuilder_ProvideConditionsView$custom_weather_alert_release.ConditionsViewSubcomponent create(
        ConditionsView instance) {
      // A null view throws here, so the subcomponent is never built without a ConditionsView.
      Preconditions.checkNotNull(instance);
      return new ConditionsViewSubcomponentImpl(customWeatherAlertComponentImpl, instance);
    }
  }

  // Per-view subcomponent: every inject builds a new presenter, so two views never share one.
  private static final class ConditionsViewSubcomponentImpl implements ActivityBuilder_ProvideConditionsView$custom_weather_alert_release.ConditionsViewSubcomponent {
    private final CustomWeatherAlertComponentImpl customWeatherAlertComponentImpl;

    private final ConditionsViewSubcomponentImpl conditionsViewSubcomponentImpl = this;

    private ConditionsViewSubcomponentImpl(
        CustomWeatherAlertComponentImpl customWeatherAlertComponentImpl, ConditionsView instance) {
      this.customWeatherAlertComponentImpl = customWeatherAlertComponentImpl;
    }

    /**
     * Both use cases come from the parent's builder methods rather than its providers, so each
     * presenter gets new use-case objects reading the config at injection time.
     */
    private ConditionsViewPresenter conditionsViewPresenter() {
      return new ConditionsViewPresenter(customWeatherAlertComponentImpl.getClosestLocationUseCase(), customWeatherAlertComponentImpl.getWeatherStationInformationUseCase());
    }

    @CanIgnoreReturnValue
    private ConditionsView injectConditionsView(ConditionsView instance) {
      // The presenter is built first and then handed to the members injector, which sets it on the
      // view.
      ConditionsView_MembersInjector.injectPresenter(instance, conditionsViewPresenter());
      return instance;
    }

    @Override
    public void inject(ConditionsView conditionsView) {
      injectConditionsView(conditionsView);
    }
  }
}
