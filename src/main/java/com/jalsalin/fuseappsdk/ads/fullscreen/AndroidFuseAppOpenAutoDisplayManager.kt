/*
 * Keeps at most one app-open full-screen ad view for the enabled zone and shows it on request in
 * the activity that most recently started. As activity lifecycle callbacks it only records the
 * started activity. onZoneEnabled builds the view from that activity, or from the creation context
 * if none has started. scheduleAutoDisplay then gives the view and its show trigger that activity
 * and tells the trigger's listeners to show after a delay. Weak references keep neither the
 * activity nor the context alive.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.jalsalin.fuseappsdk.ads.FuseFullScreenAdView
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.fullscreen.FuseAppOpenAutoDisplayManager

import java.lang.ref.WeakReference

internal class AndroidFuseAppOpenAutoDisplayManager(context: Context) :
    FuseAppOpenAutoDisplayManager(),
    Application.ActivityLifecycleCallbacks {
    private var adView: FuseFullScreenAdView? = null
    private var activityRef: WeakReference<Activity>? = null
    private val contextRef: WeakReference<Context> = WeakReference(context)

    override fun onZoneEnabled(zoneCode: String) {
        // Destroys any earlier view first, so re-enabling a zone does not leave the previous view
        // alive alongside the new one.
        onDisabled()
        // Prefer the last started activity, fall back to the context given at creation
        val context = activityRef?.get() ?: contextRef.get()
        if (context != null) {
            adView = FuseFullScreenAdView(context, zoneCode)
        } else {
            FuseLogger.log(FuseLogLevel.WARNING) {
                "No context found to create app-open ad [$zoneCode]"
            }
        }
    }

    override fun onDisabled() {
        adView?.destroy()
        adView = null
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {}

    override fun onActivityStarted(activity: Activity) {
        // Overwritten on every start, so the ref points at the latest started activity even after
        // that activity stops.
        activityRef = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun scheduleAutoDisplay(after: Long) {
        val activity = activityRef?.get()
        val adView = adView
        if (activity != null && adView != null) {
            FuseLogger.log(FuseLogLevel.DEBUG) { "Scheduling app ad to show in ${after}ms" }
            // Replaces the view's creation-time context with the live activity before any listener
            // is told to show.
            adView.contextRef = WeakReference(activity)
            adView.showAdTrigger.activityRef = WeakReference(activity)
            adView.showAdTrigger.listeners.forEach { it.onShowRequested(after) }
        } else {
            FuseLogger.log(FuseLogLevel.WARNING) { "No activity found to show app-open ad" }
        }
    }
}
