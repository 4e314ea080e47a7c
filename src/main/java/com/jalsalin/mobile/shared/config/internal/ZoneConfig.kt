package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.config.models.FuseTargeting
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * Advertising zone configuration
 *
 * @param enabled Is zone enabled
 * @param code Zone code
 * @param gamPath Google Ad Manager identifier
 * @param sizeMap Size map config
 * @param targeting AdTech targeting params
 * @param isSticky Is zone sticky
 * @param isNative Is zone a native placement
 * @param native Native placement config
 * @param customNative Custom native placement config
 * @param preload Should the zone be preloaded
 * @param isFullscreen Is zone a fullscreen placement
 * @param fullscreenType Fullscreen placement type
 */
@Serializable
@JsonIgnoreUnknownKeys
internal data class ZoneConfig(
    val enabled: Boolean = true,
    val code: String? = null,
    val gamPath: String? = null,
    val sizeMap: Map<String, List<String>> = emptyMap(),
    val targeting: List<FuseTargeting>? = null,
    val isSticky: Boolean = false,
    val isNative: Boolean = false,
    val native: NativeConfig? = null,
    val customNative: CustomNativeConfig? = null,
    val preload: Boolean = false,
    val isFullscreen: Boolean = false,
    val fullscreenType: String? = null
)
