/*
 * Holds one ad zone's configuration and picks the ad unit id for a request. resolveAdUnitId merges
 * call-site custom targeting over the zone's own targeting. It then uses the first path template
 * whose path keys are all present, falling back to gamAdUnitId. Either string goes through
 * substitutePlaceholders with the merged map.
 */
package com.jalsalin.mobile.shared.config.models

import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType
import com.jalsalin.mobile.shared.ui.platform.GamPathTemplate
import com.jalsalin.mobile.shared.utils.substitutePlaceholders

data class FuseZone(
    val code: String,
    val enabled: Boolean = true,
    val isSticky: Boolean = false,
    val gamAdUnitId: String,
    val gamPathTemplates: List<GamPathTemplate>? = null,
    val breakpointMap: BreakpointMap,
    val targeting: List<FuseTargeting>? = null,
    val isNative: Boolean = false,
    val nativeTemplate: String? = null,
    val customNativeAdFormatId: String? = null,
    val fullWidthBannerSizes: List<FuseSize>? = null,
    val preload: Boolean = false,
    val isFullscreen: Boolean = false,
    val fullscreenType: FuseFullScreenAdType? = null,
) {
    /**
     * Key:value targeting with call-site values winning over config.
     *
     * Used for [gamPathTemplates] substitution.
     */
    private fun effectiveTargeting(params: FuseAdViewParamsInternal?): Map<String, List<String>> {
        val callSite: Map<String, List<String>> = params?.customTargeting ?: emptyMap()
        // Config entries whose key the call site already set are dropped, so call-site values win;
        // if config repeats a key, associate keeps the last entry.
        val configTargeting: Map<String, List<String>> = targeting
            ?.filter { it.key !in callSite.keys }
            ?.associate { it.key to it.value }
            ?: emptyMap()

        return callSite + configTargeting
    }

    fun resolveAdUnitId(params: FuseAdViewParamsInternal?): String {
        val targeting: Map<String, List<String>> = effectiveTargeting(params)
        // With no targeting from either source, gamAdUnitId comes back as is, with no
        // substitution.
        if (targeting.isEmpty()) return gamAdUnitId

        val keys: List<String> = targeting.keys.toList()

        // Template order matters: the first template whose path keys all appear among the
        // targeting keys is used.
        return gamPathTemplates
            ?.firstOrNull { template -> keys.containsAll(template.lazyPath.value) }
            ?.takeIf { template -> keys.containsAll(template.lazyPath.value) }
            ?.let { it.template.substitutePlaceholders(LinkedHashMap(targeting)) }
            ?: gamAdUnitId.substitutePlaceholders(LinkedHashMap(targeting))
    }
}
