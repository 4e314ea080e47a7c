/*
 * Builds the targeting shared by every experiment: a single FuseTargeting under the experiment
 * key, with one value that joins the publication id with on or off. It is appended to every zone,
 * and the result is returned as a copied config.
 */
package com.jalsalin.mobile.shared.config.internal.experiments

import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseExperimentConfig
import com.jalsalin.mobile.shared.config.models.FuseTargeting

fun applyExperiment(
    config: FuseConfig,
    experiment: FuseExperimentConfig
): FuseConfig {

    // Publication 42 with the experiment activated gives "42_on", and "42_off" when it is not
    // activated.
    val newTargeting = "${config.publicationId}_${if (experiment.activated) "on" else "off"}"
    val experimentTargeting = listOf(FuseTargeting(experiment.key,listOf(newTargeting)))

    var zones = config.zones
    // only a non-negative weight adds the experiment targeting to the zones
    if (experiment.weight >= 0) {
        zones = zones.map { zone ->
            val tgs = zone.targeting ?: listOf()
            // An entry that is already present is not added again. A zone with null targeting ends
            // up with just this entry.
            zone.copy(targeting = tgs + experimentTargeting.filter { it !in tgs })
        }
    }

    val newConfig = config.copy(zones = zones)

    return newConfig

}
