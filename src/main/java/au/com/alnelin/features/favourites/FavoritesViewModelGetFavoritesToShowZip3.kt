package au.com.alnelin.features.favourites

import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.MapConfiguration
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.WeatherSummary
import io.reactivex.functions.Function6

/**
 * Six sources in order: units, nearest location, notification locations, their summaries, saved
 * graph configurations and saved map configurations.
 */
class FavoritesViewModelGetFavoritesToShowZip3<T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, T6 : Any, R : Any> : Function6<T1, T2, T3, T4, T5, T6, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5, t6: T6): R {
        val mapConfigurations = t6 as List<MapConfiguration>
        val graphConfigurations = t5 as List<GraphConfiguration>
        val favourites = t3 as List<Location>
        val nearestWeather = t2 as Location
        val units = t1 as Units

        // Notification locations fill favourites, and isEmpty is always false.
        return FavouritesInfo(
            physicalLocation = nearestWeather,
            favouriteLocations = favourites,
            recentSearchLocations = emptyList(),
            graphSavedConfiguration = graphConfigurations,
            mapSavedConfiguration = mapConfigurations,
            units = units,
            isEmpty = false
        ) as R
    }
}
