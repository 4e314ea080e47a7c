/*
 * Supplies the rain alert fragment's view model factory for Dagger through one static method that
 * assigns the field directly, while injectMembers always throws UnsupportedOperationException.
 */
package au.com.alnelin.features.settings.rain_alert;

import au.com.alnelin.common.dagger.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RainAlertFragment_MembersInjector implements MembersInjector<RainAlertFragment> {
  @Override
  public void injectMembers(RainAlertFragment instance) {
    // No providers are held here; fields are set through the static inject methods.
    throw new UnsupportedOperationException();
  }

  public static void injectViewModelFactory(RainAlertFragment instance,
      ViewModelFactory viewModelFactory) {
    // Overwrites any earlier value, and a null argument is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
