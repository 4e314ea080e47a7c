/*
 * Lists each measurement type with a preference id and a short code; the presenter compares the
 * code, ignoring case, to choose its temperature branch.
 */
package au.com.alnelin.features.settings.measurement

enum class MeasurementType(val id: String, val code: String) {
    TEMPERATURE("temperatureMeasurement", "t"),
    DISTANCE("distanceMeasurement", "d"),
    RAINFALL("rainfallMeasurement", "rpm"),
    SWELL_HEIGHT("swellHeightMeasurement", "sh"),
    TIDE_HEIGHT("tideHeightMeasurement", "th"),
    IN_LAND_WIND_SPEED("inlandWindSpeedMeasurement", "lws"),
    ATMOSPHERIC_PRESSURE("atmosphericPressureMeasurement", "apm")
}
