package au.com.alnelin.features.usecase

import com.alnelin.api.enums.MapType

/**
 * One map type for a radar provider (providerId) or else a location (locationId); offset picks
 * the frame set, isForce skips the cache.
 */
data class MapDataParams(
    val mapType: MapType,
    val locationId: Int?,
    val providerId: Int?,
    val offset: Int,
    val isForce: Boolean = false,
)
