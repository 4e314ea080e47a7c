/*
 * Serializable settings with an optional code and timeout, each null when absent from input.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable
data class AutoAppOpenConfig(
    val code: String? = null,
    val timeout: Long? = null,
)
