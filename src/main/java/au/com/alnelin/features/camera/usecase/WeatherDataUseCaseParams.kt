/*
 * Identifies the location whose forecast CameraWeatherDataUseCase loads.
 */
package au.com.alnelin.features.camera.usecase

data class WeatherDataUseCaseParams(val locationId: Long)
