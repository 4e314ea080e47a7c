/*
 * Common base for loaded full-screen ads. It extends FullScreenContentCallback and turns each SDK
 * callback into a FuseEvent sent through a weakly held event producer; once the producer is gone,
 * events are dropped. Subclasses wire the SDK ad in through setContentCallback and
 * setPaidEventListener and display it with show(activity). Both dismissal and show failure clear
 * showing and fire dismissCallback, while destroy drops that callback.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer

import java.lang.ref.WeakReference

import com.google.android.gms.ads.OnPaidEventListener
import com.jalsalin.fuseappsdk.utils.toPlatformException
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventContext

abstract class GamFullScreenAd<T>(val loadTimeMillis: Long, val producerRef: WeakReference<FuseEventProducer>) :
    FullScreenContentCallback(), FuseAdViewInspector.InfoProvider {
    var dismissCallback: (() -> Unit)? = null

    /**
     * Cleared on dismissal or show failure so the ad no longer counts as on screen.
     */
    internal var showing = false

    /**
     * Loaded four hours ago or more, as FuseFullScreenAdWrapper counts it; such an ad is not shown.
     */
    val isExpired: Boolean
        get() = System.currentTimeMillis() - loadTimeMillis >= 4L * 3600000L

    override fun onAdClicked() {
        emitEvent { FuseEvent.AdClicked(it) }
    }

    override fun onAdDismissedFullScreenContent() {
        emitEvent { FuseEvent.AdDismiss(it) }
        // The callback runs last, after showing is already false.
        showing = false
        dismissCallback?.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // A show failure ends exactly like a dismissal, so dismissCallback also covers ads that
        // never appeared.
        emitEvent { FuseEvent.DisplayError(it, adError.toPlatformException()) }
        showing = false
        dismissCallback?.invoke()
    }

    override fun onAdImpression() {
        emitEvent { FuseEvent.AdImpression(it) }
    }

    override fun onAdShowedFullScreenContent() {
        emitEvent { FuseEvent.Displayed(it) }
    }

    abstract fun setContentCallback(callback: FullScreenContentCallback)

    abstract fun setPaidEventListener(listener: OnPaidEventListener)

    abstract fun show(activity: Activity)

    /**
     * Passes the builder lambda to the producer; if the producer has been collected, the event is
     * silently dropped.
     */
    fun emitEvent(event: (FuseEventContext) -> FuseEvent) {
        producerRef.get()?.emit(event)
    }

    open fun destroy() {
        emitOrLog(FuseLogLevel.DEBUG) { "Destroying ad" }
        // Only the dismiss callback is cleared here; subclasses detach their own SDK listeners
        // after calling this.
        dismissCallback = null
    }

    // Logs through the event producer while it is alive, otherwise straight to the logger
    internal fun emitOrLog(
        level: FuseLogLevel,
        messageSupplier: () -> String,
    ) {
        producerRef.get()?.log(level, messageSupplier) ?: FuseLogger.log(level, messageSupplier)
    }
}
