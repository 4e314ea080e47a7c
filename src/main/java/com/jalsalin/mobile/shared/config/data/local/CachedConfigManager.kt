/*
 * Contract for saving an app config and reading it back when one exists.
 */
package com.jalsalin.mobile.shared.config.data.local

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig

interface CachedConfigManager {
    suspend fun save(config: FuseAppConfig)
    suspend fun getConfig(): FuseAppConfig?
}
