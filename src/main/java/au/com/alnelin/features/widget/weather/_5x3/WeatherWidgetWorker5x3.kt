/*
 * Background worker for the 5x3 weather widget. It picks a full or compact layout by screen size
 * and marks the shared presenter as a weather-forecast widget. It also sets each widget's
 * container background from a value stored per widget id.
 */
package au.com.alnelin.features.widget.weather._5x3

import android.content.Context

import androidx.work.WorkerParameters

import au.com.alnelin.R
import au.com.alnelin.common.utils.DeviceUtils
import au.com.alnelin.features.widget.WidgetBackground
import au.com.alnelin.features.widget.WidgetType
import au.com.alnelin.features.widget.weather.BaseWeatherWidgetWorker

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class WeatherWidgetWorker5x3 @AssistedInject constructor(
    @Assisted context: Context, @Assisted workerParams: WorkerParameters
) : BaseWeatherWidgetWorker(context, workerParams) {

    private val widgetClass = WeatherWidget5x3::class.java

    override fun refreshData() {

        // bindWidget reads its stored background under the presenter's widgetType, so this value
        // decides which key that lookup uses.
        widgetPresenter.widgetType = WidgetType.WEATHER_FORECAST
    }

    override fun getReceiverClass(): Class<*> {
        return widgetClass
    }

    override fun getLayoutId(): Int {
        // Screens larger than 6 inches get the full layout
        return if (DeviceUtils.getScreenSizeInches(context) > 6.0) {
            R.layout.widget_weather_5x3
        } else {
            R.layout.widget_weather_5x3_compact
        }
    }

    override fun bindWidget(appWidgetId: Int) {
        val transparency = WidgetBackground.SOLID
        // The lookup uses whatever widgetType the presenter holds when this runs, so the stored
        // value is only found under WEATHER_FORECAST once refreshData has set it.
        val s = widgetPresenter.localRepository.getStringForId(appWidgetId,widgetPresenter.widgetType.type )
        // The Elvis operator binds tighter than ==, so a missing stored value counts as SOLID;
        // only a stored value different from SOLID's type gives the transparent background.
        if(transparency.type == s ?: WidgetBackground.SOLID.type){
            remoteViews.setInt(R.id.container, "setBackgroundResource",R.drawable.app_widget_background)
        }else{
            remoteViews.setInt(R.id.container, "setBackgroundResource",R.drawable.widget_background_transparent)
        }
    }

    companion object
}
