/*
 * Applies a value passed to a callback onto a held target object, with caseIndex choosing what
 * target is and how the flag showLoading is used. Four branches take a weather result and push it
 * into a rainfall, swell, UV or wind presenter in the same steps: copy the units, offline flag and
 * weather onto the presenter, hand the data to the view, optionally show loading, record tracking,
 * then refresh the graphs. The graph refresh gets the presenter's weather only when no premium
 * custom graph preference exists for that screen, and gets null otherwise. The other branches
 * delegate to Hc, build a configured WebView, or fill slider semantics; in those branches
 * showLoading sets the text zoom or gates a semantics property rather than showing loading.
 */
package unnamed

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.material3.SliderState
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.features.camera.models.CameraType
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.converter.SwellHeightGraphModelConverter
import au.com.alnelin.features.converter.SwellPeriodGraphModelConverter
import au.com.alnelin.features.graphs.DefaultGraphs
import au.com.alnelin.features.rainfall.RainfallPresenter
import au.com.alnelin.features.swell.SwellPresenter
import au.com.alnelin.features.uv.UvPresenter
import au.com.alnelin.features.wind.WindPresenter
import au.com.alnelin.help_and_info.HelpAndInfoActivity
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hc
import kotlin.math.roundToInt

public class WeatherDataUpdater(
    val target: Any?,
    val showLoading: Boolean,
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Builds the same fields, taking the first two arguments in swapped order.
     */
    constructor(showLoading: Boolean, target: Any?, caseIndex: Int) : this(target, showLoading, caseIndex)

    /**
     * caseIndex values 0 to 5 select fixed branches; any other value, negative included, treats
     * target as a WindPresenter and p0 as a WeatherResult.
     */
    override fun invoke(p0: Any?): Any? = when (caseIndex) {
            // Passes the flag, the target cast to Hc and p0 cast to InMobiNative straight to Hc.a
            // and returns its result.
            0 -> Hc.a(showLoading, target as Hc, p0 as InMobiNative)
            1 -> {
                val activity = target as HelpAndInfoActivity
                // p0 is not used here, and each call builds a new WebView with the activity as its
                // context. Text zoom is 150 percent when showLoading is true and 250 percent
                // otherwise.
                val webView = WebView(activity)
                webView.setBackgroundColor(0)
                webView.settings.setJavaScriptEnabled(true)
                webView.settings.setDomStorageEnabled(true)
                webView.settings.setAllowFileAccess(true)
                webView.settings.setCacheMode(-1)
                webView.settings.setLoadWithOverviewMode(true)
                webView.settings.setUseWideViewPort(true)
                webView.settings.setTextZoom(if (showLoading) 150 else 250)
                webView.settings.setSupportZoom(true)
                webView.settings.setBuiltInZoomControls(true)
                webView.setWebViewClient(WebViewClient())
                webView
            }
            2 ->
            {
                val presenter = target as RainfallPresenter
                // p0 must be a Pair whose first value is a WeatherResult and whose second value is
                // another Pair holding the camera list first; that inner pair's second value is
                // never read.
                val pair = p0 as Pair<*, *>
                val result = pair.first as WeatherResult
                val camerasList = (pair.second as Pair<*, *>).first as List<*>
                val floodCameras = camerasList.filter { (it as CameraUiModel).cameraType == CameraType.FLOOD }
                // At most six flood cameras are kept, in list order, so nine matches show the
                // first six and no matches show none.
                val floodCamerasToShow = floodCameras.take(6)
                val weather = result.weather

                presenter.units = result.units
                // The refreshing field takes the result's offline flag.
                presenter.refreshing = result.isOfflineData
                // weather must be stored before refreshGraphs below, which reads presenter.weather
                // back.
                presenter.weather = weather
                presenter.view?.showWeatherData(
                    weather.observational,
                    weather.forecasts.rainfallForecast,
                    weather.forecastGraphs.rainfallprobabilityForecastGraph,
                    weather.observationalGraphs.rainfallObservationalGraph,
                    weather.forecasts.sunrisesunsetForecast,
                    floodCamerasToShow,
                    result.units,
                    presenter.defaults.inlineMapDataForRainfall,
                    result.isOfflineData,
                    result.lastUpdateTime
                )

                if (showLoading) {
                    presenter.view?.showLoading()
                }

                presenter.trackWeatherProperties(weather, result.units)

                // Accounts that are not premium never check the preference and so always pass the
                // fresh weather to refreshGraphs; premium accounts with a saved Rainfall graph key
                // pass null instead.
                val customLocalGraphExists = if (SubscriptionStatus.isPremiumAccount()) {
                    presenter.preferenceService.contains(DefaultGraphs.defaultGraphsKey("Rainfall"))
                } else {
                    false
                }

                presenter.refreshGraphs(
                    presenter.locationProvider,
                    if (customLocalGraphExists) null else presenter.weather,
                    null,
                )
                Unit
            }
            3 -> {
                // Here target is the slider and p0 the semantics receiver; property j is set only
                // when showLoading is false.
                val state = target as SliderState
                val receiver = p0 as SemanticsPropertyReceiver
                if (!showLoading) {
                    receiver.set(SemanticsProperties.j, Unit)
                }
                // The slider value is rounded to two decimals before it becomes text, e.g. 0.4567
                // becomes 45.67, rounds to 46 and reads "0.46".
                val value = ((state.e() * 100.0f).roundToInt() / 100.0f).toString()
                receiver.set(SemanticsProperties.b, value)
                // The accessibility action carries no label and wraps a SliderStateAction bound to
                // this state with the argument 1.
                receiver.set(SemanticsActions.i, AccessibilityAction(null, SliderStateAction(state, 1)))
                Unit
            }
            4 -> {
                val presenter = target as SwellPresenter
                val pair = p0 as Pair<*, *>
                val result = pair.first as WeatherResult
                val camerasList = (pair.second as Pair<*, *>).first as List<*>
                // Unlike the rainfall branch, this branch does not cap the surf cameras, and it
                // copies them into a new ArrayList for the view.
                val surfCameras = camerasList.filter { (it as CameraUiModel).cameraType == CameraType.SURF }
                presenter.units = result.units
                // The showDetails field takes the result's offline flag.
                presenter.showDetails = result.isOfflineData
                presenter.weather = result.weather
                val swellHeightForecastGraphGraph = SwellHeightGraphModelConverter.toGraph(result.weather.forecastGraphs.swellHeightForecastGraph)
                val swellPeriodForecastGraphGraph = SwellPeriodGraphModelConverter.toGraph(result.weather.forecastGraphs.swellPeriodForecastGraph)
                presenter.view?.showSwellGraphs(swellHeightForecastGraphGraph,
                    swellPeriodForecastGraphGraph,
                    result.weather.forecasts.sunrisesunsetForecast,
                    result.units,
                    ArrayList(surfCameras),
                    result.isOfflineData,
                    result.lastUpdateTime)

                if (showLoading) {
                    presenter.view?.showLoading()
                }
                presenter.trackWeatherProperties(result.weather, result.units)

                val customLocalGraphExists = if (SubscriptionStatus.isPremiumAccount()) {
                    presenter.preferences.contains(DefaultGraphs.defaultGraphsKey("Swell"))
                } else {
                    false
                }
                // The view gets both converted graphs even when they are null, but swell data
                // loads only when both conversions returned a non-null graph.
                if (swellHeightForecastGraphGraph != null && swellPeriodForecastGraphGraph != null) {
                    presenter.loadSwellData(
                        presenter.locationProvider,
                        if (customLocalGraphExists) null else presenter.weather,
                        null,
                    )
                }
                Unit
            }
            5 -> {
                val presenter = target as UvPresenter
                // Here p0 is the WeatherResult itself rather than a Pair, and no cameras are
                // involved.
                val result = p0 as WeatherResult
                presenter.units = result.units
                // The forceRefresh field takes the result's offline flag.
                presenter.forceRefresh = result.isOfflineData
                presenter.weather = result.weather

                presenter.view?.showForecast(
                    result.weather.forecasts.uvForecast,
                    result.weather.forecastGraphs.uvForecastGraph,
                    result.weather.forecasts.sunrisesunsetForecast,
                    result.units,
                    result.isOfflineData,
                    result.lastUpdateTime
                )
                if (showLoading) {
                    presenter.view?.showLoading()
                }
                presenter.trackWeatherProperties(result.weather, result.units)

                val customLocalGraphExists = if (SubscriptionStatus.isPremiumAccount()) {
                    presenter.preferenceService.contains(DefaultGraphs.defaultGraphsKey("UV"))
                } else {
                    false
                }

                presenter.refreshGraphs(
                    presenter.locationProvider,
                    if (customLocalGraphExists) null else presenter.weather,
                    null
                )
                Unit
            }
            else -> {
                val presenter = target as WindPresenter
                val result = p0 as WeatherResult
                // weather is assigned first in this branch, and it is still set before
                // refreshGraphsIfNeeded reads presenter.weather.
                presenter.weather = result.weather
                presenter.units = result.units
                presenter.isOfflineData = result.isOfflineData

                presenter.view?.showWeatherData(
                    result.weather.observational,
                    result.weather.forecasts.windForecast,
                    result.weather.forecastGraphs.windForecastGraph,
                    result.weather.observationalGraphs.windObservationalGraph,
                    result.weather.forecasts.sunrisesunsetForecast,
                    result.units,
                    result.isOfflineData,
                    result.lastUpdateTime,
                )
                if (showLoading) {
                    presenter.view?.showLoading()
                }
                presenter.trackWeatherProperties(result.weather, result.units)
                val customLocalGraphExists = if (SubscriptionStatus.isPremiumAccount()) {
                    presenter.preferenceService.contains(
                        DefaultGraphs.defaultGraphsKey("Wind")
                    )
                } else {
                    false
                }

                presenter.refreshGraphsIfNeeded(
                    presenter.locationProvider,
                    if (customLocalGraphExists) null else presenter.weather,
                    null,
                )
                Unit
            }
        }

}
