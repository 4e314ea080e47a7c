/*
 * Serializable holder for an optional formatId, which is null when absent from the decoded input.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class CustomNativeConfig(
    val formatId: String? = null,
)
