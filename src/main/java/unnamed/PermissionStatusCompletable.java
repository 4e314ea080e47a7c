/*
 * Completable source that, on subscription, records the current notification and location
 * permission states and the current time in preferences, then may start background services. The
 * work runs synchronously on the subscribing thread. The observer gets exactly one of onError or
 * onComplete.
 */
package unnamed;

import au.com.alnelin.common.background.ServiceManager;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.features.request_screen.AppPermissionTracker;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposables;

import java.util.Date;

public final class PermissionStatusCompletable implements CompletableSource {

  public final AppPermissionTracker tracker;
  public final boolean shouldStartServices;

  public PermissionStatusCompletable(AppPermissionTracker tracker, boolean shouldStartServices) {
    this.tracker = tracker;
    this.shouldStartServices = shouldStartServices;
  }

  @Override // io.reactivex.CompletableSource
  public final void subscribe(CompletableObserver observer) {
    // An empty disposable is handed over first, so disposing the subscription cannot stop the
    // writes.
    observer.onSubscribe(Disposables.empty());
    try {
      AppPermissionTracker appPermissionTracker = this.tracker;
      PreferenceService preferenceService = appPermissionTracker.getPreferenceService();
      preferenceService.putBoolean(
          "pref_notification_permission_status", appPermissionTracker.hasNotificationPermission());
      preferenceService.putBoolean("pref_location_permission_status", appPermissionTracker.hasLocationPermission());
      preferenceService.putLong(new Date().getTime(), "pref_last_shown_date");
      // Services start only when requested, with full location permission or without.
      if (this.shouldStartServices) {
        ServiceManager serviceManager = appPermissionTracker.getServiceManager();
        serviceManager.startServices(AppPermissionTracker.Companion.hasPermissions());
      }
    } catch (Throwable t) {
      observer.onError(t);
      return;
    }
    observer.onComplete();
  }
}
