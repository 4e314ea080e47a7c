/*
 * Coordinate pair; latitude and longitude simply return lat and lng.
 */
package au.com.alnelin.features.camera.usecase

data class CameraDataParams(
    val lat: Double,
    val lng: Double
) {
    val latitude: Double get() = lat
    val longitude: Double get() = lng
}
