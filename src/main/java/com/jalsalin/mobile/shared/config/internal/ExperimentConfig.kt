/*
 * Serializable experiment entry whose name, key and integer weight all default to null when
 * absent.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class ExperimentConfig(
    val name: String? = null,
    val key: String? = null,
    val weight: Int? = null,
)
