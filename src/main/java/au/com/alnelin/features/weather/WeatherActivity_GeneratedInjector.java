package au.com.alnelin.features.weather;

/**
 * Hilt entry point through which the component injects a WeatherActivity.
 */
public interface WeatherActivity_GeneratedInjector {
  void inject(WeatherActivity activity);
}
