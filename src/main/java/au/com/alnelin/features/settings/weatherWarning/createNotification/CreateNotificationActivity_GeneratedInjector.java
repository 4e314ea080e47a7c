/*
 * Declares the method through which the graph injects fields into a CreateNotificationActivity.
 */
package au.com.alnelin.features.settings.weatherWarning.createNotification;

public interface CreateNotificationActivity_GeneratedInjector {
  void injectCreateNotificationActivity(CreateNotificationActivity createNotificationActivity);
}
