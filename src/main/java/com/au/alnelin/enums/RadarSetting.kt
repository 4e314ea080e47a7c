/*
 * Show and hide toggles for stations and range, each with a camel-case setting string.
 */
package com.au.alnelin.enums

enum class RadarSetting(val setting: String) {
    SHOW_STATION("showStationOn"),
    HIDE_STATION("showStationOff"),
    SHOW_RANGE("showRangeOn"),
    HIDE_RANGE("showRangeOff")
}
