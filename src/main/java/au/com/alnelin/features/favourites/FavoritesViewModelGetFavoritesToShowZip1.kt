/*
 * Pairs the units with the array of weather summaries; inputs arrive units first, summaries
 * second, and the Pair keeps that order.
 */
package au.com.alnelin.features.favourites

import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.WeatherSummary
import io.reactivex.functions.BiFunction

class FavoritesViewModelGetFavoritesToShowZip1<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        t1: T1,
        t2: T2
    ): R {
        val array = t2 as Array<WeatherSummary>
        val units = t1 as Units
        // Use Kotlin's `to` infix function to create a pair
        return (units to array) as R
    }
}
