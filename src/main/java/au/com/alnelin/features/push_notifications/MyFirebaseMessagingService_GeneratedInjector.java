/*
 * Declares one method that injects dependencies into a given MyFirebaseMessagingService.
 */
package au.com.alnelin.features.push_notifications;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
