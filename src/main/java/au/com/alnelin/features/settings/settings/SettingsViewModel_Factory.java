/*
 * Dagger Factory for SettingsViewModel, whose get method is what the dependency graph calls.
 */
package au.com.alnelin.features.settings.settings;

import dagger.internal.Factory;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  @Override
  public final SettingsViewModel get() {
    throw null;
  }
}
