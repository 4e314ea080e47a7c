/*
 * Base for loaders that request one kind of full-screen ad. load sets the busy flag and calls the
 * subclass's doLoad. The SDK callback in doLoad must end in notifyLoaded or notifyFailed, which
 * clear the flag and pass the result on to the listener.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.content.Context

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer

import java.lang.ref.WeakReference

abstract class FuseFullScreenAdLoader<T>(
    val context: Context,
    val adUnitId: String,
    producer: FuseEventProducer,
) {
    /**
     * Held weakly, so a pending load does not keep the event producer alive; every ad this loader
     * produces receives this same ref.
     */
    val producerRef = WeakReference(producer)
    var listener: Listener<T>? = null

    var loading = false

    fun load(request: AdManagerAdRequest) {
        loading = true
        doLoad(context, adUnitId, request)
    }

    abstract fun doLoad(
        context: Context,
        adUnitId: String,
        request: AdManagerAdRequest,
    )

    fun notifyFailed(adError: LoadAdError) {
        loading = false
        listener?.onAdFailed(adError)
    }

    fun notifyLoaded(ad: GamFullScreenAd<*>) {
        loading = false
        listener?.onAdLoaded(ad)
    }

    interface Listener<in T> {
        fun onAdLoaded(ad: GamFullScreenAd<*>)

        fun onAdFailed(error: LoadAdError)
    }
}
