package au.com.alnelin.features.usecase

/**
 * The id of the location whose weather stations WeatherStationsUseCase loads.
 */
class WeatherStationRequestParam(@JvmField val location: Int)
