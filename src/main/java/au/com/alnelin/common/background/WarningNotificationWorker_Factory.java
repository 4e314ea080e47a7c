/*
 * Declares an empty, final factory class for WarningNotificationWorker that has no members.
 */
package au.com.alnelin.common.background;

public final class WarningNotificationWorker_Factory {
}
