package com.jalsalin.mobile.shared.ui.error

/**
 * Thrown when zone data does not provide any sizes
 */
class FuseAdViewNoSizesError(private val code: String) :
    Exception("No sizes provided for the zone [$code].")
