package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * configVersion, version and generation have no defaults, so decoding fails without them; list and
 * map entries stay raw JsonElement, unchecked here.
 */
@Serializable
internal data class FuseGenConfig(
    val configVersion: Int,
    val version: Long,
    val cmp: CmpConfig?,
    val generation: GenerationConfig,
    val zones: List<JsonElement> = emptyList(),
    val breakpoints: Map<String, JsonElement> = emptyMap(),
    val experiments: List<JsonElement> = emptyList(),
    val publicationMetadata: PublicationMetadataConfig? = null,
    val bidding: BiddingConfig? = null,
    val gamPathTemplates: List<JsonElement>? = null,
    val cache: CacheConfig? = null,
    val fullWidthBannerSizes: List<JsonElement>? = null,
    val autoAppOpen: AutoAppOpenConfig? = null,
    val enableZoneInspector: Boolean? = null,
)
