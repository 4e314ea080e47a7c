/*
 * Seven tide statuses keyed by hyphenated string codes. The first five mirror ForecastTidesStatus
 * by name, but with codes instead of integers.
 */
package au.com.alnelin.common.model.custom_weather_alert.enums

enum class TideStatus(val code: String, val label: String) {
    HIGH_TIDE("high-tide", "High Tide"),
    LOW_TIDE("low-tide", "Low Tide"),
    HALF_TIDE_RISING("half-tide-rising", "Half Tide Rising"),
    HALF_TIDE_FALLING("half-tide-falling", "half Tide Falling"),
    HIGH_OR_LOW_TIDE("high-tide-or-low-tide", "High or Low Tide"),
    /**
     * HIGH and LOW have no counterpart in ForecastTidesStatus, and their codes "high" and "low"
     * differ from "high-tide" and "low-tide".
     */
    HIGH("high", "High"),
    LOW("low", "Low")
}
