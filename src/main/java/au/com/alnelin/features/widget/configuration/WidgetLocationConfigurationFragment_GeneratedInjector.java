/*
 * Declares the Hilt component method that injects a WidgetLocationConfigurationFragment's members.
 */
package au.com.alnelin.features.widget.configuration;

public interface WidgetLocationConfigurationFragment_GeneratedInjector {
  void inject(WidgetLocationConfigurationFragment damnFragment);
}
