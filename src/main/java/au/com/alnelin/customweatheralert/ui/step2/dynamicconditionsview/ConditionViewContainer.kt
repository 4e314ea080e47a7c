/*
 * Collects the settings of the condition widgets placed inside this layout into one
 * NotificationAlertConditions. getValue walks the direct children in order and picks a branch by
 * widget class. Within that branch, the widget's weatherTypeId or key decides which fields receive
 * its reading. Children are only read, so the call can repeat at any time, and each call builds a
 * fresh object. When two children write the same field, the later child wins, and fields no child
 * covers keep the object's defaults.
 */
package au.com.alnelin.customweatheralert.ui.step2.dynamicconditionsview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeForecast
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeObservational
import au.com.alnelin.customweatheralert.ui.widgets.CheckboxGroupView
import au.com.alnelin.customweatheralert.ui.widgets.TrendRadioGroupView
import au.com.alnelin.customweatheralert.ui.widgets.slider.CircularSliderView
import au.com.alnelin.customweatheralert.ui.widgets.slider.OneThumbSliderView
import au.com.alnelin.customweatheralert.ui.widgets.slider.RangeSliderView
import timber.log.Timber

class ConditionViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
    }

    /**
     * Only direct children are inspected; a widget nested inside another layout reaches the final
     * else branch as that layout and is only logged.
     */
    fun getValue(): NotificationAlertConditions {
        val conditions = NotificationAlertConditions()

        // Iterate through the child views of this container

        for(index in 0 until this.childCount) {
            val view = getChildAt(index)
            // A range slider yields a pair whose weatherTypeId picks the start/end fields that
            // receive it; an id matching no branch is skipped silently.
            if (view is RangeSliderView) {
                val weatherTypeId = view.weatherTypeId
                val values = view.values
                Timber.tag("ConditionViewContainer").i("setSliderValuesBasedOnWeatherType() ${values}")
                when {
                    weatherTypeId == WeatherTypeObservational.CLOUD_COVER.id -> {
                        // Cloud and humidity are stored as whole numbers: the reading goes through
                        // Float and toInt truncates toward zero, e.g. 45.7 becomes 45.
                        conditions.cloudRangeStart = values.first.toFloat().toInt()
                        conditions.cloudRangeEnd = values.second.toFloat().toInt()
                    }
                    weatherTypeId == WeatherTypeObservational.DELTA_T.id -> {
                        conditions.deltaTRangeStart = values.first.toFloat().toDouble()
                        conditions.deltaTRangeEnd = values.second.toFloat().toDouble()
                    }
                    weatherTypeId == WeatherTypeObservational.DEWPOINT.id -> {
                        conditions.dewpointRangeStart = values.first.toFloat().toDouble()
                        conditions.dewpointRangeEnd = values.second.toFloat().toDouble()
                    }
                    weatherTypeId == WeatherTypeObservational.HUMIDITY.id -> {
                        conditions.humidityRangeStart = values.first.toFloat().toInt()
                        conditions.humidityRangeEnd = values.second.toFloat().toInt()
                    }
                    weatherTypeId == WeatherTypeObservational.PRESSURE.id -> {
                        conditions.pressureRangeStart = values.first.toFloat().toDouble()
                        conditions.pressureRangeEnd = values.second.toFloat().toDouble()
                    }
                    // Four temperature types share tempRangeStart and tempRangeEnd, so with more
                    // than one such slider only the last child's range is kept.
                    weatherTypeId == WeatherTypeForecast.TEMP_DAILY_MAX.id ||
                    weatherTypeId == WeatherTypeForecast.TEMP_DAILY_MIN.id ||
                    weatherTypeId == WeatherTypeObservational.TEMPERATURE.id ||
                    weatherTypeId == WeatherTypeForecast.HOURLY_TEMP.id -> {
                        conditions.tempRangeStart = values.first.toFloat().toDouble()
                        conditions.tempRangeEnd = values.second.toFloat().toDouble()
                    }
                    weatherTypeId == WeatherTypeObservational.APPARENT_TEMPERATURE.id -> {
                        conditions.apparentTempRangeStart = values.first.toFloat().toDouble()
                        conditions.apparentTempRangeEnd = values.second.toFloat().toDouble()
                    }
                    weatherTypeId == WeatherTypeObservational.WIND_GUST.id -> {
                        conditions.gustSpeedRangeStart = values.first.toFloat().toDouble()
                        conditions.gustSpeedRangeEnd = values.second.toFloat().toDouble()
                    }
                    weatherTypeId == WeatherTypeForecast.UV_HOURLY.id ||
                    weatherTypeId == WeatherTypeForecast.UV_DAILY_MAX.id -> {
                        conditions.indexRangeStart = values.first.toFloat().toDouble()
                        conditions.indexRangeEnd = values.second.toFloat().toDouble()
                    }
                    weatherTypeId == WeatherTypeObservational.WIND.id ||
                    weatherTypeId == WeatherTypeForecast.FORECAST_WIND.id -> {
                        conditions.speedRangeStart = values.first.toFloat().toDouble()
                        conditions.speedRangeEnd = values.second.toFloat().toDouble()
                    }
                    weatherTypeId == WeatherTypeForecast.SWELL.id -> {
                        // Swell may have two sliders with the same weatherTypeId; minKey tells
                        // period from height, and a slider with any other minKey writes nothing.
                        if(view.minKey == "periodRangeStart") {
                            conditions.periodRangeStart = values.first.toFloat().toDouble()
                            conditions.periodRangeEnd = values.second.toFloat().toDouble()
                        }
                        if(view.minKey == "heightRangeStart") {
                            conditions.heightRangeStart = values.first.toFloat().toDouble()
                            conditions.heightRangeEnd = values.second.toFloat().toDouble()
                        }
                    }
                }
            } else if (view is OneThumbSliderView) {
                // A one-thumb slider gives a single Float reading; as with ranges, a weatherTypeId
                // with no branch is ignored.
                val weatherTypeId = view.weatherTypeId
                val values = view.getValues()
                when {
                    // A -1f reading is stored as the integer -1, and any other reading is stored
                    // unchanged. Rain in the last hour and daily rain both write amount, so the
                    // later child overwrites the earlier.
                    weatherTypeId == WeatherTypeObservational.RAIN_LAST_HOUR.id ->
                        conditions.amount = if(values == -1f) -1 else values
                    weatherTypeId == WeatherTypeForecast.MOON.id ->
                        conditions.surroundingDays = values.toInt()
                    weatherTypeId == WeatherTypeForecast.TIDES.id ->
                        conditions.buffer = values.toInt()
                    weatherTypeId == WeatherTypeForecast.RAIN_DAILY.id -> {
                        if(view.minKey == "amount")
                            conditions.amount = if(values == -1f) -1 else values
                        if(view.minKey == "probability")
                            // Negative readings clamp to 0 and others truncate, e.g. 37.9 becomes
                            // 37; daily and hourly rain both write probability.
                            conditions.probability = if(values < 0) 0 else values.toInt()
                    }
                    weatherTypeId == WeatherTypeForecast.HOURLY_RAINFALL.id -> {
                        if(view.minKey == "probability")
                            conditions.probability = if(values < 0) 0 else values.toInt()
                    }
                }
            } else if (view is TrendRadioGroupView) {
                // The radio group's key picks the field, and a null reading falls back to 1; a key
                // not listed leaves every field untouched.
                val radioValue = view.getKey()
                when (radioValue) {
                    "trend" -> conditions.trend = view.getValues()?.toInt() ?: 1
                    "time" -> conditions.time = view.getValues()?.toInt() ?: 1
                    "status" -> conditions.status = view.getValues()?.toInt() ?: 1
                    "phase" -> conditions.phase = view.getValues()?.toInt() ?: 1
                }
            } else if (view is CheckboxGroupView) {
                // Maps each checkbox group key to its selected entries; each known key's entries
                // are copied into a list for the matching field, and unknown keys are skipped.
                val weatherChecks = view.values
                for (key in weatherChecks.keys) {
                    val list = weatherChecks[key]?.toList()
                    when (key) {
                        "precis" -> conditions.precis = list
                        "heavyRain" -> conditions.heavyRain = list
                        "chanceOfRain" -> conditions.chanceOfRain = list
                        "chanceOfThunderstorms" -> conditions.chanceOfThunderstorms = list
                        "snow" -> conditions.snow = list
                        "chanceOfSnow" -> conditions.chanceOfSnow = list
                        "fog" -> conditions.fog = list
                        "frost" -> conditions.frost = list
                        "thunderstorms" -> conditions.thunderstorms = list
                        "cloudCover" -> conditions.cloudCover = list
                    }
                }
            } else if (view is CircularSliderView) {
                val values = view.getValues()
                // The circular slider's pair goes into the direction range without conversion and
                // without any weatherTypeId check.
                conditions.directionRangeStart = values.first
                conditions.directionRangeEnd = values.second

            } else {
                Timber.tag("ConditionViewContainer").e("No matching view found")
            }
        }

        return conditions
    }

}
