/*
 * Supplies a ViewModelProvider.Factory by passing a view-model map provider to MainModule and
 * rejecting a null result with a NullPointerException. The component calls the static method
 * directly with its own map provider; get does the same with the module and provider stored at
 * construction.
 */
package au.com.alnelin.customweatheralert.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainModule_ProvidesViewModelFactory$custom_weather_alert_releaseFactory implements Factory<ViewModelProvider.Factory> {
  private MainModule module;

  // Raw Provider type; it is passed to the module without being called here, so the map is not
  // built or checked at this point.
  private Provider viewModelsProvider;

  public MainModule_ProvidesViewModelFactory$custom_weather_alert_releaseFactory(MainModule module,
      Provider viewModelsProvider) {
    this.module = module;
    this.viewModelsProvider = viewModelsProvider;
  }

  // Each call asks the module for a fresh factory; nothing is cached, so two calls may return
  // different objects.
  public static ViewModelProvider.Factory providesViewModelFactory$custom_weather_alert_release(
      MainModule instance, Provider viewModelsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelFactory$alnelin(viewModelsProvider));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Uses the fields as they are when get runs, since they are not final.
    return providesViewModelFactory$custom_weather_alert_release(module, viewModelsProvider);
  }
}
