/*
 * Holds the Amazon section of the app config and turns it into a FuseAmazonConfig, returning null
 * when it is disabled or when appId is missing.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.models.FuseAmazonConfig
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType
import kotlinx.serialization.Serializable

@Serializable
data class AmazonConfig(
    val appId: String? = null,
    val sizesMapping: Map<String, String>? = null,
    val enabled: Boolean = false,
) {
    fun toFuseAmazonConfig(telemetry: Telemetry): FuseAmazonConfig? {
        if (!enabled) return null
        // A blank appId counts as missing, and the problem is reported to telemetry rather than
        // thrown.
        if (appId.isNullOrBlank()) {
            telemetry.reportException(IllegalArgumentException("amazon.appId must not be null when enabled = true"))
            return null
        }

        // Each sizesMapping key is tried as a size, and keys that parseSize rejects are skipped
        // here.
        val sizeMapping = sizesMapping?.mapNotNull { (jalsalinAmazonSize, providerSizes) ->
            val sizeValue = parseSize(jalsalinAmazonSize, false, telemetry)
            if (sizeValue != null) {
                sizeValue to providerSizes
            } else {
                null
            }
        }?.toMap() ?: emptyMap()

        // The same entries are tried again as full-screen ad types, so each key ends up only in
        // the maps whose parser accepts it.
        val fullScreenMapping = sizesMapping?.mapNotNull { (jalsalinAmazonSize, providerSlotUUID) ->
            val slotType = FuseFullScreenAdType.fromConfig(jalsalinAmazonSize, telemetry)
            if (slotType != null) {
                slotType to providerSlotUUID
            } else {
                null
            }
        }?.toMap() ?: emptyMap()

        return FuseAmazonConfig(
            sizes = sizeMapping,
            appKey = appId,
            fullscreen = fullScreenMapping,
        )
    }
}
