/*
 * Deserializing needs enabled, which has no default; a missing minWidth becomes 0.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable
data class BreakpointConfig(
    val enabled: Boolean,
    val minWidth: Int = 0,
)
