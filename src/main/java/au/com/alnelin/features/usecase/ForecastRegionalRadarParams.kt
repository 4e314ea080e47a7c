/*
 * Inputs of a regional radar request: the coordinates may be null, and the offset and flags
 * default to 0 and false.
 */
package au.com.alnelin.features.usecase

data class ForecastRegionalRadarParams(
    val lat: Double?,
    val lng: Double?,
    val providerId: Int,
    val regionalRadarOffset: Int,
    val forecastRegionalRadarOffset: Int = 0,
    val isForce: Boolean = false,
    val isPremiumUser: Boolean = false,
    val shouldFetchForecastRadar: Boolean
)
