package au.com.alnelin.features.favourites

import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.MapConfiguration
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.WeatherSummary
import io.reactivex.functions.Function5
import kotlin.Pair

/**
 * Builds FavouritesInfo from five zipped sources in order: units, nearest location, the locations
 * and summaries pair, saved graph configurations, then saved map configurations.
 */
class FavoritesViewModelGetFavoritesToShowZip2<T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R : Any> : Function5<T1, T2, T3, T4, T5, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4,
        t5: T5
    ): R {
        val mapConfigurations = t5 as List<MapConfiguration>
        val graphConfigurations = t4 as List<GraphConfiguration>
        val pair = t3 as Pair<List<Location>, List<WeatherSummary>>
        val nearestWeather = t2 as Location
        val units = t1 as Units

        // isEmpty is always false from this path.
        return FavouritesInfo(
            physicalLocation = nearestWeather,
            favouriteLocations = pair.first,
            recentSearchLocations = emptyList(),
            graphSavedConfiguration = graphConfigurations,
            mapSavedConfiguration = mapConfigurations,
            units = units,
            isEmpty = false
        ) as R
    }
}
