/*
 * Holds a latitude and longitude as one value, compared by both fields.
 */
package au.com.alnelin.features.usecase

data class CameraDataParams (
    val lat : Double,
    val lng : Double
) {
}
