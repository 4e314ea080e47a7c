/*
 * Holds the location id and weather types for a weather info request. Equality, hashing and
 * printing use the array's contents rather than its identity, so two params with the same types
 * count as equal.
 */
package au.com.alnelin.features.usecase

import com.alnelin.api.enums.WeatherType

import java.util.Arrays

data class WeatherInformationParams(
    val locationId: Int,
    val weatherTypes: Array<WeatherType>
) {
    /**
     * The types must match element by element and in the same order, so the same types listed in
     * another order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is WeatherInformationParams) {
            if (locationId == other.locationId && weatherTypes.contentEquals(other.weatherTypes)) return true
        }

        return false
    }

    override fun hashCode(): Int {
        var result = locationId.hashCode()
        result = 31 * result + weatherTypes.contentHashCode()
        // isPremiumUser is always false
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        val types = Arrays.toString(weatherTypes)
        return "WeatherInformationParams(locationId=$locationId, weatherTypes=$types, isPremiumUser=false)"
    }
}
