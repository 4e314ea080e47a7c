/*
 * Builds the billing dependency graph from a caller-supplied BillingConfig and injects the two
 * subscription activities. builder() returns a Builder that must receive config(...) before
 * build(), which then creates BillingComponentImpl with a new MainModule; its constructor wires
 * the providers once. At injection time, getAndroidInjector() returns a dispatcher whose
 * class-keyed map leads to a per-activity factory. That factory's create(activity) yields a
 * subcomponent, and its inject(...) writes fields on the activity. Every subcomponent holds the
 * same BillingComponentImpl, so they share its BillingConfig and providers, and the Get*Provider
 * wrappers call the config on every get() instead of caching.
 */
package au.com.alnelin.billing.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.billing.BillingClient;
import au.com.alnelin.billing.subscription.ManageSubscriptionActivity;
import au.com.alnelin.billing.subscription.ManageSubscriptionActivity_MembersInjector;
import au.com.alnelin.billing.subscription.SubscriptionActivity;
import au.com.alnelin.billing.subscription.SubscriptionActivity_MembersInjector;
import au.com.alnelin.billing.subscription.SubscriptionViewModel;
import au.com.alnelin.billing.subscription.SubscriptionViewModel_Factory;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.repository.LocalRepository;
import au.com.alnelin.common.repository.LocalRepository_Factory;

import com.au.alnelin.Tracking;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBillingComponent {
  // Each call returns a new, empty Builder; config(...) must be called on it before build(), or
  // build() throws.
  public static BillingComponent.Builder builder() {
    return new Builder();
  }

  // Injector for one ManageSubscriptionActivity; the activity passed to the constructor is not
  // kept, only the parent component, which gives injection its providers and config.
  private static final class ManageSubscriptionActivitySubcomponentImpl implements ActivityBuilder_ProvideManageSubscriptionActivity$billing_release.ManageSubscriptionActivitySubcomponent {
    private final ManageSubscriptionActivitySubcomponentImpl manageSubscriptionActivitySubcomponentImpl = this;

    private final BillingComponentImpl billingComponentImpl;

    private ManageSubscriptionActivitySubcomponentImpl(BillingComponentImpl billingComponentImpl,
        ManageSubscriptionActivity activity) {
      this.billingComponentImpl = billingComponentImpl;
    }

    /**
     * Sets the view-model factory first, then the billing client; the client comes straight from
     * BillingConfig.getBillingClient(), and a null result throws NullPointerException rather than
     * leaving the field null.
     */
    private ManageSubscriptionActivity injectManageSubscriptionActivity(
        ManageSubscriptionActivity instance) {
      // A new ViewModelProvider.Factory is built on each injection, over the parent's single
      // view-model map provider.
      ManageSubscriptionActivity_MembersInjector.injectViewModelFactory(instance, billingComponentImpl.viewModelProviderFactory());
      ManageSubscriptionActivity_MembersInjector.injectBillingClient(instance, Preconditions.checkNotNullFromComponent(billingComponentImpl.billingConfig.getBillingClient()));
      return instance;
    }

    @Override
    public void inject(ManageSubscriptionActivity manageSubscriptionActivity) {
      // The helper's return value is dropped; injection works by changing the passed instance in
      // place.
      injectManageSubscriptionActivity(manageSubscriptionActivity);
    }
  }

  // Same shape as the manage-subscription injector, but its inject step writes only the billing
  // client field.
  private static final class SubscriptionActivitySubcomponentImpl implements ActivityBuilder_ProvideSubscriptionActivity$billing_release.SubscriptionActivitySubcomponent {
    private final SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl = this;

    private final BillingComponentImpl billingComponentImpl;

    private SubscriptionActivitySubcomponentImpl(BillingComponentImpl billingComponentImpl,
        SubscriptionActivity activity) {
      this.billingComponentImpl = billingComponentImpl;
    }

    private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
      // Same rule as the manage-subscription path: config lookup per injection.
      SubscriptionActivity_MembersInjector.injectBillingClient(instance, Preconditions.checkNotNullFromComponent(billingComponentImpl.billingConfig.getBillingClient()));
      return instance;
    }

    @Override
    public void inject(SubscriptionActivity subscriptionActivity) {
      injectSubscriptionActivity(subscriptionActivity);
    }
  }

  // Holds the parent component so every subcomponent it creates reads the same BillingConfig and
  // providers.
  private static final class ManageSubscriptionActivitySubcomponentFactory implements ActivityBuilder_ProvideManageSubscriptionActivity$billing_release.ManageSubscriptionActivitySubcomponent.Factory {
    private final BillingComponentImpl billingComponentImpl;

    private ManageSubscriptionActivitySubcomponentFactory(BillingComponentImpl billingComponentImpl
        ) {
      this.billingComponentImpl = billingComponentImpl;
    }

    @Override
    public ActivityBuilder_ProvideManageSubscriptionActivity$billing_release.ManageSubscriptionActivitySubcomponent create(
        ManageSubscriptionActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new ManageSubscriptionActivitySubcomponentImpl(billingComponentImpl, activity);
    }
  }

  private static final class SubscriptionActivitySubcomponentFactory implements ActivityBuilder_ProvideSubscriptionActivity$billing_release.SubscriptionActivitySubcomponent.Factory {
    private final BillingComponentImpl billingComponentImpl;

    private SubscriptionActivitySubcomponentFactory(BillingComponentImpl billingComponentImpl) {
      this.billingComponentImpl = billingComponentImpl;
    }

    @Override
    public ActivityBuilder_ProvideSubscriptionActivity$billing_release.SubscriptionActivitySubcomponent create(
        SubscriptionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SubscriptionActivitySubcomponentImpl(billingComponentImpl, activity);
    }
  }

  // Root of the graph: keeps the config and module handed over by Builder, plus the provider
  // fields that initialize() fills in once.
  private static final class BillingComponentImpl implements BillingComponent {
    private final BillingConfig billingConfig;

    private final MainModule mainModule;

    private final BillingComponentImpl billingComponentImpl = this;

    /**
     * Keyed by SubscriptionActivity.class in the injector-factory map; each get() on it returns a
     * new factory.
     */
    private Provider<ActivityBuilder_ProvideSubscriptionActivity$billing_release.SubscriptionActivitySubcomponent.Factory> subscriptionActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ProvideManageSubscriptionActivity$billing_release.ManageSubscriptionActivitySubcomponent.Factory> manageSubscriptionActivitySubcomponentFactoryProvider;

    private Provider<PreferenceService> getPreferenceServiceProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<LocalRepository> localRepositoryProvider;

    private Provider<BillingClient> getBillingClientProvider;

    private Provider<Tracking> getTrackingProvider;

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    /**
     * One-entry map from ViewModel class to provider, passed to MainModule when the view-model
     * factory is built.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private BillingComponentImpl(BillingConfig billingConfigParam, MainModule mainModuleParam) {
      this.billingConfig = billingConfigParam;
      this.mainModule = mainModuleParam;
      // initialize() takes the same parameters rather than reading the fields, so provider wiring
      // uses the values passed in.
      initialize(billingConfigParam, mainModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BillingConfig billingConfigParam, final MainModule mainModuleParam) {
      // The anonymous providers capture billingComponentImpl, so the factories they create can
      // later reach this component's config and providers.
      this.subscriptionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideSubscriptionActivity$billing_release.SubscriptionActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideSubscriptionActivity$billing_release.SubscriptionActivitySubcomponent.Factory get() {
          return new SubscriptionActivitySubcomponentFactory(billingComponentImpl);
        }
      };
      this.manageSubscriptionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideManageSubscriptionActivity$billing_release.ManageSubscriptionActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideManageSubscriptionActivity$billing_release.ManageSubscriptionActivitySubcomponent.Factory get() {
          return new ManageSubscriptionActivitySubcomponentFactory(billingComponentImpl);
        }
      };
      // These wrap config getters; nothing is cached, so each get() calls BillingConfig again.
      this.getPreferenceServiceProvider = new GetPreferenceServiceProvider(billingConfigParam);
      this.getGsonProvider = new GetGsonProvider(billingConfigParam);
      // LocalRepository_Factory receives the provider objects themselves, not resolved
      // PreferenceService and Gson values.
      this.localRepositoryProvider = LocalRepository_Factory.create(getPreferenceServiceProvider, getGsonProvider);
      this.getBillingClientProvider = new GetBillingClientProvider(billingConfigParam);
      this.getTrackingProvider = new GetTrackingProvider(billingConfigParam);
      // Depends on the repository and Gson providers above already being assigned; keep this order.
      this.subscriptionViewModelProvider = SubscriptionViewModel_Factory.create(localRepositoryProvider, getGsonProvider);
      // Sized for one entry; the raw (Provider) cast lets Provider<SubscriptionViewModel> stand
      // where Provider<ViewModel> is expected.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(SubscriptionViewModel.class, (Provider) subscriptionViewModelProvider).build();
    }

    @Override
    public DispatchingAndroidInjector getAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Sized for two entries, SubscriptionActivity and ManageSubscriptionActivity, each mapped to
      // its factory provider through a raw cast to fit the wildcard value type.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2).put(SubscriptionActivity.class, (Provider) subscriptionActivitySubcomponentFactoryProvider).put(ManageSubscriptionActivity.class, (Provider) manageSubscriptionActivitySubcomponentFactoryProvider).build();
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // Goes through the static helper, which throws NullPointerException if the module returns
      // null.
      return MainModule_ProvidesViewModelFactory$billing_releaseFactory.providesViewModelFactory$billing_release(mainModule, mapOfClassOfAndProviderOfViewModelProvider);
    }

    /**
     * Wraps BillingConfig.getPreferenceService(); a null from the config throws
     * NullPointerException at get() time, not while the graph is wired.
     */
    private static final class GetPreferenceServiceProvider implements Provider<PreferenceService> {
      private final BillingConfig billingConfig;

      GetPreferenceServiceProvider(BillingConfig billingConfig) {
        this.billingConfig = billingConfig;
      }

      @Override
      public PreferenceService get() {
        return Preconditions.checkNotNullFromComponent(billingConfig.getPreferenceService());
      }
    }

    /**
     * Wraps BillingConfig.getGson() with the same null check, applied on each get().
     */
    private static final class GetGsonProvider implements Provider<Gson> {
      private final BillingConfig billingConfig;

      GetGsonProvider(BillingConfig billingConfig) {
        this.billingConfig = billingConfig;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(billingConfig.getGson());
      }
    }

    /**
     * Wraps BillingConfig.getBillingClient() with the same null check on each get().
     */
    private static final class GetBillingClientProvider implements Provider<BillingClient> {
      private final BillingConfig billingConfig;

      GetBillingClientProvider(BillingConfig billingConfig) {
        this.billingConfig = billingConfig;
      }

      @Override
      public BillingClient get() {
        return Preconditions.checkNotNullFromComponent(billingConfig.getBillingClient());
      }
    }

    /**
     * Wraps BillingConfig.getTracking() with the same null check on each get().
     */
    private static final class GetTrackingProvider implements Provider<Tracking> {
      private final BillingConfig billingConfig;

      GetTrackingProvider(BillingConfig billingConfig) {
        this.billingConfig = billingConfig;
      }

      @Override
      public Tracking get() {
        return Preconditions.checkNotNullFromComponent(billingConfig.getTracking());
      }
    }
  }

  // Collects the one required input; MainModule is made inside build() with no arguments, so
  // callers cannot supply their own.
  private static final class Builder implements BillingComponent.Builder {
    private BillingConfig billingConfig;

    @Override
    public BillingComponent build() {
      // Throws IllegalStateException naming BillingConfig when config(...) was never called.
      Preconditions.checkBuilderRequirement(billingConfig, BillingConfig.class);
      return new BillingComponentImpl(billingConfig, new MainModule());
    }

    @Override
    public Builder config(BillingConfig config) {
      // Null is rejected at once, so a later build() failure means config(...) was skipped, not
      // given null.
      this.billingConfig = Preconditions.checkNotNull(config);
      return this;
    }
  }
}
