/*
 * Declares one method that takes an IncomingRainAlertActivity for injection.
 */
package au.com.alnelin.features.settings.incomingrainalerts;

public interface IncomingRainAlertActivity_GeneratedInjector {
  void injectIncomingRainAlertActivity(IncomingRainAlertActivity activity);
}
