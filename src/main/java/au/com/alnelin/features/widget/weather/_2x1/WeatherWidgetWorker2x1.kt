/*
 * Worker for the 2x1 weather widget. It gives BaseWeatherWidgetWorker its receiver class and the
 * fixed 2x1 layout, and overrides the bind and refresh hooks with empty bodies.
 */
package au.com.alnelin.features.widget.weather._2x1

import android.content.Context
import androidx.work.WorkerParameters
import au.com.alnelin.R
import au.com.alnelin.features.widget.weather.BaseWeatherWidgetWorker

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class WeatherWidgetWorker2x1 @AssistedInject constructor(@Assisted context: Context, @Assisted workerParams: WorkerParameters) :
    BaseWeatherWidgetWorker(context, workerParams) {

    override fun getReceiverClass(): Class<*> = WeatherWidget2x1::class.java

    override fun getLayoutId(): Int = R.layout.widget_weather_2x1
    override fun bindWidget(widgetId: Int) {
    }

    override fun refreshData() {
    }
}
