package au.com.alnelin.customweatheralert.ui.push_notification;

import dagger.MembersInjector;

/**
 * This is the MembersInjector type Dagger uses for CustomAlertPushNotificationFragment; its injectMembers sets no fields.
 */
public final class CustomAlertPushNotificationFragment_MembersInjector implements MembersInjector<CustomAlertPushNotificationFragment> {
  @Override
  public void injectMembers(CustomAlertPushNotificationFragment instance) {
  }
}
