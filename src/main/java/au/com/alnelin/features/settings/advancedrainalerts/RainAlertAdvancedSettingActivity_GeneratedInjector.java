/*
 * Declares one inject method taking a RainAlertAdvancedSettingActivity, for a Dagger component to
 * implement.
 */
package au.com.alnelin.features.settings.advancedrainalerts;

public interface RainAlertAdvancedSettingActivity_GeneratedInjector {
  void inject(
      RainAlertAdvancedSettingActivity RainAlertAdvancedSettingActivity);
}
