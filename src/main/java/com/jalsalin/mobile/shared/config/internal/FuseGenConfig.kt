package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

/**
 * configVersion, version and generation have no defaults, so decoding fails without them; entries
 * decode to their config classes.
 */
@Serializable
internal data class FuseGenConfig(
    val configVersion: Int,
    val version: Long,
    val cmp: CmpConfig?,
    val generation: GenerationConfig,
    val zones: List<ZoneConfig> = emptyList(),
    val breakpoints: Map<String, BreakpointConfig> = emptyMap(),
    val experiments: List<ExperimentConfig> = emptyList(),
    val publicationMetadata: PublicationMetadataConfig? = null,
    val bidding: BiddingConfig? = null,
    val gamPathTemplates: List<String>? = null,
    val cache: CacheConfig? = null,
    val fullWidthBannerSizes: List<String>? = null,
    val autoAppOpen: AutoAppOpenConfig? = null,
    val enableZoneInspector: Boolean? = null,
)
