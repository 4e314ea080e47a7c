/*
 * Maps config strings to full-screen ad types and back. `fromConfig` returns null for an unknown
 * string and reports it through telemetry, unless the string is a size such as "320x50".
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.Telemetry

enum class FuseFullScreenAdType(val value: String) {

    INTERSTITIAL("interstitial"),
    APP_OPEN("app-open"),
    REWARDED("rewarded"),
    REWARDED_INTERSTITIAL("rewarded-interstitial");

    companion object {
      fun fromConfig(value: String, telemetry: Telemetry): FuseFullScreenAdType? =
          entries.find { it.value == value }.also {
              // Size values such as "320x50" are not full-screen types and are not reported
              if (it == null
                  && !value.matches("^\\d+x\\d+\$".toRegex())) {
                  telemetry.reportException(IllegalArgumentException("Unknown FullScreenAdTypeConfig: $value"))
              }
          }
    }

    /**
     * Returns the same string that `fromConfig` matches, so a value survives a round trip.
     */
    fun toConfig() = value
}
