/*
 * Adds the shared experiment targeting, then, for zones that are not sticky, puts one
 * GamAdaptiveInline size at the front of each breakpoint's size list. The result is a new config,
 * and the experiment's activated flag decides whether the rewritten zones are used. When it is
 * false, the returned config carries only the targeting change.
 */
package com.jalsalin.mobile.shared.config.internal.experiments

import com.jalsalin.mobile.shared.config.models.BreakpointArray
import com.jalsalin.mobile.shared.config.models.BreakpointMap
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseExperimentConfig
import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.config.models.FuseZone

class AdaptiveInlineExperiment : Experiment {

    override fun apply(config: FuseConfig, experiment: FuseExperimentConfig): FuseConfig {
        var newConfig = applyExperiment(config, experiment)
        val zones: MutableList<FuseZone> = mutableListOf()
        newConfig.zones.map { zone: FuseZone ->
            val breakpoints: BreakpointMap = zone.breakpointMap
            val sticky = zone.isSticky

            // Breakpoints that are null stay null, so the rebuilt map keeps the same slots filled
            // as before.
            val xs = breakpoints.xs?.let { applyAdaptiveInline(it, sticky) }
            val sm = breakpoints.s?.let { applyAdaptiveInline(it, sticky) }
            val md = breakpoints.m?.let { applyAdaptiveInline(it, sticky) }
            val lg = breakpoints.l?.let { applyAdaptiveInline(it, sticky) }
            val xl = breakpoints.xl?.let { applyAdaptiveInline(it, sticky) }

            zones += zone.copy(breakpointMap = BreakpointMap(xs, sm, md, lg, xl))
        }
        // The rewritten zones come from the targeted config, so applying them keeps the targeting
        // as well.
        if(experiment.activated)
            newConfig = newConfig.copy(zones = zones)
        return newConfig
    }

    companion object {
        private fun applyAdaptiveInline(breakpointArray: BreakpointArray, sticky: Boolean): BreakpointArray {
            return if (sticky) {
                breakpointArray
            } else {
                // Removing any GamAdaptiveInline entries first leaves exactly one in the list: [A,
                // GamAdaptiveInline, B] becomes [GamAdaptiveInline(), A, B].
                val filteredSizes = breakpointArray.sizes.filterNot { it is FuseSize.GamAdaptiveInline }

                val modifiedSizes = listOf(FuseSize.GamAdaptiveInline()) + filteredSizes

                breakpointArray.copy(sizes = modifiedSizes)
            }
        }
    }
}
