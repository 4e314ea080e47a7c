/*
 * Five tide statuses identified by integers 1 to 5 with labels; unlike TideStatus, these entries
 * carry no string code.
 */
package au.com.alnelin.common.model.custom_weather_alert.enums

enum class ForecastTidesStatus(val status: Int, val label: String) {
    HIGH_TIDE(1, "High Tide"),
    LOW_TIDE(2, "Low Tide"),
    HALF_TIDE_RISING(3, "Half-Tide (Rising)"),
    HALF_TIDE_FALLING(4, "Half-Tide (Falling)"),
    HIGH_OR_LOW_TIDE(5, "High Tide or Low Tide")
}
