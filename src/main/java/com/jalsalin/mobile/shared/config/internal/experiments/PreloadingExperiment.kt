/*
 * An experiment whose only effect is the shared targeting from applyExperiment; zone sizes and
 * other settings are left unchanged.
 */
package com.jalsalin.mobile.shared.config.internal.experiments

import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseExperimentConfig

class PreloadingExperiment : Experiment {
    override fun apply(
        config: FuseConfig,
        experiment: FuseExperimentConfig
    ): FuseConfig {
        return applyExperiment(config, experiment)
    }
}
