/*
 * Adapts a Google Mobile Ads AdSize to the shared GamSize type. Optional fixed width and height
 * take precedence over the AdSize's own values, so a 320x50 AdSize with fixedWidth 300 reports
 * 300x50. A size is eligible unless it equals AdSize.INVALID.
 */
package com.jalsalin.fuseappsdk.ads.platform

import com.google.android.gms.ads.AdSize
import com.jalsalin.mobile.shared.ui.platform.GamSize

class AndroidGamSize(
    internal val adSize: AdSize,
    private val fixedWidth: UInt? = null,
    private val fixedHeight: UInt? = null,
    private val labelText: String? = null,
    private val contentUrlText: String? = null
) : GamSize() {
    override val width: Int
        get() = fixedWidth?.toInt() ?: adSize.width
    override val height: Int
        get() = fixedHeight?.toInt() ?: adSize.height
    override val isFluid: Boolean
        get() = adSize.isFluid
    override val label: String?
        get() = contentUrlText
    override val name: String?
        get() = labelText
    override val isEligible: Boolean
        get() = adSize != AdSize.INVALID

    override fun toString(): String {
        return "AndroidGamSize($adSize)"
    }
}
