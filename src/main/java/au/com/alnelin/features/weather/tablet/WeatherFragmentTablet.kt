package au.com.alnelin.features.weather.tablet

import androidx.recyclerview.widget.LinearLayoutManager
import au.com.alnelin.common.model.InlineMapPage
import au.com.alnelin.common.model.InlineMapsData
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.RegionPrecisForecast
import com.alnelin.api.models.weather.forecast.firedanger.FireDangerPrecis
import com.alnelin.api.models.weather.forecast.marineregionprecis.MarineRegionPrecis
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraphs
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphs
import com.alnelin.api.models.weather.observational.Observational
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap

/**
 * Tablet layout of the weather screen: the forecast list on the left, and on the right the
 * location bar, real-time observations, cameras, fire danger, an advert and the inline map pager.
 */
@AndroidEntryPoint
class WeatherFragmentTablet : Hilt_WeatherFragmentTablet() {

    private lateinit var adapterRightList: WeatherListTabletAdapterRight

    override fun setupViews() {
        super.setupViews()
        adapterRightList = WeatherListTabletAdapterRight().apply {
            mapTouchListener = this@WeatherFragmentTablet
            cameraItemClickListener = this@WeatherFragmentTablet
        }
        recyclerViewRight?.layoutManager = LinearLayoutManager(activity)
        recyclerViewRight?.adapter = adapterRightList
    }

    override fun showWeatherData(observational: Observational?, dailyForecast: Forecast<out ForecastDay<*>>?, hourlyForecast: Forecast<out ForecastDay<*>>?,
                                 sixMinForecast: Forecast<out ForecastDay<*>>?, regionalPrecisForecast: RegionPrecisForecast?,
                                 forecastGraphs: ForecastGraphs?, observationalGraphs: ObservationalGraphs?,
                                 sunriseSunsetForecasts: Forecast<out ForecastDay<*>>?, units: Units?, inlineMapsData: InlineMapsData?,
                                 followMe: Boolean, weatherWarningLastModified: Long?, summaries: HashMap<Int, List<String>>?,
                                 marinePrecis: MarineRegionPrecis?, fireDangerPrecis: FireDangerPrecis?,
                                 fromCache: Boolean) {
        super.showWeatherData(observational, dailyForecast, hourlyForecast, sixMinForecast, regionalPrecisForecast,
            forecastGraphs, observationalGraphs, sunriseSunsetForecasts, units, inlineMapsData, followMe,
            weatherWarningLastModified, summaries, marinePrecis, fireDangerPrecis, fromCache)
        val location = locationProvider.currentLocation ?: return
        adapterRightList.mLocation = location
        observational?.let { adapterRightList.mObservational = it }
        adapterRightList.mUnits = units ?: Units()
        inlineMapsData?.let { adapterRightList.inlineMapData = it }
        adapterRightList.pagerItems = inlineMapsData?.mapTypes?.indices?.map { InlineMapPage.NativeMap(it) }
        adapterRightList.firePrecis = fireDangerPrecis
        adapterRightList.currentLocationLatLgn = LatLng(location.latitude, location.longitude)
        // Location bar, real-time, cameras, fire danger, advert and the inline map pager.
        adapterRightList.mItemCount = 6
        adapterRightList.notifyDataSetChanged()
    }
}
