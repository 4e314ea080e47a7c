/*
 * Pushes a weather result into the replaying weather flow that the screen collects.
 */
package au.com.alnelin.features.camera

import au.com.alnelin.common.model.WeatherResult

internal suspend fun emitWeatherData(
    viewModel: CameraViewModel,
    result: WeatherResult
) {
    viewModel.weatherResultFlow.emit(value = result)
}
