/*
 * Unit choices for temperature, distance, rainfall, swell, tide and wind, each with a camel-case
 * label. The companion turns a setting id joined to a unit suffix into one of these labels. For
 * example, "inlandWindSpeedMeasurement" plus "m/s" gives "windMs", and "rainfallMeasurement" plus
 * "pts" gives "rainfallPoints". Each of the fifteen entries can be reached by exactly one key.
 */
package com.au.alnelin.enums

enum class Measurement(val measurement:String) {
    TEMPERATURE_FAH("tempFahrenheit"),
    TEMPERATURE_CEL("tempCelcius"),
    DISTANCE_MILES("distanceMiles"),
    DISTANCE_KM("distanceKilometres"),
    RAINFALL_IN("rainfallInches"),
    RAINFALL_PT("rainfallPoints"),
    RAINFALL_MM("rainfallMm"),
    SWELL_FT("swellFeet"),
    SWELL_M("swellMetres"),
    TIDE_M("tideMetres"),
    TIDE_FT("tideFeet"),
    WIND_KNOT("windKnots"),
    WIND_KMPH("windKmh"),
    WIND_MPH("windMph"),
    WIND_MPS("windMs");


    /**
     * Keys must match exactly and are case-sensitive, so "rainfallMeasurementMM" or added spaces
     * give the empty label. The suffix "km" means km/h for wind and kilometres for distance, and
     * only the id prefix tells them apart.
     */
    companion object {
        /**
         * The analytics label of a measurement id followed by a unit value, such as
         * "rainfallMeasurement" plus "mm"; a pair not listed gives an empty label.
         */
        fun getMeasurementOption(key: String): String = when (key) {
            "temperatureMeasurementf" -> Measurement.TEMPERATURE_FAH.measurement
            "temperatureMeasurementc" -> Measurement.TEMPERATURE_CEL.measurement
            "inlandWindSpeedMeasurementmph" -> Measurement.WIND_MPH.measurement
            "inlandWindSpeedMeasurementkm" -> Measurement.WIND_KMPH.measurement
            "inlandWindSpeedMeasurementm/s" -> Measurement.WIND_MPS.measurement
            "inlandWindSpeedMeasurementknots" -> Measurement.WIND_KNOT.measurement
            "rainfallMeasurementin" -> Measurement.RAINFALL_IN.measurement
            "rainfallMeasurementmm" -> Measurement.RAINFALL_MM.measurement
            "distanceMeasurementmiles" -> Measurement.DISTANCE_MILES.measurement
            "distanceMeasurementkm" -> Measurement.DISTANCE_KM.measurement
            "rainfallMeasurementpts" -> Measurement.RAINFALL_PT.measurement
            "tideHeightMeasurementft" -> Measurement.TIDE_FT.measurement
            "tideHeightMeasurementm" -> Measurement.TIDE_M.measurement
            "swellHeightMeasurementft" -> Measurement.SWELL_FT.measurement
            "swellHeightMeasurementm" -> Measurement.SWELL_M.measurement
            else -> ""
        }
    }
}
