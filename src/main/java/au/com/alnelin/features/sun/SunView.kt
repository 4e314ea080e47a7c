/*
 * Callbacks the sun presenter uses to show a loaded sun forecast or an error message, on top of
 * the shared loading view calls.
 */
package au.com.alnelin.features.sun

import au.com.alnelin.common.base.BaseLoadingView
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Carousel
import com.alnelin.api.models.weather.forecast.ForecastDay

interface SunView : BaseLoadingView {
    fun showSunForecast(
        days: List<ForecastDay<*>?>?,
        carousel: Carousel?,
        units: Units,
        currentDate: String?,
        fromCache: Boolean,
        lastUpdateTimeStamp: Long?,
    )

    fun showErrorMessage(message: String)
}
