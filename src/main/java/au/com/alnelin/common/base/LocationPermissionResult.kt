package au.com.alnelin.common.base

/**
 * What a screen does with the answer to the location permission request.
 */
interface LocationPermissionResult {
    fun onLocationReceived()
    fun onLocationPermissionDenied()
    fun onSettingsOpened()
}
