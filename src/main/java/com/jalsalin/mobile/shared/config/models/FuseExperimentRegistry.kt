/*
 * Keeps a single shared registry whose map links string keys to the three experiment
 * implementations. The map is filled when the companion object is first used. It is public and
 * mutable, so entries can be added or replaced after that.
 */
package com.jalsalin.mobile.shared.config.models

import com.jalsalin.mobile.shared.config.internal.experiments.AdaptiveInlineExperiment
import com.jalsalin.mobile.shared.config.internal.experiments.AutoAppOpenExperiment
import com.jalsalin.mobile.shared.config.internal.experiments.Experiment
import com.jalsalin.mobile.shared.config.internal.experiments.PreloadingExperiment

class FuseExperimentRegistry {
    val experiments: MutableMap<String, Experiment> = mutableMapOf()

    companion object {
        // apply fills the map before the instance is published, so the three entries are present
        // on first access.
        val instance: FuseExperimentRegistry = FuseExperimentRegistry().apply {
            experiments["preloading"] = PreloadingExperiment()
            experiments["adaptiveinline"] = AdaptiveInlineExperiment()
            experiments["autoappopen"] = AutoAppOpenExperiment()
        }
    }
}
