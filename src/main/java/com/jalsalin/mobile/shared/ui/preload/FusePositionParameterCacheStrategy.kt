package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.config.models.FuseZoneFamily
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal

/**
 * [FuseAdViewCacheStrategy] strategy that searches for a predefined key in a ad view params' `customTargeting`,
 * assuming it's name/ID of the position of the current element. The next [preloadNextItemsCount] elements will be preloaded
 * by incrementing the found position by 1 - 1,2,3,4,5.
 */
class FusePositionParameterCacheStrategy(
    private val preloadNextItemsCount: Int,
    private val positionKeyName: String,
) : FuseAdViewCacheStrategy {

    override fun getZonesToPreload(
        family: FuseZoneFamily?,
        zone: FuseZone,
        internal: FuseAdViewParamsInternal?,
        fetchingLastItem: Boolean
    ): List<FuseAdViewCacheStrategy.Result> {

        // Nothing is preloaded when there are no params or the position key is absent.
        val targetingPosition =
            internal?.customTargeting?.get(positionKeyName) as List<String>?
                ?: return emptyList()

        // Several position values are ambiguous, so nothing is preloaded.
        if (targetingPosition.size > 1)
            return emptyList()

        val targetingPositionIndex =
            targetingPosition.firstOrNull()?.toIntOrNull()
                ?: return emptyList()

        // A count below 1 gives an empty range and an empty result.
        val nextItemsCount = if (fetchingLastItem) 1 else preloadNextItemsCount
        val nextItemsRange = 1..nextItemsCount
        // Each result copies the previous params and keeps their other targeting. For example,
        // position 4 with a count of 3 yields positions 5, 6 and 7.
        var previousParams = internal
        return nextItemsRange
            .map {
                val nextIndex = targetingPositionIndex + it
                val newTargetingMap =
                    previousParams?.customTargeting?.toMutableMap()?.apply {
                        this[positionKeyName] = listOf(nextIndex.toString())
                    }
                previousParams = previousParams?.copy(customTargeting = newTargetingMap)
                FuseAdViewCacheStrategy.Result(zone, previousParams)
            }
    }
}
