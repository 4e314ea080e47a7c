/*
 * Serializable config with a source defaulting to "none" and optional nested inject settings.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class CmpConfig(
    val source: String = "none",
    val inject: CmpInjectConfig? = null,
)
