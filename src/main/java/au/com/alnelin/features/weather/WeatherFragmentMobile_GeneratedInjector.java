package au.com.alnelin.features.weather;

/**
 * Hilt entry point through which the component injects a WeatherFragmentMobile.
 */
public interface WeatherFragmentMobile_GeneratedInjector {
  void inject(WeatherFragmentMobile fragment);
}
