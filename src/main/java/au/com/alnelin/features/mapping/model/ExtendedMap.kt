/*
 * Wraps an API map with display flags and its overlays, each paired with a forecast flag.
 * Map.extended() builds it from a raw map, deciding the forecast flag once and copying it to the
 * map and every overlay wrapper.
 */
package au.com.alnelin.features.mapping.model

import com.alnelin.api.models.maps.Map

data class ExtendedMap(
    val map: Map,
    val isForecastRegionalRadar: Boolean,
    val extendedOverlays: Array<ExtendedOverlay>,
    var isTablet: Boolean = false,
    val isCancel:Boolean= false,
    var isHighPriority: Boolean = false,
    var isBitmapLoadingCancel: Boolean = false
) {
    /**
     * Written by hand because a data class compares array properties by reference. Here the
     * overlays are compared element by element, so two wrappers with equal overlay contents are
     * equal even when the arrays are different objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtendedMap) return false
        return map == other.map &&
                isForecastRegionalRadar == other.isForecastRegionalRadar &&
                extendedOverlays.contentEquals(other.extendedOverlays) &&
                isTablet==other.isTablet  &&
                isCancel==other.isCancel  &&
                isHighPriority==other.isHighPriority  &&
                isBitmapLoadingCancel==other.isBitmapLoadingCancel

    }

    /**
     * Follows equals field for field and uses contentHashCode for the array, so equal objects hash
     * alike. A field added to one must also be added to the other and to toString.
     */
    override fun hashCode(): Int {
        var result = map.hashCode()
        result = 31 * result + isForecastRegionalRadar.hashCode()
        result = 31 * result + extendedOverlays.contentHashCode()
        result = 31 * result + isTablet.hashCode()
        result = 31 * result + isCancel.hashCode()
        result = 31 * result + isHighPriority.hashCode()
        result = 31 * result + isBitmapLoadingCancel.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExtendedMap(map=$map, isForecastRegionalRadar=$isForecastRegionalRadar, extendedOverlays=${extendedOverlays.contentToString()}, isTablet=$isTablet, isCancel=$isCancel, isHighPriority=$isHighPriority, isBitmapLoadingCancel=$isBitmapLoadingCancel)"
    }
}

/**
 * The map with each of its overlays wrapped; the frames of a forecast regional radar map (type 5)
 * are marked as forecast.
 */
fun Map.extended(): ExtendedMap {
    val isForecast = typeId == 5
    // A null overlay list yields an empty array.
    return ExtendedMap(this, isForecast, overlays.orEmpty().map { ExtendedOverlay(it, isForecast) }.toTypedArray())
}
