/*
 * Dagger Factory typed to MyFirebaseMessagingService, giving the dependency graph a get() provider
 * method.
 */
package au.com.alnelin.features.push_notifications;

import dagger.internal.Factory;

public final class MyFirebaseMessagingService_Factory implements Factory<MyFirebaseMessagingService> {
  @Override
  public MyFirebaseMessagingService get() {
    new MyFirebaseMessagingService();
    throw null;
  }
}
