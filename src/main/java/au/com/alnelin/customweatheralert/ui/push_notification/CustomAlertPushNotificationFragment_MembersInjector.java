package au.com.alnelin.customweatheralert.ui.push_notification;

import dagger.MembersInjector;

/**
 * This is the MembersInjector type Dagger uses for CustomAlertPushNotificationFragment.
 */
public final class CustomAlertPushNotificationFragment_MembersInjector implements MembersInjector<CustomAlertPushNotificationFragment> {
}
