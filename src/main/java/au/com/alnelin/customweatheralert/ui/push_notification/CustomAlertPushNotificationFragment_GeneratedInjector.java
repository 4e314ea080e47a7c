/*
 * Interface declaring a single inject method that accepts a CustomAlertPushNotificationFragment.
 */
package au.com.alnelin.customweatheralert.ui.push_notification;

public interface CustomAlertPushNotificationFragment_GeneratedInjector {
  void inject(CustomAlertPushNotificationFragment customAlertPushNotificationFragment);
}
