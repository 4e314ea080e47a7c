/*
 * Interface declaring a single inject method that accepts a CustomWeatherAlertConditionFragment.
 */
package au.com.alnelin.customweatheralert.ui.step2;

public interface CustomWeatherAlertConditionFragment_GeneratedInjector {
  void inject(CustomWeatherAlertConditionFragment customWeatherAlertConditionFragment);
}
