package au.com.alnelin.features.usecase

import com.alnelin.api.enums.ForecastType

/**
 * Two instances are equal only when locationId and date match and both forecastType arrays hold
 * the same types.
 */
class DailyForecastParams(
    var date: String,
    var forecastType: Array<ForecastType>,
    var locationId: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyForecastParams) return false

        if (locationId != other.locationId) return false
        // The array is compared by content, as hashCode hashes it
        if (!forecastType.contentEquals(other.forecastType)) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        var result = locationId
        result = 31 * result + forecastType.contentHashCode()
        result = 31 * result + date.hashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the array's elements rather than its identity.
        return "DailyForecastParams(locationId=$locationId, forecastType=${forecastType.contentToString()}, date=$date)"
    }
}
