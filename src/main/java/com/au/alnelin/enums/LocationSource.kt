/*
 * Where a location comes from, app or device, as lowercase strings.
 */
package com.au.alnelin.enums

enum class LocationSource(val src: String) {
    APP("app"),
    DEVICE("device"),
}
