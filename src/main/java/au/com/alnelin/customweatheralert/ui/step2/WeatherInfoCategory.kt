/*
 * Help categories; HelpAndInfoFragment matches their names against its "weather_info" argument.
 */
package au.com.alnelin.customweatheralert.ui.step2

enum class WeatherInfoCategory {
    REAL_TIME_CONDITION, FORECAST_CONDITION, VALUE, DATA_TYPE
}
