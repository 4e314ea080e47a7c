package au.com.alnelin.features.usecase

import com.alnelin.api.enums.MapType

/**
 * The location and the map types whose information (issue times, legends) is asked for.
 */
data class MapInfoParams(
    val locationId: Int,
    val mapTypes: List<MapType>,
)
