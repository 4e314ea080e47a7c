/*
 * Adds the shared targeting, then sets autoAppOpen from the activated flag. When activated, an
 * existing autoAppOpen setting is kept; otherwise one is built from the first fullscreen APP_OPEN
 * zone with a timeout of 1000. When not activated, autoAppOpen is cleared to null.
 */
package com.jalsalin.mobile.shared.config.internal.experiments

import com.jalsalin.mobile.shared.config.models.FuseAutoAppOpenConfig
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseExperimentConfig
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType

class AutoAppOpenExperiment : Experiment {
    override fun apply(
        config: FuseConfig,
        experiment: FuseExperimentConfig
    ): FuseConfig {
        val newConfig = applyExperiment(config, experiment)

        val autoAppOpenConfig = if (experiment.activated) {
            newConfig.autoAppOpen ?: run {
                // The zone search reads the input config, whose zone codes match newConfig because
                // applyExperiment changes only targeting.
                val code = config.zones.firstOrNull {
                    it.isFullscreen && it.fullscreenType == FuseFullScreenAdType.APP_OPEN
                }?.code.orEmpty()
                FuseAutoAppOpenConfig(code, 1000L)
            }
        } else {
            null
        }

        return newConfig.copy(autoAppOpen = autoAppOpenConfig)
    }
}
