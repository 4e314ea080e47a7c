/*
 * Single-method interface that receives a NotificationSyncService instance for member injection.
 */
package au.com.alnelin.common.background;

public interface NotificationSyncService_GeneratedInjector {
  void injectNotificationSyncService(NotificationSyncService notificationSyncService);
}
