package com.jalsalin.fuseappsdk.ads

/**
 * The events a [FuseAdView] or [FuseFullScreenAdView] passes on to its public listeners.
 */
sealed class FuseAdViewEvent {
    data object Loading : FuseAdViewEvent()

    data object Loaded : FuseAdViewEvent()

    data object Impression : FuseAdViewEvent()

    data class Error(val throwable: Throwable) : FuseAdViewEvent()

    data class DisplayError(val throwable: Throwable) : FuseAdViewEvent()

    data class Reward(val rewardType: String, val amount: Double) : FuseAdViewEvent()
}

/**
 * Hears a [FuseAdView]'s events (the listener type ComposeFuseAdViewListener implements).
 */
interface FuseAdViewListener {
    fun onEvent(view: FuseAdView, event: FuseAdViewEvent)
}
