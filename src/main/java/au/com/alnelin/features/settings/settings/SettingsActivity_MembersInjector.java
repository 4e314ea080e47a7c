/*
 * Dagger MembersInjector for SettingsActivity whose injectMembers sets nothing, so no fields
 * receive values from it.
 */
package au.com.alnelin.features.settings.settings;

import dagger.MembersInjector;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  @Override
  public void injectMembers(SettingsActivity instance) {
  }
}
