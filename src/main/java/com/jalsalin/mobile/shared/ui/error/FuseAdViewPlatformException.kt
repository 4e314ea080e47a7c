/*
 * Keeps the platform AdError next to the message; FuseEvent.Error appends it to its log line.
 */
package com.jalsalin.mobile.shared.ui.error

import com.google.android.gms.ads.AdError

internal class FuseAdViewPlatformException(
    message: String,
    val adError: AdError,
) : Exception(message)
