/*
 * Supplies a CustomWeatherAlertScreenNavigator by asking the ApplicationModule held by this
 * factory. create builds the factory around a module, and get forwards that module to the static
 * provide method.
 */
package au.com.alnelin.common.dagger.module;

import au.com.alnelin.customweatheralert.CustomWeatherAlertScreenNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideCustomWeatherAlertScreenNavigatorFactory implements Factory<CustomWeatherAlertScreenNavigator> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCustomWeatherAlertScreenNavigatorFactory(
      ApplicationModule module) {
    // This is the module whose provideCustomWeatherAlertScreenNavigator is called on each get.
    this.module = module;
  }

  @Override
  public CustomWeatherAlertScreenNavigator get() {
    return provideCustomWeatherAlertScreenNavigator(module);
  }

  public static ApplicationModule_ProvideCustomWeatherAlertScreenNavigatorFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideCustomWeatherAlertScreenNavigatorFactory(module);
  }

  public static CustomWeatherAlertScreenNavigator provideCustomWeatherAlertScreenNavigator(
      ApplicationModule instance) {
    // Each call goes back to the module, so sharing or rebuilding the navigator is up to that
    // method; a null result makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomWeatherAlertScreenNavigator());
  }
}
