/*
 * Implements Dagger's Factory for WidgetSettingsConfigurationViewModel, where get is the method
 * Dagger calls each time one is requested.
 */
package au.com.alnelin.features.widget.configuration;

import dagger.internal.Factory;

public final class WidgetSettingsConfigurationViewModel_Factory implements Factory<WidgetSettingsConfigurationViewModel> {
  @Override
  public final WidgetSettingsConfigurationViewModel get() {
    throw null;
  }
}
