/*
 * Builds a plain-text summary of how many home-screen widgets of each kind this app has placed,
 * one kind per line. For each of ten widget provider classes it asks AppWidgetManager for the
 * placed ids, formats a "<Kind> widget | <n> units" line when the count is nonzero, and appends it
 * to one shared builder. A newline goes before a line only once the builder already holds text, so
 * the result never starts or ends with a newline. Kinds with no placed widget leave no trace, and
 * the order of lines is fixed by the order of the blocks.
 */
package au.com.alnelin.features.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import au.com.alnelin.features.widget.moon.MoonWidget
import au.com.alnelin.features.widget.radar.RadarWidget
import au.com.alnelin.features.widget.rainfall.RainfallWidget
import au.com.alnelin.features.widget.sun.SunWidget
import au.com.alnelin.features.widget.swell.SwellWidget
import au.com.alnelin.features.widget.tides.TidesWidget
import au.com.alnelin.features.widget.uv.UvWidget
import au.com.alnelin.features.widget.weather.WeatherWidget
import au.com.alnelin.features.widget.weather._5x3.WeatherWidget5x3
import au.com.alnelin.features.widget.wind.WindWidget

/**
 * The app's widgets placed on the home screen, for the support log.
 */
class WidgetInfo {

    /**
     * Static entry point, so callers need no WidgetInfo instance and no state is kept between
     * calls.
     */
    companion object {

        /**
         * Each placed widget kind with its count ("Uv widget | 2 units"), as the support log lists
         * them; "" when none is placed.
         */
        fun getInstalledWidgetInfo(context: Context): String {
            // Collects the finished lines of every kind; each block below adds at most one line.
            val sbWidgets = StringBuilder()


            // Stays empty when the count is zero, so the isNotBlank check below skips this kind
            // entirely.
            val weatherWidget = StringBuilder()
            val mWeatherWidget = ComponentName(context, WeatherWidget::class.java)
            // getAppWidgetIds returns one id per placed instance of this provider, so its size is
            // the unit count.
            val weatherWidgetCount =
                AppWidgetManager.getInstance(context).getAppWidgetIds(mWeatherWidget).size
            if (weatherWidgetCount != 0) {
                weatherWidget.append("Weather widget | ").append(weatherWidgetCount).append(" units")
            }
            weatherWidget.toString().let {
                // The first kind needs no separator because the builder is still empty here.
                if (it.isNotBlank())
                    sbWidgets.append(it)
            }

            val weather5x3Widget = StringBuilder()
            val mWeather5x3 = ComponentName(context, WeatherWidget5x3::class.java)
            val weather5x3Count =
                AppWidgetManager.getInstance(context).getAppWidgetIds(mWeather5x3).size
            if (weather5x3Count != 0) {
                weather5x3Widget.append("Weather Forecast widget | ").append(weather5x3Count).append(" units")
            }
            weather5x3Widget.toString().let {
                if (it.isNotBlank()) {
                    // A separator is added only if an earlier kind wrote text; with only Rainfall
                    // (3) and Uv (2) placed the result is "Rainfall widget | 3 units\nUv widget |
                    // 2 units".
                    if (sbWidgets.isNotBlank())
                        sbWidgets.append("\n")
                    sbWidgets.append(it)
                }
            }

            val rainfallWidget = StringBuilder()
            val mRainfallWidget = ComponentName(context, RainfallWidget::class.java)
            val rainfallWidgetCount =
                AppWidgetManager.getInstance(context).getAppWidgetIds(mRainfallWidget).size
            if (rainfallWidgetCount != 0) {
                rainfallWidget.append("Rainfall widget | ").append(rainfallWidgetCount).append(" units")
            }
            rainfallWidget.toString().let {
                if (it.isNotBlank()) {
                    if (sbWidgets.isNotBlank())
                        sbWidgets.append("\n")
                    sbWidgets.append(it)
                }
            }

            val windWidget = StringBuilder()
            val mWindWidget = ComponentName(context, WindWidget::class.java)
            val windWidgetCount = AppWidgetManager.getInstance(context).getAppWidgetIds(mWindWidget).size
            if (windWidgetCount != 0) {
                windWidget.append("Wind widget | ").append(windWidgetCount).append(" units")
            }
            windWidget.toString().let {
                if (it.isNotBlank()) {
                    if (sbWidgets.isNotBlank())
                        sbWidgets.append("\n")
                    sbWidgets.append(it)
                }
            }

            val moonWidget = StringBuilder()
            val mMoonWidget = ComponentName(context, MoonWidget::class.java)
            val moonWidgetCount = AppWidgetManager.getInstance(context).getAppWidgetIds(mMoonWidget).size
            if (moonWidgetCount != 0) {
                moonWidget.append("Moon widget | ").append(moonWidgetCount).append(" units")
            }
            moonWidget.toString().let {
                if (it.isNotBlank()) {
                    if (sbWidgets.isNotBlank())
                        sbWidgets.append("\n")
                    sbWidgets.append(it)
                }
            }

            val tideWidget = StringBuilder()
            val mTideWidget = ComponentName(context, TidesWidget::class.java)
            val tideWidgetCount = AppWidgetManager.getInstance(context).getAppWidgetIds(mTideWidget).size
            if (tideWidgetCount != 0) {
                tideWidget.append("Tides widget | ").append(tideWidgetCount).append(" units")
            }
            tideWidget.toString().let {
                if (it.isNotBlank()) {
                    if (sbWidgets.isNotBlank())
                        sbWidgets.append("\n")
                    sbWidgets.append(it)
                }
            }

            val swellWidget = StringBuilder()
            val mSwellWidget = ComponentName(context, SwellWidget::class.java)
            val swellWidgetCount = AppWidgetManager.getInstance(context).getAppWidgetIds(mSwellWidget).size
            if (swellWidgetCount != 0) {
                swellWidget.append("Swell widget | ").append(swellWidgetCount).append(" units")
            }
            swellWidget.toString().let {
                if (it.isNotBlank()) {
                    if (sbWidgets.isNotBlank())
                        sbWidgets.append("\n")
                    sbWidgets.append(it)
                }
            }

            val sunWidget = StringBuilder()
            val mSunWidget = ComponentName(context, SunWidget::class.java)
            val sunWidgetCount = AppWidgetManager.getInstance(context).getAppWidgetIds(mSunWidget).size
            if (sunWidgetCount != 0) {
                sunWidget.append("Sun widget | ").append(sunWidgetCount).append(" units")
            }
            sunWidget.toString().let {
                if (it.isNotBlank()) {
                    if (sbWidgets.isNotBlank())
                        sbWidgets.append("\n")
                    sbWidgets.append(it)
                }
            }

            val uvWidget = StringBuilder()
            val mUvWidget = ComponentName(context, UvWidget::class.java)
            val uvWidgetCount = AppWidgetManager.getInstance(context).getAppWidgetIds(mUvWidget).size
            if (uvWidgetCount != 0) {
                uvWidget.append("Uv widget | ").append(uvWidgetCount).append(" units")
            }
            uvWidget.toString().let {
                if (it.isNotBlank()) {
                    if (sbWidgets.isNotBlank())
                        sbWidgets.append("\n")
                    sbWidgets.append(it)
                }
            }

            // Radar is the last kind checked, so its line, when present, always ends the summary.
            val radarWidget = StringBuilder()
            val mRadarWidget = ComponentName(context, RadarWidget::class.java)
            val radarWidgetCount = AppWidgetManager.getInstance(context).getAppWidgetIds(mRadarWidget).size
            if (radarWidgetCount != 0) {
                radarWidget.append("Radar widget | ").append(radarWidgetCount).append(" units")
            }
            radarWidget.toString().let {
                if (it.isNotBlank()) {
                    if (sbWidgets.isNotBlank())
                        sbWidgets.append("\n")
                    sbWidgets.append(it)
                }
            }
            // Returns "" when no widget of any listed kind is placed.
            return sbWidgets.toString()
        }
    }
}
