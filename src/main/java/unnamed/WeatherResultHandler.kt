/*
 * Routes one callback to one of two jobs, chosen by kind. With 0 it reads an offset from an
 * OffsetProvider and publishes selection handle info into a semantics receiver. Any other kind
 * unpacks a weather result and camera list, stores them on a WeatherPresenter, pushes them to its
 * view, then starts another fetch. The two Boolean fields mean different things in each branch, so
 * callers must set them according to kind.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.features.camera.models.CameraType
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.graphs.DefaultGraphs
import au.com.alnelin.features.weather.WeatherPresenter
import au.com.alnelin.features.weather.WeatherView

/**
 * Callback with two behaviours chosen by [kind]: 0 publishes selection handle semantics,
 * any other value hands a loaded weather result to the [WeatherPresenter] in [target].
 */
class WeatherResultHandler(
    val target: Any,
    val isStartHandle: Boolean,
    val isLeftAnchor: Boolean,
    val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // The provided offset decides both where the handle sits and whether it is
                // visible.
                val info = (target as OffsetProvider).provide()
                val handle = if (isStartHandle) Handle.SelectionStart else Handle.SelectionEnd
                val anchor = if (isLeftAnchor) SelectionHandleAnchor.Left else SelectionHandleAnchor.Right
                // The handle is visible only when the offset is specified, so Offset.Unspecified
                // publishes a hidden handle.
                val isVisible = info.isSpecified
                (p1 as SemanticsPropertyReceiver).set(SelectionHandleInfoKey, SelectionHandleInfo(handle, info, anchor, isVisible))
            }
            else -> {
                val presenter = target as WeatherPresenter
                @Suppress("UNCHECKED_CAST")
                val pair = p1 as Pair<WeatherResult?, Pair<List<CameraUiModel>, Any?>?>
                // Both halves of the pair must be non-null, because !! throws NullPointerException
                // otherwise.
                val result = pair.first!!
                // Only sky cameras reach the view, and every other camera type is dropped.
                val cameraUiModels = pair.second!!.first.filter {
                    it.cameraType == CameraType.SKY
                }
                val weather = result.weather
                // The view call and the refetch below read units, includeHistory and weather back
                // from the presenter, so these writes must come first.
                presenter.units = result.units
                presenter.includeHistory = result.isOfflineData
                presenter.weather = weather
                val view = presenter.view as WeatherView?
                if (view != null) {
                    // In this branch isStartHandle is passed as the final view flag, and each
                    // forecast and graph field must be non-null or !! throws.
                    view.showWeatherData(
                        weather.observational!!,
                        weather.forecasts.weatherForecast!!,
                        weather.forecasts.precisForecast!!,
                        weather.forecasts.temperatureForecast!!,
                        weather.regionPrecisForecast,
                        weather.forecastGraphs.temperatureForecastGraph!!,
                        weather.observationalGraphs.temperatureObservationalGraph!!,
                        weather.forecasts.sunrisesunsetForecast!!,
                        result.units,
                        presenter.defaults.inlineMapDataForWeather,
                        result.isOfflineData,
                        result.lastUpdateTime,
                        result.precisHash,
                        weather.marineRegionPrecis,
                        weather.fireRegionPrecis,
                        cameraUiModels,
                        isStartHandle
                    )
                }
                // Here isLeftAnchor only decides whether a loading indicator follows the data.
                if (isLeftAnchor) {
                    (presenter.view as WeatherView?)?.showLoading()
                }
                presenter.trackWeatherProperties(weather, result.units)
                val isPremium = SubscriptionStatus.isPremiumAccount() && presenter.preferenceService.getBoolean(DefaultGraphs.defaultGraphsKey("Weather"))
                // For example, a premium account with the Weather graphs preference on and online
                // data has includeHistory false, so null is passed in place of the stored weather.
                // Offline data, or no premium, passes presenter.weather instead.
                presenter.fetchWeatherForLocation(
                    presenter.locationProvider,
                    if (isPremium && !presenter.includeHistory) null else presenter.weather,
                    null
                )
            }
        }
    }
}
