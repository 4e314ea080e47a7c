package au.com.alnelin.features.favourites

import au.com.alnelin.common.model.Location
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.WeatherSummary
import io.reactivex.functions.Function6

/**
 * Six sources in order: units, nearest location, notification locations, their summaries, alerts
 * and regions.
 */
class FavoritesViewModelGetFavoritesToShowZip3<T1, T2, T3, T4, T5, T6, R> : Function6<T1, T2, T3, T4, T5, T6, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5, t6: T6): R {
        val regions = t6 as List<Any>
        val alerts = t5 as List<Any>
        val favouritesWithGraphs = t4 as List<WeatherSummary>
        val favourites = t3 as List<Location>
        val nearestWeather = t2 as Location
        val units = t1 as Units

        // Notification locations fill favourites, summaries fill warnings, and dataOnly is always
        // false.
        return FavouritesInfo(
            nearestLocation = nearestWeather,
            favourites = favourites,
            warnings = favouritesWithGraphs,
            alerts = alerts,
            regions = regions,
            units = units,
            dataOnly = false
        ) as R
    }
}
