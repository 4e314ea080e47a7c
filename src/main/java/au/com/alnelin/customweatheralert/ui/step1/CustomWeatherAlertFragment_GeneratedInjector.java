/*
 * Interface declaring a single inject method that accepts a CustomWeatherAlertFragment.
 */
package au.com.alnelin.customweatheralert.ui.step1;

public interface CustomWeatherAlertFragment_GeneratedInjector {
  void inject(CustomWeatherAlertFragment customWeatherAlertFragment);
}
