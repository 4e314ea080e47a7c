/*
 * Holds one experiment's name, targeting key and percentage weight, and can be deserialised with
 * kotlinx.serialization. Random.nextInt(100) returns 0 to 99, so a weight of 30 makes shouldApply
 * true on about 30% of calls; a weight of 0 or less never applies it, and 100 or more always does.
 */
package com.jalsalin.mobile.shared.config.models

import kotlinx.serialization.Serializable
import kotlin.random.Random

@Serializable
class ExperimentConfig(
    val name: String,
    val key: String,
    val weight: Int,
) {
    /**
     * Mutable state that equals, hashCode and toString all leave out, so two configs that differ
     * only in this flag compare equal.
     */
    var isActive: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExperimentConfig) return false

        if (name != other.name) return false
        if (key != other.key) return false
        if (weight != other.weight) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + weight.hashCode()
        return result
    }

    /**
     * Expresses a random chance condition,
     * based on the experiment's [weight]
     **/
    fun shouldApply() = Random.nextInt(100) < weight

    /**
     * Uses the weight argument, not the field. For example, a weight of 20 with shouldApply true
     * gives one entry under this experiment's key with the value "20_on", and "20_off" when it is
     * false.
     */
    internal fun targeting(weight: Int, shouldApply: Boolean): List<FuseTargeting> {
        val keyValue = "${weight}_${if (shouldApply) "on" else "off"}"
        return listOf(FuseTargeting(key, listOf(keyValue)))
    }

    override fun toString(): String {
        return "ExperimentConfig(name=$name, key=$key, weight=$weight)"
    }
}
