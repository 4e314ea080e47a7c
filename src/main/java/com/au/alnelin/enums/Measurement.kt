package com.au.alnelin.enums

/**
 * Units are grouped by family prefix. RAINFALL and WIND offer more than two choices, while the
 * other families offer exactly two.
 */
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


    companion object
}
