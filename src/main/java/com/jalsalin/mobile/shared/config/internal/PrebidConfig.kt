/*
 * Serializable Prebid settings that become a FusePrebidConfig, or null when disabled or
 * incomplete. A missing url or account id is reported to telemetry rather than thrown. One
 * key-to-value map is then split into size entries and full-screen entries.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.models.FusePrebidConfig
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType
import kotlinx.serialization.Serializable

@Serializable
data class PrebidConfig(
    val url: String? = null,
    val accountId: String? = null,
    val sizesMapping: Map<String, String>? = null,
    val enabled: Boolean = false,
) {
    fun toFusePrebidConfig(telemetry: Telemetry): FusePrebidConfig? {
        // A disabled config yields null without any report, even if other fields are set.
        if (!enabled) return null

        val resolvedUrl = url
        // Blank counts as missing, so an empty or whitespace url is reported and rejected too.
        if (resolvedUrl.isNullOrBlank()) {
            telemetry.reportException(
                IllegalArgumentException("PrebidConfig.url must not be null when enabled = true"),
            )
            return null
        }

        val resolvedAccountId = accountId
        if (resolvedAccountId.isNullOrBlank()) {
            telemetry.reportException(
                IllegalArgumentException("PrebidConfig.accountId must not be null when enabled = true"),
            )
            return null
        }

        // The same keys are read both as ad sizes and as full-screen ad types; unmatched keys are skipped.
        val adSizesMapping =
            sizesMapping?.mapNotNull { (key, value) ->
                val fuseSize = parseSize(key, false, telemetry)
                if (fuseSize != null) fuseSize to value else null
            }?.toMap() ?: emptyMap()

        // A key accepted by both parsers lands in both maps; a null sizesMapping gives two empty
        // maps.
        val fullScreenMapping =
            sizesMapping?.mapNotNull { (key, value) ->
                val fuseAdType = FuseFullScreenAdType.fromConfig(key, telemetry)
                if (fuseAdType != null) fuseAdType to value else null
            }?.toMap() ?: emptyMap()

        // Url and account id are non-blank here, by the checks above.
        return FusePrebidConfig(
            url = resolvedUrl,
            accountId = resolvedAccountId,
            sizes = adSizesMapping,
            fullscreen = fullScreenMapping,
        )
    }
}
