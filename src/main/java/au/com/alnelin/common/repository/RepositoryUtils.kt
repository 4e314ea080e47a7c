package au.com.alnelin.common.repository

/**
 * Has no members, so every instance is interchangeable and holds no state.
 */
class RepositoryUtils {

}

/** The locations of one search type in a closest-locations answer, as app locations, in the answer's order (nearest first). */
fun closestLocationsOf(result: com.alnelin.api.models.ClosestLocations, type: com.alnelin.api.enums.SearchWeatherType): List<au.com.alnelin.common.model.Location> {
    val locations = when (type) {
        com.alnelin.api.enums.SearchWeatherType.SWELL -> result.swell
        com.alnelin.api.enums.SearchWeatherType.TIDES -> result.tides
        else -> result.general
    }
    return locations.orEmpty().map { au.com.alnelin.common.model.Location.clone(it) }
}
