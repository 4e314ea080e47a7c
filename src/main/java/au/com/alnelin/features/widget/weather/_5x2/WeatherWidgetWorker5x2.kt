/*
 * Background worker for the 5x2 weather widget that tells the shared weather-worker base which
 * receiver it updates and which layout to inflate; its data-refresh and binding hooks have empty
 * bodies here.
 */
package au.com.alnelin.features.widget.weather._5x2

import android.content.Context

import androidx.work.WorkerParameters

import au.com.alnelin.R
import au.com.alnelin.common.utils.DeviceUtils
import au.com.alnelin.features.widget.weather.BaseWeatherWidgetWorker

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class WeatherWidgetWorker5x2 @AssistedInject constructor(@Assisted context: Context, @Assisted workerParams: WorkerParameters) : BaseWeatherWidgetWorker(context, workerParams) {

    private val widgetClass = WeatherWidget5x2::class.java

    override fun refreshData() {
    }

    override fun getReceiverClass(): Class<*> {
        return widgetClass
    }

    /**
     * The comparison is strict, so a screen measuring exactly 6.0 inches gets the compact layout,
     * while 6.1 inches gets the full one.
     */
    override fun getLayoutId(): Int {
        // Screens larger than 6 inches get the full layout
        return if (DeviceUtils.getScreenSizeInches(context) > 6.0) {
            R.layout.widget_weather_5x2
        } else {
            R.layout.widget_weather_5x2_compact
        }
    }

    override fun bindWidget(appWidgetId: Int) {
    }

    companion object
}
