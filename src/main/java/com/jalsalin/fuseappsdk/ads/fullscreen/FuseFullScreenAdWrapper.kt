package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import androidx.annotation.CallSuper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.jalsalin.fuseappsdk.utils.toException
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventContext
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference
import java.util.Date

/**
 * Wrapper for full screen ads, providing some common functionality.
 */
internal abstract class FuseFullScreenAdWrapper<T>(
    private val loadTime: Long,
    private var weakEventProducer: WeakReference<FuseEventProducer?>
) : FullScreenContentCallback() {
    private var onComplete: (() -> Unit)? = null
    /**
     * True from a successful show request until dismissal or a failure to show; blocks a second
     * show on the same instance.
     */
    private var isShowing = false

    /**
     * Debug info about ad underlying ad.
     */
    abstract fun debugInfo(): String

    /**
     * Called when we are done with this ad instance and want to clean up.
     */
    @CallSuper
    open fun destroy() {
        emitLogEvent { "Destroying fullscreen view instance" }
        // With the lambda dropped, a later dismissal emits its event but notifies no caller.
        onComplete = null
    }

    @CallSuper
    override fun onAdClicked() {
        emitEvent(FuseEvent::AdClicked)
    }

    @CallSuper
    override fun onAdDismissedFullScreenContent() {
        emitEvent(FuseEvent::AdClosed)
        // Dismissal and failure to show both end the ad, so each clears the showing flag and
        // notifies the caller.
        complete()
    }

    @CallSuper
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        emitEvent { FuseEvent.Error(it, adError.toException()) }
        complete()
    }

    @CallSuper
    override fun onAdImpression() {
        emitEvent(FuseEvent::AdImpression)
    }

    @CallSuper
    override fun onAdShowedFullScreenContent() {
        emitEvent(FuseEvent::AdOpened)
    }

    /**
     * Set the underlying ad's full screen content callback.
     */
    protected abstract fun setFullScreenCallback(callback: FullScreenContentCallback)

    /**
     * Set the underlying ad's on paid event callback.
     */
    abstract fun setOnPaidEventListener(listener: OnPaidEventListener)

    /**
     * Called when it's time to actually show the ad.
     * @param activity Activity to use to show the ad.
     */
    protected abstract fun show(activity: Activity)

    /**
     * Decide whether we should load an ad or go to the fallback view.
     * When done, call [onComplete] to notify we've finished showing.
     * @param activity Activity to use to launch the ad.
     * @param onComplete Lambda to call when done with the ad.
     * @return True if we should show an ad, false otherwise.
     */
    fun showAd(activity: Activity, onComplete: () -> Unit): Boolean {
        // A repeated request returns true so the caller waits for the first show's completion
        // instead of falling back.
        if (isShowing) {
            emitLogEvent(function = { "The ad is already showing, skipping show request again" })
            return true
        }
        // Expired ads are never shown; false sends the caller to the fallback, and onComplete is
        // not stored or called.
        return if (isExpired()) {
            emitLogEvent { "The ad has expired" }
            false
        } else {
            isShowing = true
            this.onComplete = onComplete
            // The wrapper registers itself so the ad's lifecycle callbacks reach the events and
            // complete() here.
            setFullScreenCallback(this)
            show(activity)
            true
        }
    }

    /**
     * Call [onComplete] if it was set, for when we are finished dealing with the ad.
     */
    private fun complete() {
        // Cleared before invoking so onComplete may start another show.
        isShowing = false
        onComplete?.invoke()
    }

    /**
     * Emit an event via the owning producer.
     */
    private fun emitEvent(function: (FuseEventContext) -> FuseEvent) {
        // The producer is held weakly; once it is gone, events are dropped.
        weakEventProducer.get()?.emitEvent(function)
    }

    /**
     * Emit a log event via the owning producer.
     * @param level Severity level.
     * @param function Lambda to provide a log message.
     */
    private fun emitLogEvent(
        level: FuseLogLevel = FuseLogLevel.DEBUG,
        function: () -> String
    ) {
        weakEventProducer.get()?.emitLogEvent(level, function)
    }

    /**
     * @param maxAgeHours Optional, defaults to 4 hours.
     * @return True if this wrapped ad expires after [maxAgeHours].
     */
    private fun isExpired(maxAgeHours: Long = 4L): Boolean {
        // loadTime must be epoch milliseconds. Example: 4 h × 3,600,000 ms = 14,400,000 ms; an ad
        // loaded exactly that long ago counts as expired.
        val difference: Long = Date().time - loadTime
        return difference >= maxAgeHours * 3600000L
    }

}
