/*
 * Forecast and real-time condition kinds, coded as integers 0 and 1.
 */
package au.com.alnelin.customweatheralert.ui.step2

enum class WeatherConditionType (val value: Int) {
    FORECAST_CONDITION(0), REAL_TIME_CONDITION(1);
    companion object
}
