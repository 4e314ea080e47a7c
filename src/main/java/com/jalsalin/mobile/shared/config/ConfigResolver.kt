/*
 * Adds manual config input and on-demand resolution to a config supplier.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.models.FuseConfig

internal interface ConfigResolver : FuseConfigSupplier {
    fun setManualConfig(config: String?)
    suspend fun resolveConfig(): FuseConfig?
}
