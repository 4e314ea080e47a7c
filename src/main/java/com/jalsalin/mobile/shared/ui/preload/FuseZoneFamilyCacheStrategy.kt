/*
 * Picks zones to preload from a zone family: the zones after the current zone's code, each paired
 * with a copy of the current params. The override asks for one zone when fetching the last item,
 * otherwise `preloadNextItemsCount`, and returns an empty list when the family is null.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.config.models.FuseZoneFamily
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal

/**
 * [FuseAdViewCacheStrategy] strategy that simply takes a looks up the next [preloadNextItemsCount] items from zone family.
 */
class FuseZoneFamilyCacheStrategy(
    private val preloadNextItemsCount: Int
) : FuseAdViewCacheStrategy {

    private fun getZonesToPreload(
        family: FuseZoneFamily,
        zone: FuseZone,
        internal: FuseAdViewParamsInternal?,
        nextItemsCount: Int
    ): List<FuseAdViewCacheStrategy.Result> {
        // An absent code gives -1, so the picks start at the family's first zone.
        val index = family.zones.indexOfFirst { it.code == zone.code }
        return IntRange(1, nextItemsCount)
            .map { nextItemCurrentIndex ->
                val nextIndex = index + nextItemCurrentIndex
                // Indexes past the end are clamped to the last zone, so it can repeat: with 4
                // zones, current index 2 and a count of 3, the picks are indexes 3, 3, 3.
                family.zones
                    .getOrNull(nextIndex.coerceAtMost(family.zones.lastIndex))
                    ?.let {
                        FuseAdViewCacheStrategy.Result(
                            zone = it,
                            adViewParams = internal?.copy()
                        )
                    }
            }
            .filterNotNull()
    }

    override fun getZonesToPreload(
        family: FuseZoneFamily?,
        zone: FuseZone,
        internal: FuseAdViewParamsInternal?,
        fetchingLastItem: Boolean
    ): List<FuseAdViewCacheStrategy.Result> {
        val nextItemsCount = if (fetchingLastItem) 1 else preloadNextItemsCount
        return family
            ?.let { getZonesToPreload(it, zone, internal, nextItemsCount) }
            ?: emptyList()
    }
}
