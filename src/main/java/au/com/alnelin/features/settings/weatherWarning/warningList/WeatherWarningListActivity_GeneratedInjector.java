/*
 * Declares the method through which the graph injects a WeatherWarningListActivity.
 */
package au.com.alnelin.features.settings.weatherWarning.warningList;

public interface WeatherWarningListActivity_GeneratedInjector {
  void injectWeatherWarningListActivity(WeatherWarningListActivity weatherWarningListActivity);
}
