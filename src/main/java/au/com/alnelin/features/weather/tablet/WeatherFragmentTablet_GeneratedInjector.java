/*
 * Declares the Hilt component method that injects a WeatherFragmentTablet's members.
 */
package au.com.alnelin.features.weather.tablet;

public interface WeatherFragmentTablet_GeneratedInjector {
  void inject(WeatherFragmentTablet damnFragment);
}
