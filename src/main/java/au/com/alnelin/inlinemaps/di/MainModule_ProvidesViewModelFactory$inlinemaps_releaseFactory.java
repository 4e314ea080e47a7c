/*
 * Supplies the ViewModelProvider.Factory by passing MainModule the map of ViewModel providers.
 * get() forwards the map provider itself rather than calling it, so this factory never resolves
 * the map or builds any ViewModel. What the module does with that provider decides when those
 * steps happen.
 */
package au.com.alnelin.inlinemaps.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvidesViewModelFactory$inlinemaps_releaseFactory implements Factory<ViewModelProvider.Factory> {
  private MainModule module;

  private Provider<Map<Class<?>, Provider<ViewModel>>> viewModelsProvider;

  public MainModule_ProvidesViewModelFactory$inlinemaps_releaseFactory(MainModule module,
      Provider<Map<Class<?>, Provider<ViewModel>>> viewModelsProvider) {
    this.module = module;
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return providesViewModelFactory$inlinemaps_release(module, viewModelsProvider);
  }

  public static ViewModelProvider.Factory providesViewModelFactory$inlinemaps_release(
      MainModule instance,
      Provider<Map<Class<?>, Provider<ViewModel>>> viewModels) {
    // A null factory from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelFactory$alnelin(viewModels));
  }
}
