/*
 * Supplies a ViewModelProvider.Factory by asking a MainModule instance for one, given a provider
 * of ViewModel providers. get() forwards the stored module and provider to the static method.
 */
package au.com.alnelin.billing.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvidesViewModelFactory$billing_releaseFactory implements Factory<ViewModelProvider.Factory> {
  private MainModule module;

  private Provider viewModelsProvider;

  public MainModule_ProvidesViewModelFactory$billing_releaseFactory(MainModule module,
      Provider viewModelsProvider) {
    this.module = module;
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return providesViewModelFactory$billing_release(module, viewModelsProvider);
  }

  public static ViewModelProvider.Factory providesViewModelFactory$billing_release(
      MainModule instance, Provider provider) {
    // A null from the module method throws NullPointerException instead of being returned to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelFactory$alnelin(provider));
  }
}
