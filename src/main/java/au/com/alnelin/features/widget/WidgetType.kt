/*
 * Lists the ten widget kinds; each type string is the key under which a widget's chosen location
 * is saved, and WidgetManager walks all values on refresh.
 */
package au.com.alnelin.features.widget

enum class WidgetType(val type: String) {
    TIDE("Tide_Widget"),
    WEATHER("Weather_Widget"),
    WEATHER_FORECAST("Weather_Forecast_Widget"),
    RAINFALL("Rainfall_Widget"),
    SWELL("Swell_Widget"),
    UV("Uv_Widget"),
    WIND("Wind_Widget"),
    SUN("Sun_Widget"),
    MOON("Moon_Widget"),
    RADAR("Radar_Widget")
}
