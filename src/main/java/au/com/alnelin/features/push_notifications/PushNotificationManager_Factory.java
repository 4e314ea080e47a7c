/*
 * Dagger Factory typed to PushNotificationManager, exposing get() for the dependency graph.
 */
package au.com.alnelin.features.push_notifications;

import dagger.internal.Factory;

public final class PushNotificationManager_Factory implements Factory<PushNotificationManager> {
  @Override
  public PushNotificationManager get() {
    throw null;
  }
}
