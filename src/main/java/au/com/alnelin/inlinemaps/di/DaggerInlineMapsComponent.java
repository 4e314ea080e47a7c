/*
 * Builds the object graph for the inline maps feature from a single InlineMapsConfig. The builder
 * requires a config; build() then creates the component with a new MainModule and wires every
 * provider in initialize. Fragment injection runs through getAndroidInjector: the dispatching
 * injector maps InlineMapsFragment to a subcomponent factory, create() makes a subcomponent for
 * that fragment, and inject() sets the fragment's projection and defaults. The projection and the
 * local repository are cached once per component. The other bindings are not wrapped, and the
 * config-backed ones call the config getter on every get().
 */
package au.com.alnelin.inlinemaps.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.LocationInformation;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.model.Defaults;
import au.com.alnelin.common.services.AlneLinService;
import au.com.alnelin.inlinemaps.data.GetOverlayDataUseCase;
import au.com.alnelin.inlinemaps.data.GetOverlayDataUseCase_Factory;
import au.com.alnelin.inlinemaps.data.LocalRepository;
import au.com.alnelin.inlinemaps.data.WWRepository;
import au.com.alnelin.inlinemaps.data.WWRepository_Factory;
import au.com.alnelin.inlinemaps.di.ActivityBuilder_ProvideInlineMapsFragment$inlinemaps_release.InlineMapsFragmentSubcomponent;
import au.com.alnelin.inlinemaps.projections.GoogleMapsProjection;
import au.com.alnelin.inlinemaps.ui.InlineMapsFragment;
import au.com.alnelin.inlinemaps.ui.InlineMapsFragment_MembersInjector;
import au.com.alnelin.inlinemaps.ui.InlineMapsViewModel;
import au.com.alnelin.inlinemaps.ui.InlineMapsViewModel_Factory;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerInlineMapsComponent {
  public static InlineMapsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements InlineMapsComponent.Builder {
    private InlineMapsConfig inlineMapsConfig;

    @Override
    public Builder config(InlineMapsConfig inlineMapsConfig) {
      // Rejects a null config at once with a NullPointerException instead of letting it fail later
      // in build().
      this.inlineMapsConfig = Preconditions.checkNotNull(inlineMapsConfig);
      return this;
    }

    @Override
    public InlineMapsComponent build() {
      // Throws IllegalStateException if config() was never called, so a component cannot exist
      // without a config.
      Preconditions.checkBuilderRequirement(inlineMapsConfig, InlineMapsConfig.class);
      // MainModule is created here rather than passed in, so each built component has its own
      // module and its own cached projection and local repository.
      return new InlineMapsComponentImpl(new MainModule(), inlineMapsConfig);
    }
  }

  private static final class InlineMapsFragmentSubcomponentFactory implements InlineMapsFragmentSubcomponent.Factory {
    private final InlineMapsComponentImpl inlineMapsComponentImpl;

    private InlineMapsFragmentSubcomponentFactory(InlineMapsComponentImpl inlineMapsComponentImpl) {
      this.inlineMapsComponentImpl = inlineMapsComponentImpl;
    }

    @Override
    public InlineMapsFragmentSubcomponent create(InlineMapsFragment fragment) {
      // A null fragment throws NullPointerException before any subcomponent is made.
      Preconditions.checkNotNull(fragment);
      return new InlineMapsFragmentSubcomponentImpl(inlineMapsComponentImpl, fragment);
    }
  }

  private static final class InlineMapsFragmentSubcomponentImpl implements InlineMapsFragmentSubcomponent {
    private final InlineMapsFragmentSubcomponentImpl inlineMapsFragmentSubcomponentImpl = this;

    private final InlineMapsComponentImpl inlineMapsComponentImpl;

    /**
     * The fragment is not kept; the subcomponent needs only the parent component to reach its
     * providers and config.
     */
    private InlineMapsFragmentSubcomponentImpl(InlineMapsComponentImpl inlineMapsComponentImpl,
        InlineMapsFragment fragment) {
      this.inlineMapsComponentImpl = inlineMapsComponentImpl;


    }

    /**
     * Sets the projection, then the defaults. The projection is the single per-component instance.
     */
    private InlineMapsFragment injectInlineMapsFragment(InlineMapsFragment instance) {
      InlineMapsFragment_MembersInjector.injectProjections(instance, inlineMapsComponentImpl.providesGoogleMapsProjection$inlinemaps_releaseProvider.get());
      // The defaults are read from the config on every injection. A null return throws
      // NullPointerException instead of leaving the field null.
      InlineMapsFragment_MembersInjector.injectDefaults(instance, Preconditions.checkNotNullFromComponent(inlineMapsComponentImpl.inlineMapsConfig.getDefaults()));
      return instance;
    }

    @Override
    public void inject(InlineMapsFragment fragment) {
      injectInlineMapsFragment(fragment);
    }
  }

  private static final class InlineMapsComponentImpl implements InlineMapsComponent {
    private final InlineMapsConfig inlineMapsConfig;

    /**
     * Lets the anonymous provider in initialize pass this component to each factory it creates.
     */
    private final InlineMapsComponentImpl inlineMapsComponentImpl = this;

    private Provider<InlineMapsFragmentSubcomponent.Factory> inlineMapsFragmentSubcomponentFactoryProvider;

    private Provider<GoogleMapsProjection> providesGoogleMapsProjection$inlinemaps_releaseProvider;

    private Provider<AlneLinService> getAlneLinServiceProvider;

    private Provider<PreferenceService> getPreferenceServiceProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<LocalRepository> providesLocalRepository$inlinemaps_releaseProvider;

    private Provider<WWRepository> wWRepositoryProvider;

    private Provider<GetOverlayDataUseCase> getOverlayDataUseCaseProvider;

    private Provider<LocationInformation> getLocationInformationProvider;

    private Provider<InlineMapsViewModel> inlineMapsViewModelProvider;

    /**
     * Maps each ViewModel class to its provider; here it holds one entry, InlineMapsViewModel.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private final MainModule mainModule;

    private InlineMapsComponentImpl(MainModule mainModuleParam,
        InlineMapsConfig inlineMapsConfigParam) {
      this.inlineMapsConfig = inlineMapsConfigParam;
      this.mainModule = mainModuleParam;
      initialize(mainModuleParam, inlineMapsConfigParam);

    }

    private void initialize(final MainModule mainModuleParam,
        final InlineMapsConfig inlineMapsConfigParam) {
      // Each get() builds a new factory bound to this component; the factory holds only that
      // reference.
      this.inlineMapsFragmentSubcomponentFactoryProvider = new Provider<InlineMapsFragmentSubcomponent.Factory>() {
        @Override
        public InlineMapsFragmentSubcomponent.Factory get() {
          return new InlineMapsFragmentSubcomponentFactory(inlineMapsComponentImpl);
        }
      };
      // DoubleCheck caches the first result, so the module's projection method runs at most once
      // per component.
      this.providesGoogleMapsProjection$inlinemaps_releaseProvider = DoubleCheck.provider(MainModule_ProvidesGoogleMapsProjection$inlinemaps_releaseFactory.create(mainModuleParam));
      // Providers are created in dependency order. Each factory's create() captures the provider
      // fields as they stand at that moment, so a provider must be assigned before any line that
      // passes it on; otherwise null is captured.
      this.getAlneLinServiceProvider = new GetAlneLinServiceProvider(inlineMapsConfigParam);
      this.wWRepositoryProvider = WWRepository_Factory.create(getAlneLinServiceProvider);
      this.getPreferenceServiceProvider = new GetPreferenceServiceProvider(inlineMapsConfigParam);
      this.getGsonProvider = new GetGsonProvider(inlineMapsConfigParam);
      // Cached like the projection, so the preference service and Gson are read from the config
      // only when the repository is first resolved. Objects the config returns later do not reach
      // it.
      this.providesLocalRepository$inlinemaps_releaseProvider = DoubleCheck.provider(MainModule_ProvidesLocalRepository$inlinemaps_releaseFactory.create(mainModuleParam, getPreferenceServiceProvider, getGsonProvider));
      // Not wrapped in DoubleCheck, so this component does not share use-case resolutions; only
      // the local repository inside them is shared.
      this.getOverlayDataUseCaseProvider = GetOverlayDataUseCase_Factory.create(wWRepositoryProvider, providesLocalRepository$inlinemaps_releaseProvider);
      this.getLocationInformationProvider = new GetLocationInformationProvider(inlineMapsConfigParam);
      this.inlineMapsViewModelProvider = InlineMapsViewModel_Factory.create(getOverlayDataUseCaseProvider, getLocationInformationProvider);
      // builder(1) sizes the map for its single entry. The raw Provider cast is needed because
      // Java generics are invariant, so Provider<InlineMapsViewModel> is not a
      // Provider<ViewModel>.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(InlineMapsViewModel.class, ((Provider) inlineMapsViewModelProvider)).build();
    }

    @Override
    public DispatchingAndroidInjector<Object> getAndroidInjector() {
      // The string-keyed injector map is empty, so only the class-keyed map can route an
      // injection, and any class other than InlineMapsFragment finds no factory.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // The raw cast bridges the map's Class<? extends ViewModel> keys to the Class<?> keys the
      // module method expects. The map provider itself, not a resolved map, is passed on.
      return MainModule_ProvidesViewModelFactory$inlinemaps_releaseFactory.providesViewModelFactory$inlinemaps_release(mainModule, (Provider) mapOfClassOfAndProviderOfViewModelProvider);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // A single-entry immutable map; adding another injectable fragment means replacing it with a
      // larger map.
      return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(InlineMapsFragment.class, ((Provider) inlineMapsFragmentSubcomponentFactoryProvider));
    }

    /**
     * Each config-backed provider calls its getter on every get() and throws NullPointerException
     * when the config returns null; none of them keeps the value.
     */
    private static final class GetLocationInformationProvider implements Provider<LocationInformation> {
      private final InlineMapsConfig inlineMapsConfig;

      GetLocationInformationProvider(InlineMapsConfig inlineMapsConfig) {
        this.inlineMapsConfig = inlineMapsConfig;
      }

      @Override
      public LocationInformation get() {
        return Preconditions.checkNotNullFromComponent(inlineMapsConfig.getLocationInformation());
      }
    }

    private static final class GetAlneLinServiceProvider implements Provider<AlneLinService> {
      private final InlineMapsConfig inlineMapsConfig;

      GetAlneLinServiceProvider(InlineMapsConfig inlineMapsConfig) {
        this.inlineMapsConfig = inlineMapsConfig;
      }

      @Override
      public AlneLinService get() {
        return Preconditions.checkNotNullFromComponent(inlineMapsConfig.getAlneLinService());
      }
    }

    private static final class GetPreferenceServiceProvider implements Provider<PreferenceService> {
      private final InlineMapsConfig inlineMapsConfig;

      GetPreferenceServiceProvider(InlineMapsConfig inlineMapsConfig) {
        this.inlineMapsConfig = inlineMapsConfig;
      }

      @Override
      public PreferenceService get() {
        return Preconditions.checkNotNullFromComponent(inlineMapsConfig.getPreferenceService());
      }
    }

    private static final class GetGsonProvider implements Provider<Gson> {
      private final InlineMapsConfig inlineMapsConfig;

      GetGsonProvider(InlineMapsConfig inlineMapsConfig) {
        this.inlineMapsConfig = inlineMapsConfig;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(inlineMapsConfig.getGson());
      }
    }
  }
}
