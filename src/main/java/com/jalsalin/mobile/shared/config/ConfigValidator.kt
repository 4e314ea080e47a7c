/*
 * Checks that a parsed app config belongs to the expected tenant and tag, logging a warning and
 * returning false on the first mismatch.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger

class ConfigValidator(
        private val tenantCode: String,
        private val fuseId: String
) {
    /**
     * The tenant code is checked before the tag id. tagId is compared as its toString() text, so a
     * tagId of 42 matches fuseId "42" but not "042".
     */
    fun validate(config: FuseAppConfig): Boolean {
        config.fusegen.let { fuseGenConfig ->
            val resolvedGeneration = fuseGenConfig.generation
            return when {
                resolvedGeneration.tenantCode != tenantCode -> {
                    FuseLogger.log(FuseLogLevel.WARNING, "Resolved config tenant code does not match the expected tenant code", null)
                    false
                }
                resolvedGeneration.tagId.toString() != fuseId -> {
                    FuseLogger.log(FuseLogLevel.WARNING, "Resolved config fuse id does not match the expected tag id", null)
                    false
                }
                else -> true
            }
        }
            ?: run {
                FuseLogger.log(FuseLogLevel.WARNING, "Config is null", null)
                return false
            }
    }
}
