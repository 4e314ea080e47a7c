/*
 * Implements Dagger's MembersInjector for WidgetSettingsConfigurationFragment, whose injectMembers
 * Dagger calls once the fragment instance already exists.
 */
package au.com.alnelin.features.widget.configuration;

import dagger.MembersInjector;

public final class WidgetSettingsConfigurationFragment_MembersInjector implements MembersInjector<WidgetSettingsConfigurationFragment> {
  @Override
  public void injectMembers(WidgetSettingsConfigurationFragment instance) {
    throw null;
  }
}
