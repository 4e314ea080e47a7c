/*
 * Interface declaring a single inject method that accepts a CustomWeatherAlertActivity.
 */
package au.com.alnelin.customweatheralert.ui;

public interface CustomWeatherAlertActivity_GeneratedInjector {
  void inject(CustomWeatherAlertActivity customWeatherAlertActivity);
}
