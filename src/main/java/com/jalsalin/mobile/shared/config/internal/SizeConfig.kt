/*
 * Turns a raw size string into a FuseSize. Keyword sizes map to GAM variants, and for adaptive
 * sizes stickiness chooses anchored or inline. "WxH" strings become fixed sizes; malformed
 * dimensions are logged, reported to telemetry and give null.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger

/**
 * Parse raw size string into a [FuseSize] instance
 */
internal fun parseSize(size: String, isSticky: Boolean, telemetry: Telemetry): FuseSize? {
    // Matching is exact and case-sensitive, so "Fluid" falls through to the dimension check.
    when (size) {
        "fluid" -> {
            return FuseSize.GamFluid()
        }
        "adaptive", "adaptiveinline" -> {
            return if (isSticky) {
                FuseSize.GamAdaptiveAnchored
            } else {
                FuseSize.GamAdaptiveInline()
            }
        }
    }

    if (size.contains('x')) {
        val dimensions = size.split('x')

        // For example, "300x250x1" splits into three parts and is rejected.
        if (dimensions.size != 2) {
            val message = "Size should have two dimensions: $size"
            FuseLogger.log(FuseLogLevel.DEBUG, message, null)
            telemetry.reportException(IllegalArgumentException(message))
            return null
        }

        // toUIntOrNull rejects negatives and blanks, so "-1x50" or "x50" fails here.
        val width = dimensions[0].toUIntOrNull()
        val height = dimensions[1].toUIntOrNull()

        if (width == null || height == null) {
            val message = "Size dimensions must be UInt: $size"
            FuseLogger.log(FuseLogLevel.DEBUG, message, null)
            telemetry.reportException(IllegalArgumentException(message))
            return null
        }

        return FuseSize.Fixed(width, height)
    }

    // Strings with no 'x' return null without logging or telemetry.
    return null
}
