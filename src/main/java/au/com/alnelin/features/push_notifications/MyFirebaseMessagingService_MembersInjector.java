/*
 * Dagger MembersInjector for MyFirebaseMessagingService; injectMembers has an empty body, so
 * nothing is assigned.
 */
package au.com.alnelin.features.push_notifications;

import dagger.MembersInjector;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
  }
}
