/*
 * Declares a single inject method that takes a SettingsActivity, the entry point for its member
 * injection.
 */
package au.com.alnelin.features.settings.settings;

public interface SettingsActivity_GeneratedInjector {
  void inject(SettingsActivity settingsActivity);
}
