/*
 * Injects a ViewModelFactory into the viewModelFactory field of a
 * WidgetLocationConfigurationActivity. injectMembers fetches a factory from the stored provider
 * and passes it to the static setter.
 */
package au.com.alnelin.features.widget.configuration;

import au.com.alnelin.common.dagger.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetLocationConfigurationActivity_MembersInjector implements MembersInjector<WidgetLocationConfigurationActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WidgetLocationConfigurationActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(WidgetLocationConfigurationActivity instance) {
    // A value is fetched from the provider on each injection, so injecting the same activity twice
    // may assign a different factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Being static, this lets a caller set the field directly with a factory it already holds,
  // without going through the provider.
  public static void injectViewModelFactory(WidgetLocationConfigurationActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
