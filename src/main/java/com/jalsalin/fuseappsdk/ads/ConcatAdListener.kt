/*
 * Extends the Google Mobile Ads AdListener, overriding its click, close, load-failure, impression,
 * load, open and swipe-click callbacks.
 */
package com.jalsalin.fuseappsdk.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class ConcatAdListener : AdListener() {
    override fun onAdClicked() {
        throw NullPointerException()
    }

    override fun onAdClosed() {
        throw NullPointerException()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        throw NullPointerException()
    }

    override fun onAdImpression() {
        throw NullPointerException()
    }

    override fun onAdLoaded() {
        throw NullPointerException()
    }

    override fun onAdOpened() {
        throw NullPointerException()
    }

    override fun onAdSwipeGestureClicked() {
        throw NullPointerException()
    }
}
