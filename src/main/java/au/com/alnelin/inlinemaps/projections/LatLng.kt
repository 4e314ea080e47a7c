/*
 * Plain latitude and longitude pair in degrees, used by the projection math.
 */
package au.com.alnelin.inlinemaps.projections

data class LatLng(val lat: Double, val lng: Double)
