package au.com.alnelin.features.favourites

import au.com.alnelin.common.model.Location
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.WeatherSummary
import io.reactivex.functions.Function5
import kotlin.Pair

/**
 * Builds FavouritesInfo from five zipped sources in order: units, nearest location, the locations
 * and summaries pair, alerts, then regions.
 */
class FavoritesViewModelGetFavoritesToShowZip2<T1, T2, T3, T4, T5, R> : Function5<T1, T2, T3, T4, T5, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4,
        t5: T5
    ): R {
        val regions = t5 as List<Any>
        val alerts = t4 as List<Any>
        val pair = t3 as Pair<List<Location>, List<WeatherSummary>>
        val nearestWeather = t2 as Location
        val units = t1 as Units
        // The pair's locations become favourites, and its summaries fill warnings.
        val distances = pair.first
        val favouritesWithGraphs = pair.second

        // dataOnly is always false from this path.
        return FavouritesInfo(
            nearestLocation = nearestWeather,
            favourites = distances,
            warnings = favouritesWithGraphs,
            alerts = alerts,
            regions = regions,
            units = units,
            dataOnly = false
        ) as R
    }
}
