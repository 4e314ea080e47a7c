/*
 * Carries the location id, weather types and graph key types for a wind info request. Equality,
 * hashing and text are taken from both arrays' contents rather than their identities.
 */
package au.com.alnelin.features.usecase

import com.alnelin.api.enums.GraphKeyType
import com.alnelin.api.enums.WeatherType

import java.util.Arrays

data class WindInformationParams(
    val locationId: Int,
    val weatherTypes: Array<WeatherType>,
    val graphKeyTypes: Array<GraphKeyType>
) {
    /**
     * Both arrays must match element by element and in the same order. An object of any other type
     * is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is WindInformationParams) {
            if (locationId == other.locationId && weatherTypes.contentEquals(other.weatherTypes) &&
                graphKeyTypes.contentEquals(other.graphKeyTypes)
            ) return true
        }

        return false
    }

    /**
     * Built from the same fields that equals compares, so equal params always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = locationId.hashCode()
        result = 31 * result + weatherTypes.contentHashCode()
        result = 31 * result + graphKeyTypes.contentHashCode()
        // isPremiumUser is always false
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        val types = Arrays.toString(weatherTypes)
        val keyTypes = Arrays.toString(graphKeyTypes)
        return "WindInformationParams(locationId=$locationId, weatherTypes=$types, graphKeyTypes=$keyTypes, isPremiumUser=false)"
    }
}
