/*
 * Sets the view model factory field on a list fragment that already exists. injectMembers asks the
 * held provider for one factory and passes it to the static setter, which can also be called
 * directly with a value already in hand.
 */
package au.com.alnelin.customweatheralert.ui.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CustomWeatherAlertListFragment_MembersInjector implements MembersInjector<CustomWeatherAlertListFragment> {
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CustomWeatherAlertListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CustomWeatherAlertListFragment instance) {
    // get is called once for each fragment injected, so sharing one factory across fragments
    // depends on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CustomWeatherAlertListFragment fragment,
      ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
