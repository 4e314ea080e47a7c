/*
 * Dagger Factory for AppPermissionTracker, reached through the get() method of Factory.
 */
package au.com.alnelin.features.request_screen;

import dagger.internal.Factory;

public final class AppPermissionTracker_Factory implements Factory<AppPermissionTracker> {
  @Override
  public final AppPermissionTracker get() {
    throw null;
  }
}
