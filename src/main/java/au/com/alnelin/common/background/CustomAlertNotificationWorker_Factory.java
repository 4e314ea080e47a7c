/*
 * Empty final class named for CustomAlertNotificationWorker, with no members at all.
 */
package au.com.alnelin.common.background;

public final class CustomAlertNotificationWorker_Factory {
}
