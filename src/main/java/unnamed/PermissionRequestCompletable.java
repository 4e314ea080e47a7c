/*
 * On subscription, decides which permission request screen to publish on the tracker's subject and
 * then completes the observer. It publishes None unless the feature is enabled, this tracker has
 * not shown a screen yet and some permission is still missing. Outside threshold sessions it also
 * needs at least 90 days since the last showing and no more than 8 showings. A chosen screen
 * alternates between RainAlert and WeatherWarnings through a stored preference and marks the
 * tracker, so later subscriptions publish None. Each path calls onNext once before onComplete.
 */
package unnamed;

import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.features.request_screen.AppPermissionTracker;
import au.com.alnelin.features.request_screen.RequestScreenType;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposables;
import io.reactivex.subjects.PublishSubject;

import java.util.Date;

import kotlin.collections.ArraysKt;

import timber.log.Timber;

public final class PermissionRequestCompletable implements CompletableSource {
    public final AppPermissionTracker tracker;
    public final Boolean enabled;

    public PermissionRequestCompletable(AppPermissionTracker tracker, Boolean enabled) {
        this.tracker = tracker;
        this.enabled = enabled;
    }

    @Override // io.reactivex.CompletableSource
    public final void subscribe(CompletableObserver observer) {
        observer.getClass();
        // onSubscribe comes before any other observer call. The empty disposable gives the
        // observer nothing that stops the work below.
        observer.onSubscribe(Disposables.empty());
        Timber.Forest forest = Timber.Forest;
        forest.tag("AppPermissionTracker");
        AppPermissionTracker appPermissionTracker = this.tracker;
        int sessionCount = appPermissionTracker.getSessionCount();
        PublishSubject<RequestScreenType> requestScreenSubject = appPermissionTracker.getRequestScreenSubject();
        PreferenceService preferenceService = appPermissionTracker.getPreferenceService();
        forest.d("Session count " + sessionCount, new Object[0]);
        // enabled is unboxed here, so a null Boolean throws NullPointerException.
        if (this.enabled && !appPermissionTracker.hasShownRequestScreen && !appPermissionTracker.areAllPermissionsGranted()) {
            // Sessions listed in requestScreenThresholds skip the 90-day and show-count limits below.
            if (!ArraysKt.contains(appPermissionTracker.getRequestScreenThresholds(), appPermissionTracker.getSessionCount())) {
                long time = new Date().getTime();
                // days since last shown, or too many shows overall
                if ((time - preferenceService.getLong(time, "pref_last_shown_date")) / 86400000L < 90L
                        || preferenceService.getInt(0, "pref_request_screen_shown_count") > 8) {
                    requestScreenSubject.onNext(RequestScreenType.None);
                    observer.onComplete();
                    return;
                }
            }
            RequestScreenType screenType;
            // The default of -1 means the first showing picks RainAlert and stores 0. The next
            // showing stores 1 and picks WeatherWarnings, and they keep alternating.
            if (preferenceService.getInt(-1, "pref_last_shown_request_screen") == 0) {
                preferenceService.putInt(1, "pref_last_shown_request_screen");
                screenType = RequestScreenType.WeatherWarnings;
            } else {
                preferenceService.putInt(0, "pref_last_shown_request_screen");
                screenType = RequestScreenType.RainAlert;
            }
            requestScreenSubject.onNext(screenType);
            appPermissionTracker.hasShownRequestScreen = true;
            observer.onComplete();
            return;
        }
        requestScreenSubject.onNext(RequestScreenType.None);
        observer.onComplete();
    }
}
