/*
 * Wraps the generated "fusegen" configuration in a serializable form, layers two such configs, and
 * turns one into the runtime FuseConfig. mergeWith unites the zone, breakpoint and experiment
 * collections with this side winning by key. Version, generation, templates, cmp, publication and
 * cache settings come from the other config. buildConfig validates and converts each section,
 * reports bad zone, experiment and app-open entries through Telemetry and drops them. It then
 * rolls each registered experiment against its weight, folds the experiments into the result and
 * appends any extra zones whose codes are new.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.models.BreakpointArray
import com.jalsalin.mobile.shared.config.models.BreakpointMap
import com.jalsalin.mobile.shared.config.models.FuseAutoAppOpenConfig
import com.jalsalin.mobile.shared.config.models.FuseCacheConfig
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseExperimentConfig
import com.jalsalin.mobile.shared.config.models.FuseExperimentRegistry
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType
import com.jalsalin.mobile.shared.ui.platform.GamPathTemplate
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the single key "fusegen"; the constructor is internal, so outside this module
 * instances come only from deserialization or from mergeWith.
 */
@Serializable
data class FuseAppConfig internal constructor(
    @SerialName("fusegen") internal val fusegen: FuseGenConfig,
) {
    /**
     * Merges this config with [config]. Entries of this config win; zones, breakpoints and
     * experiments of [config] that are not present here are appended.
     */
    fun mergeWith(config: FuseAppConfig?): FuseAppConfig {
        // With no other config there is nothing to layer, so this same instance is returned
        // unchanged.
        if (config == null) return this

        // The names are inverted: firstConfig is the argument and secondConfig is this receiver,
        // so every "second" term below is the winning side.
        val firstConfig: FuseGenConfig = config.fusegen
        val secondConfig: FuseGenConfig = fusegen

        // Deduplication only checks against this config's zones, so repeated codes inside the
        // argument's own list survive; this config's zones keep their order and come first.
        val newZones: List<ZoneConfig> =
            secondConfig.zones + firstConfig.zones.filter { zone ->
                secondConfig.zones.none { it.code == zone.code }
            }
        // In Map plus, right-hand entries override, so the argument's entries are filtered to
        // missing keys first; otherwise they would replace this config's breakpoints.
        val newBreakpoints: Map<String, BreakpointConfig> =
            secondConfig.breakpoints + firstConfig.breakpoints.filterKeys {
                it !in secondConfig.breakpoints.keys
            }
        val newExperiments: List<ExperimentConfig> =
            secondConfig.experiments + firstConfig.experiments.filter { experiment ->
                secondConfig.experiments.none { it.name == experiment.name }
            }

        // An empty list counts as absent. If this side has ["320x50"] and the argument has
        // ["300x250"], the result is both in that order; if this side is empty, the argument's
        // value is used even when it is null.
        val mergedFullWidthSizes: List<String>? =
            when {
                // This is a plain concatenation, so a size present on both sides appears twice.
                secondConfig.fullWidthBannerSizes?.isNotEmpty() == true && firstConfig.fullWidthBannerSizes?.isNotEmpty() == true -> {
                    secondConfig.fullWidthBannerSizes + firstConfig.fullWidthBannerSizes
                }
                secondConfig.fullWidthBannerSizes?.isNotEmpty() == true -> {
                    secondConfig.fullWidthBannerSizes
                }
                else -> firstConfig.fullWidthBannerSizes
            }

        // Bidding is null only when both sides lack it; otherwise prebid and amazon are merged
        // independently.
        val mergedBidding: BiddingConfig? =
            if (secondConfig.bidding != null || firstConfig.bidding != null) {
                val mergedPrebid =
                    if (secondConfig.bidding?.prebid != null) {
                        if (firstConfig.bidding?.prebid != null) {
                            // url, accountId and enabled come from this config, but the size
                            // mappings are combined with the argument's first and this config's
                            // after.
                            PrebidConfig(
                                secondConfig.bidding.prebid.url,
                                secondConfig.bidding.prebid.accountId,
                                firstConfig.bidding.prebid.sizesMapping.orEmpty() + secondConfig.bidding.prebid.sizesMapping.orEmpty(),
                                secondConfig.bidding.prebid.enabled,
                            )
                        } else {
                            secondConfig.bidding.prebid
                        }
                    } else {
                        // When this side has no prebid entry, the argument's entry, possibly null,
                        // is taken whole.
                        firstConfig.bidding?.prebid
                    }

                val mergedAmazon =
                    if (secondConfig.bidding?.amazon != null) {
                        if (firstConfig.bidding?.amazon != null) {
                            AmazonConfig(
                                secondConfig.bidding.amazon.appId,
                                firstConfig.bidding.amazon.sizesMapping.orEmpty() + secondConfig.bidding.amazon.sizesMapping.orEmpty(),
                                secondConfig.bidding.amazon.enabled,
                            )
                        } else {
                            secondConfig.bidding.amazon
                        }
                    } else {
                        firstConfig.bidding?.amazon
                    }

                BiddingConfig(mergedPrebid, mergedAmazon)
            } else {
                null
            }

        // For these nullable settings this config's value wins, and the argument fills in only
        // when this one is null.
        val mergedAutoAppOpen = secondConfig.autoAppOpen ?: firstConfig.autoAppOpen
        val mergedEnableZoneInspector = secondConfig.enableZoneInspector ?: firstConfig.enableZoneInspector

        // configVersion, version, generation, gamPathTemplates, cmp, publicationMetadata and cache
        // are taken from the argument, not from this config.
        return FuseAppConfig(
            FuseGenConfig(
                configVersion = firstConfig.configVersion,
                version = firstConfig.version,
                generation = firstConfig.generation,
                gamPathTemplates = firstConfig.gamPathTemplates,
                cmp = firstConfig.cmp,
                publicationMetadata = firstConfig.publicationMetadata,
                zones = newZones,
                breakpoints = newBreakpoints,
                fullWidthBannerSizes = mergedFullWidthSizes,
                bidding = mergedBidding,
                cache = firstConfig.cache,
                experiments = newExperiments,
                autoAppOpen = mergedAutoAppOpen,
                enableZoneInspector = mergedEnableZoneInspector,
            ),
        )
    }

    companion object {
        /**
         * Converts the serialized config into a FuseConfig. Invalid parts are reported to
         * telemetry and skipped instead of failing the whole build; extraZoneConfigs are added
         * after experiments have been applied.
         */
        fun buildConfig(
            config: FuseAppConfig,
            extraZoneConfigs: List<FuseZone>?,
            telemetry: Telemetry,
        ): FuseConfig {
            val experimentRegistry = FuseExperimentRegistry.instance
            val fuseGenConfig = config.fusegen

            // A conversion that throws IllegalArgumentException is reported, and prebid is
            // disabled by leaving it null; other exception types still propagate.
            val prebidConfig =
                try {
                    fuseGenConfig.bidding?.prebid?.toFusePrebidConfig(telemetry)
                } catch (e: IllegalArgumentException) {
                    telemetry.reportException(e)
                    null
                }

            val amazonConfig =
                try {
                    fuseGenConfig.bidding?.amazon?.toFuseAmazonConfig(telemetry)
                } catch (e: IllegalArgumentException) {
                    telemetry.reportException(e)
                    null
                }

            val version = fuseGenConfig.version
            val generation = fuseGenConfig.generation

            // mapNotNull means a zone that fails validation is left out of the resulting list.
            val zones =
                fuseGenConfig.zones.mapNotNull { zoneConfig ->
                    val breakpoints = fuseGenConfig.breakpoints
                    // The same global breakpoints and templates are shared by every zone.
                    val gamPathTemplates = fuseGenConfig.gamPathTemplates
                    // Tenant-specific default when no full width sizes are configured
                    val zoneFullWidthSizes =
                        fuseGenConfig.fullWidthBannerSizes
                            ?: if (generation.tenantCode == "carsales") {
                                listOf(
                                    "350x50",
                                    "350x60",
                                    "350x85",
                                    "360x460",
                                    "360x500",
                                    "382x215",
                                )
                            } else {
                                null
                            }

                    // The code check runs before the gamPath check, so a zone missing both reports
                    // only the code error.
                    val zone: FuseZone? =
                        when {
                            zoneConfig.code.isNullOrBlank() -> {
                                telemetry.reportException(IllegalArgumentException("ZoneConfig.code must not be null or blank"))
                                null
                            }
                            zoneConfig.gamPath.isNullOrBlank() -> {
                                telemetry.reportException(IllegalArgumentException("ZoneConfig.gamPath must not be null or blank"))
                                null
                            }
                            else -> {
                                val isSticky = zoneConfig.isSticky
                                // Only breakpoints that are enabled in the global breakpoint config are kept
                                val sizeMap =
                                    zoneConfig.sizeMap
                                        .filter { (breakpoint, _) -> breakpoints[breakpoint]?.enabled == true }
                                        .mapNotNull { (breakpoint, sizes) ->
                                            val minWidth = breakpoints[breakpoint]?.minWidth ?: 0
                                            // A zone whose enabled breakpoint has minWidth -1
                                            // loses that breakpoint only; the rest of the zone is
                                            // kept. A breakpoint with no minWidth is treated as 0.
                                            if (minWidth < 0) {
                                                telemetry.reportException(
                                                    IllegalStateException("The min width [$minWidth] of breakpoints [$breakpoint] must be positive"),
                                                )
                                                null
                                            } else {
                                                // Example: enabled "m" with minWidth 768 and sizes
                                                // ["300x250"] becomes "m" to BreakpointArray(768u,
                                                // parsed sizes); sizes that parseSize rejects are
                                                // dropped.
                                                breakpoint to BreakpointArray(minWidth.toUInt(), sizes.mapNotNull { parseSize(it, isSticky, telemetry) })
                                            }
                                        }.toMap()

                                // Unknown names are only logged: BreakpointMap below reads just
                                // xs, s, m, l and xl, so other keys are discarded.
                                val unknownBreakpoints = sizeMap.keys - setOf("xs", "s", "m", "l", "xl")
                                if (unknownBreakpoints.isNotEmpty()) {
                                    FuseLogger.warning("Zone config [${zoneConfig.code}] contains unknown breakpoints [$unknownBreakpoints]")
                                }

                                // Breakpoint sizes are parsed with the zone's sticky flag, while
                                // full-width sizes are always parsed as non-sticky.
                                FuseZone(
                                    zoneConfig.code,
                                    zoneConfig.enabled,
                                    isSticky,
                                    zoneConfig.gamPath,
                                    gamPathTemplates?.map { GamPathTemplate(it) },
                                    BreakpointMap(
                                        sizeMap["xs"],
                                        sizeMap["s"],
                                        sizeMap["m"],
                                        sizeMap["l"],
                                        sizeMap["xl"],
                                    ),
                                    zoneConfig.targeting,
                                    zoneConfig.isNative,
                                    zoneConfig.native?.template,
                                    zoneConfig.customNative?.formatId,
                                    zoneFullWidthSizes?.mapNotNull { parseSize(it, false, telemetry) },
                                    zoneConfig.preload,
                                    zoneConfig.isFullscreen,
                                    zoneConfig.fullscreenType?.let { FuseFullScreenAdType.fromConfig(it, telemetry) },
                                )
                            }
                        }
                    zone
                }

            val publicationMetadata = fuseGenConfig.publicationMetadata
            // A missing publication metadata block yields publicationId 0.
            val publicationId = publicationMetadata?.publicationId ?: 0
            val accountCode = generation.accountCode
            // The tenant code is passed on in the lotame slot of FuseConfig.
            val lotame = generation.tenantCode

            // The key check runs before the name check; a missing weight defaults to 0, so such an
            // experiment never activates.
            val experimentConfigs =
                fuseGenConfig.experiments.mapNotNull { experimentConfig ->
                    val experimentName = experimentConfig.name
                    val experimentKey = experimentConfig.key

                    when {
                        experimentKey.isNullOrBlank() -> {
                            telemetry.reportException(IllegalArgumentException("the experiment config key should not be null or empty"))
                            null
                        }
                        experimentName.isNullOrBlank() -> {
                            telemetry.reportException(IllegalArgumentException("the experiment config name should not be null or empty"))
                            null
                        }
                        else -> {
                            FuseExperimentConfig(experimentName, experimentKey, experimentConfig.weight ?: 0)
                        }
                    }
                }

            val cacheConfig =
                fuseGenConfig.cache?.let {
                    // ttl is read as a number of minutes, so ttl 30 becomes a 30-minute Duration;
                    // a missing ttl stays null.
                    FuseCacheConfig(it.size, it.ttl?.toDuration(DurationUnit.MINUTES))
                }

            val autoAppOpenConfig: FuseAutoAppOpenConfig? =
                fuseGenConfig.autoAppOpen?.let {
                    if (it.code.isNullOrBlank()) {
                        telemetry.reportException(IllegalArgumentException("FuseAutoOpenConfig.code is null or blank, cannot convert to AutoOpenConfig."))
                        // A blank code drops only the auto app open setting; timeout falls back to
                        // 5000 when absent.
                        return@let null
                    }
                    FuseAutoAppOpenConfig(
                        code = it.code,
                        timeout = it.timeout ?: 5000L,
                    )
                }

            val enableZoneInspector = fuseGenConfig.enableZoneInspector

            val middlewareConfig =
                FuseConfig(
                    version,
                    prebidConfig,
                    amazonConfig,
                    zones,
                    publicationId,
                    accountCode,
                    lotame,
                    ArrayList(experimentConfigs),
                    cacheConfig,
                    autoAppOpen = autoAppOpenConfig,
                    enableZoneInspector = enableZoneInspector,
                )

            // If the new config already has a parent, that parent is the base; otherwise an
            // unmodified copy is, and it also becomes the result's parent below.
            val origin = middlewareConfig.parent ?: middlewareConfig.copy()

            // Each registered experiment is activated with a probability equal to its weight (in percent);
            // experiments without a config are never activated.
            val experiments =
                experimentRegistry.experiments.mapKeys { (name, _) ->
                    experimentConfigs.find { it.name == name }?.apply {
                        // Random.nextInt(100) yields 0 to 99, so weight 30 activates on 30 of 100
                        // values, weight 0 never, and 100 or more always. This mutates the entry
                        // held in experimentConfigs, which FuseConfig received as a copied
                        // ArrayList of the same objects.
                        activated = Random.nextInt(100) < weight
                    } ?: FuseExperimentConfig(name, name, -1).apply {
                        activated = false
                    }
                }

            // Experiments are applied in registry iteration order, each receiving the accumulated
            // config and its own experiment config, so later ones see earlier changes.
            return experiments
                .entries
                .fold(origin) { acc, (exp, experiment) -> experiment.apply(acc, exp) }
                .copy()
                .also { config ->
                    config.experimentSet = experiments.keys
                    config.parent = origin
                }.let { resultConfig ->
                    val zones = resultConfig.zones
                    // Without extra zones the experiment-applied config is returned as is.
                    if (extraZoneConfigs.isNullOrEmpty()) return@let resultConfig

                    // Extra zones never replace configured ones; only codes absent from the built
                    // zones are appended.
                    val existingZoneCodes = zones.map { it.code }.toSet()

                    val newUniqueExtraZones =
                        extraZoneConfigs.filterNot { zone ->
                            existingZoneCodes.contains(zone.code)
                        }

                    // Extra zones are appended after the experiments have run, so no experiment
                    // sees them.
                    val newConfig =
                        resultConfig.copy(
                            zones = zones + newUniqueExtraZones,
                        )

                    // experimentSet and parent are assigned after copy(), so the new instance
                    // carries the same experiment set and parent as resultConfig.
                    newConfig.apply {
                        experimentSet = resultConfig.experimentSet
                        parent = resultConfig.parent
                    }
                }
        }
    }
}
