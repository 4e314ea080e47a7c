/*
 * Lists the selectable units, each with a readable unitName and a short unitValue; blank lines
 * group units of the same quantity.
 */
package au.com.alnelin.features.settings.measurement.model

/**
 * Every unitValue here is distinct, so a lookup by it matches at most one entry.
 */
enum class MeasurementUnits(
    val unitName: String,
    val unitValue: String
) {
    CELSIUS("Celsius", "c"),
    FAHRENHEIT("Fahrenheit", "f"),

    KILOMETRES("kilometres", "km"),
    MILES("miles", "miles"),

    MM("mm", "mm"),
    INCHES("inches", "in"),

    POINTS("points", "pts"),
    METRES("metres", "m"),
    FEET("feet", "ft"),

    KNOTS("knots", "knots"),
    KMPH("km/h", "km/h"),
    MPH("mph", "mph"),
    MPS("m/s", "m/s"),

    HECTOPASCALS("hectopascals", "hpa"),
    POUNDS("pounds/sq. inch", "psi"),
    MILLIMETRES_OF_MERCURY("millimetres of mercury", "mmhg"),
    INCHES_OF_MERCURY("inches of mercury", "inhg"),
    MILLIBARS("millibars", "millibars")
}
