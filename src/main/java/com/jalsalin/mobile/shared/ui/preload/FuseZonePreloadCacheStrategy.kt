package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.ConfigFuseZoneFamilySupplier
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal

/**
 * A [FuseAdViewCacheStrategy] that requests ads when a [FuseZone] has a flag
 * to indicate that an ad should be preloaded.  It requests the next zone of the
 * zone's family, with the position targeting value sent in to
 * [FuseAdViewCacheStrategy.resolveCandidates] moved on by one.
 */
class FuseZonePreloadCacheStrategy(private val familySupplier: ConfigFuseZoneFamilySupplier?) :
    FuseAdViewCacheStrategy {

    private val positionKey = "pos"

    override fun resolveCandidates(
        zone: FuseZone,
        params: FuseAdViewParamsInternal?
    ): List<FuseAdViewCacheStrategy.Result> {
        var targetZone = zone

        val familyCode = targetZone.code
        // A zone without the preload flag yields an empty list, so the supplier moves on to the
        // next strategy.
        if (!targetZone.preload) {
            return listOf()
        }

        // The zone's own code is used both as the family key and to find the zone's position
        // within that family.
        familySupplier?.families?.get(familyCode)?.let { fuseFamily ->
            fuseFamily.zones.indexOfFirst { it.code == familyCode }.takeIf { it != -1 }?.let { curIndex ->
                val newIndex = (curIndex + 1).let {
                    // The index is clamped, so the last zone of a family picks itself again rather
                    // than running past the end.
                    if (it > fuseFamily.zones.size - 1) {
                        fuseFamily.zones.size - 1
                    } else {
                        it
                    }
                }
                fuseFamily.zones.getOrNull(newIndex)?.let {
                    targetZone = it
                }
            }
        }

        // tweak the parameters so that the request targets the next position
        val targetingMap = targetZone.targeting?.associate { it.key to it.value }

        // get a copy of the last known targeting parameters
        val adjustedParams = params?.let {
            val targets = it.customTargeting
            // Zone targeting only overwrites keys the caller already sent; it never adds keys. If
            // either map is empty, the params pass through unchanged.
            if (targets != null && targets.isNotEmpty() && targetingMap != null && targetingMap.isNotEmpty()) {
                val updatedParams = targets.toMutableMap()
                targetingMap.forEach {
                    if (updatedParams.containsKey(it.key)) {
                        updatedParams[it.key] = it.value
                    }
                }
                it.copy(customTargeting = updatedParams)
            } else {
                it
            }
        }

        // bump the trailing number of the position targeting value so the
        // next position gets requested
        val reformattedParams = adjustedParams?.let { adjusted ->
            val pos = adjusted.customTargeting
            val posKey = pos?.get(positionKey)
            // Only a position with exactly one value is bumped.
            if (pos != null && posKey != null && posKey.size == 1) {
                val origPos = posKey.first()

                // For example, "top1" becomes "top2". A value with no trailing digits, or with too
                // many to fit an Int, is left unchanged.
                val match = origPos.takeLastWhile { it.isDigit() }.toIntOrNull()
                if (match != null) {
                    val oldPosStr = origPos.removeSuffix(match.toString())
                    val newPosStr = oldPosStr + (match + 1).toString() // offset it

                    val additionalTargeting = pos.toMutableMap().apply {
                        this[positionKey] = listOf(newPosStr)
                    }
                    adjusted.copy(customTargeting = additionalTargeting)
                } else {
                    adjusted.copy()
                }
            } else {
                adjusted.copy()
            }
        }

        // A single result is always returned here; its params are null when no params were passed
        // in.
        return listOf(FuseAdViewCacheStrategy.Result(targetZone, reformattedParams))
    }
}
