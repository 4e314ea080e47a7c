/*
 * The contract every experiment implements: it takes a config and its experiment settings and
 * returns a new config.
 */
package com.jalsalin.mobile.shared.config.internal.experiments

import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseExperimentConfig

interface Experiment {

    fun apply(config: FuseConfig, experiment: FuseExperimentConfig): FuseConfig

}
