/*
 * Single-method interface that receives an IncomingRainAlertNotificationService instance for
 * member injection.
 */
package au.com.alnelin.common.background;

public interface IncomingRainAlertNotificationService_GeneratedInjector {
  void injectIncomingRainAlertNotificationService(IncomingRainAlertNotificationService incomingRainAlertNotificationService);
}
