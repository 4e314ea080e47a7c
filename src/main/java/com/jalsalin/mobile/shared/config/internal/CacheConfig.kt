/*
 * Serializable cache settings with optional size and ttl, each null when absent from input.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable
data class CacheConfig(
    val size: Int? = null,
    val ttl: Int? = null,
)
