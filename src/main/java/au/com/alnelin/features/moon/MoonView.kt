/*
 * Lets the moon presenter deliver a loaded moon-phase forecast or an error message to the screen,
 * on top of the base loading callbacks.
 */
package au.com.alnelin.features.moon

import au.com.alnelin.common.base.BaseLoadingView
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.MoonphaseForecast

interface MoonView : BaseLoadingView {
    fun showForecast(
        forecast: MoonphaseForecast,
        units: Units,
        requestedDate: String?,
        cached: Boolean,
        expiryTimeMillis: Long?
    )

    fun showError(message: String?)
}
