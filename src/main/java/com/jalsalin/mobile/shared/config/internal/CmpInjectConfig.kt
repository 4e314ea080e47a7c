/*
 * Serializable inject settings naming a provider, which decodes as "none" when the field is
 * missing.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class CmpInjectConfig(
    val provider: String = "none",
)
