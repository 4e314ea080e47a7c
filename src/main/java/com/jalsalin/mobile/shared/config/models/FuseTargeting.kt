/*
 * One serializable targeting key with the list of values sent for it.
 */
package com.jalsalin.mobile.shared.config.models

import kotlinx.serialization.Serializable

@Serializable
data class FuseTargeting(
    val key: String,
    val value: List<String>
)
