/*
 * Root config holding the zones, the experiment list and optional prebid, amazon, cache and auto
 * app-open settings. Experiments return modified copies of it.
 */
package com.jalsalin.mobile.shared.config.models

import com.jalsalin.mobile.shared.logger.FuseLogger

data class FuseConfig(val version: Long, val prebid: FusePrebidConfig?, val amazon: FuseAmazonConfig?,
                      val zones: List<FuseZone>, val publicationId: Int, val accountCode: String?,
                      val tenantCode: String?, val experiments: ArrayList<FuseExperimentConfig>,
                      val cache: FuseCacheConfig? = null,
                      val autoAppOpen: FuseAutoAppOpenConfig? = null,
                      val enableZoneInspector: Boolean? = null) {

    /**
     * These body properties are not part of copy(), equals or hashCode, so each copy starts with
     * both set to null.
     */
    var parent: FuseConfig? = null
    var experimentSet: Set<FuseExperimentConfig>? = null

    /**
     * Returns the first zone whose code matches, or null when none does.
     */
    fun findZone(code: String): FuseZone? {
        return zones.find { it.code == code }
    }

    /**
     * Logs one debug line per experiment, numbered from 1.
     */
    fun logExperiments() {
        if (experimentSet != null) {
            experimentSet?.forEachIndexed { index, fuseExperimentConfig ->
                FuseLogger.debug("Experiment ${index + 1}: ${fuseExperimentConfig.name}, key: ${fuseExperimentConfig.key}, weight: ${fuseExperimentConfig.weight}, activated: ${fuseExperimentConfig.activated}")

            }
        } else {
            FuseLogger.debug("No experiments found in the config")
        }
    }

}
