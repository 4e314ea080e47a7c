package com.jalsalin.mobile.shared.ui.error

/**
 * Thrown when the zone code for an ad view cannot be found
 */
class FuseAdViewZoneNotFoundError(private val code: String) : Exception("Zone not found for code [$code].")
