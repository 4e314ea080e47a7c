/*
 * Lists the kinds of measurement the settings cover, each with a longer id string and a short code
 * string.
 */
package au.com.alnelin.features.settings.measurement.model

enum class MeasurementType(
    val id: String,
    val code: String
) {
    TEMPERATURE("temperatureMeasurement", "t"),
    DISTANCE("distanceMeasurement", "d"),
    /**
     * Codes run from one to three letters, so nothing should assume a fixed code length.
     */
    RAINFALL("rainfallMeasurement", "rpm"),
    SWELL_HEIGHT("swellHeightMeasurement", "sh"),
    TIDE_HEIGHT("tideHeightMeasurement", "th"),
    RIVER_HEIGHT("riverHeightMeasurement", "rh"),
    IN_LAND_WIND_SPEED("inlandWindSpeedMeasurement", "lws"),
    ATMOSPHERIC_PRESSURE("atmosphericPressureMeasurement", "apm")
}
