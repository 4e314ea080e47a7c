/*
 * Interface declaring a single inject method that accepts a ConditionsView.
 */
package au.com.alnelin.customweatheralert.ui.widgets.conditions;

public interface ConditionsView_GeneratedInjector {
  void inject(ConditionsView conditionsView);
}
