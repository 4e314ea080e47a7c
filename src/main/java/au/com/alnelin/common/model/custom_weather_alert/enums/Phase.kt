/*
 * Four phases, each with an integer id from 1 to 4, a lower-case value and a label.
 */
package au.com.alnelin.common.model.custom_weather_alert.enums

/**
 * The two quarter values contain a space ("last quarter"), not a hyphen like the codes elsewhere.
 */
enum class Phase(val id: Int, val value: String, val label: String) {
    FULL(1, "full", "Full"),
    LAST_QUARTER(2, "last quarter", "Last Quarter"),
    NEW(3, "new", "New"),
    FIRST_QUARTER(4, "first quarter", "First Quarter"),
}
