/*
 * Picks the breakpoint that suits the current window and turns its configured sizes into platform
 * ad sizes. transform returns null if either view dimension is missing or no breakpoint fits.
 * Otherwise it resolves one ad width, maps each FuseSize to an AndroidGamSize using the Google
 * Mobile Ads AdSize helpers, and keeps only sizes that fit the view and are eligible.
 * getAdViewHeight supplies the height for inline adaptive sizes.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.google.android.gms.ads.AdSize
import com.jalsalin.fuseappsdk.ads.platform.AndroidGamSize
import com.jalsalin.fuseappsdk.ads.platform.AndroidGamSizeTransformerSupplier
import com.jalsalin.mobile.shared.config.models.BreakpointMap
import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.WindowDimensions
import com.jalsalin.mobile.shared.ui.platform.GamSize
import kotlin.math.min

data class FuseBreakpointMapTransformer(
    private val gamSizeTransformerSupplier: AndroidGamSizeTransformerSupplier,
    private val windowDimensions: WindowDimensions,
    private val viewWidth: FuseAdViewDimension?,
    private val viewHeight: FuseAdViewDimension?,
) {
    @Suppress("CyclomaticComplexMethod")
    fun transform(breakpointMap: BreakpointMap): List<GamSize>? {
        // A missing dimension yields null rather than an empty list, so callers can tell it apart
        // from every size being filtered out.
        val viewWidth = viewWidth ?: return null
        val viewHeight = viewHeight ?: return null

        val windowWidth = windowDimensions.width.toUInt()
        val breakpointWidth = windowDimensions.width

        // Absent breakpoints are dropped. Selection below goes by the largest minWidth, so this
        // order matters only on ties, where maxByOrNull keeps the first one, xl. Example: with a
        // window of 700 and xs 0, s 360, m 600, l 900, breakpoint m is picked.
        val breakpointOrder = listOfNotNull(
            breakpointMap.xl,
            breakpointMap.l,
            breakpointMap.m,
            breakpointMap.s,
            breakpointMap.xs,
        )

        // The widest breakpoint that still fits into the window
        val breakpoint = breakpointOrder
            .filter { it.minWidth.toUInt() <= windowWidth }
            .maxByOrNull { it.minWidth.toUInt() }
            ?: return null

        // This single width feeds every adaptive and fluid size below; an Unrestricted view takes
        // the whole window width.
        val adViewWidth = when (viewWidth) {
            is FuseAdViewDimension.Fixed -> viewWidth.size
            is FuseAdViewDimension.Unrestricted -> breakpointWidth
        }

        val gamSizeTransformer = gamSizeTransformerSupplier.transformer
        @Suppress("SpreadOperator")
        val sizes = breakpoint.sizes.map { size ->
            val context = gamSizeTransformer.context
            when (size) {
                is FuseSize.Fixed -> AndroidGamSize(adSize = AdSize(size.width.toInt(), size.height.toInt()))

                is FuseSize.GamAdaptiveAnchored -> {
                    val adSize = when {
                        // A zero width gives AdSize.INVALID instead of passing zero to the
                        // adaptive helper.
                        adViewWidth > 0u ->
                            @Suppress("DEPRECATION")
                            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adViewWidth.toInt())

                        else -> AdSize.INVALID
                    }
                    AndroidGamSize(adSize)
                }

                is FuseSize.GamAdaptiveInline -> {
                    val adSize = if (adViewWidth > 0u) {
                        val adViewHeight = getAdViewHeight()
                        // If the inline adaptive size comes back null, the width-only orientation
                        // variant is used, still keeping adViewHeight as the fixed height.
                        val adaptiveSize = AdSize.getInlineAdaptiveBannerAdSize(adViewWidth.toInt(), adViewHeight.toInt())
                            ?: @Suppress("DEPRECATION")
                            AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, adViewWidth.toInt())
                        // The computed height is kept as fixedHeight whichever of the two helpers
                        // produced the size.
                        AndroidGamSize(adaptiveSize, fixedHeight = adViewHeight)
                    } else {
                        AndroidGamSize(AdSize.INVALID)
                    }
                    adSize
                }

                is FuseSize.GamFluid -> AndroidGamSize(AdSize.FLUID, fixedWidth = adViewWidth, fixedHeight = 0u)
            }
        }

        // Width is checked before height, so a size that fails both logs only the width reason. A
        // size that passes both survives only if isEligible is true.
        return sizes
            .filter { size ->
                if (!viewWidth.fitsWithin(size.width.toUInt())) {
                    FuseLogger.log(FuseLogLevel.DEBUG) { "Size [$size] is filtered out, because width does not fit into the view width [$viewWidth]" }
                    return@filter false
                }
                if (!viewHeight.fitsWithin(size.height.toUInt())) {
                    FuseLogger.log(FuseLogLevel.DEBUG) { "Size [$size] is filtered out, because height does not fit into the view height [$viewHeight]" }
                    return@filter false
                }
                size.isEligible
            }
    }

    /**
     * Windows up to 600 wide get 30% of the window height capped at 325, and wider ones get 15%
     * capped at 120. The result is truncated to a whole number and raised to at least 60. Example:
     * width 400 and height 800 give 240; width 1000 and height 300 give 45, which is raised to 60.
     */
    private fun getAdViewHeight(): UInt = if (windowDimensions.width <= 600u) {
        min(325.0, windowDimensions.height.toDouble() * 0.30).toUInt()
    } else {
        min(120.0, windowDimensions.height.toDouble() * 0.15).toUInt()
    }.let {
        if (it < 60u) return@let 60u

        it
    }
}
