/*
 * Worker for the 3x2 weather widget. It gives BaseWeatherWidgetWorker its receiver class and a
 * layout chosen by screen size, and overrides the bind and refresh hooks with empty bodies.
 */
package au.com.alnelin.features.widget.weather._3x2

import android.content.Context
import androidx.work.WorkerParameters
import au.com.alnelin.R
import au.com.alnelin.common.utils.DeviceUtils
import au.com.alnelin.features.widget.weather.BaseWeatherWidgetWorker

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class WeatherWidgetWorker3x2 @AssistedInject constructor(@Assisted context: Context, @Assisted workerParams: WorkerParameters) :
    BaseWeatherWidgetWorker(context, workerParams) {

    override fun getReceiverClass(): Class<*> = WeatherWidget3x2::class.java

    /**
     * The check is strictly greater than 6.0 inches, so a 6.5-inch screen gets the full layout and
     * a screen of exactly 6.0 inches gets the compact one.
     */
    override fun getLayoutId(): Int = if (DeviceUtils.getScreenSizeInches(context) > 6.0) R.layout.widget_weather_3x2
    else R.layout.widget_weather_3x2_compact

    override fun bindWidget(widgetId: Int) {
    }

    override fun refreshData() {
    }
}
