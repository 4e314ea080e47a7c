/*
 * Forecast and realtime conditions with their lowercase string types.
 */
package com.au.alnelin.enums

enum class Condition(val type: String) {
    FORECAST("forecast"),
    REALTIME("realtime")
}
