/*
 * Options for camera loading: forced remote fetch and optional distance cutoff.
 */
package au.com.alnelin.features.camera.usecase

data class CameraParams(
    val shouldApplyDistanceRule: Boolean,
    val distanceInMeters: Double,
    val isForce: Boolean
)
