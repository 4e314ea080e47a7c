/*
 * Keeps Google Maps circles, markers and ground overlays in groups by integer key, with a
 * visibility flag per key, so a whole layer can be shown, hidden or removed at once. All of this
 * state lives in the companion, so calls through instance and direct companion calls share it.
 * Objects added later take the flag that hideOverlays or showOverlays last stored for their key.
 * The file also computes a point at a given distance and heading from another, and converts
 * between integer type ids and MapType.
 */
package au.com.alnelin.common.utils

import android.util.SparseBooleanArray
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.alnelin.api.enums.MapType
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class MapUtils {
    @Synchronized
    fun addCircle(c: Circle, key: Int) {
        // Get-or-create then put: the first object for a key starts a new list, which is stored
        // back afterwards.
        val circlesList = circles[key] ?: ArrayList()
        circlesList.add(c)
        // SparseBooleanArray returns false for a key with no entry, so a circle added under a key
        // that was never shown starts hidden.
        c.isVisible = visibility.get(key)
        circles[key] = circlesList
    }

    companion object {
        val instance = MapUtils()
        val visibility = SparseBooleanArray()
        val circles = ConcurrentHashMap<Int, MutableList<Circle>>()
        val markers = ConcurrentHashMap<Int, MutableList<Marker>>()
        val groundOverlays = ConcurrentHashMap<Int, MutableList<GroundOverlay>>()

        fun addMarker(m: Marker, key: Int) {
            val markersList = markers[key] ?: ArrayList()
            markersList.add(m)
            m.isVisible = visibility.get(key)
            markers[key] = markersList
        }


        /**
         * Removes the objects from the map but keeps their lists and the key's visibility entry.
         * Later show or hide calls for the key still iterate over the removed objects.
         */
        fun clearOverlays(key: Int) {
            circles[key]?.forEach { it.remove() }
            markers[key]?.forEach { it.remove() }
            groundOverlays[key]?.forEach { it.remove() }
        }

        // Distance is in metres; 6371009 m is the mean Earth radius.
        fun computeOffset(from: LatLng, distance: Double, heading: Double): LatLng {
            // Angular distance in radians. Heading is in degrees clockwise from north, so 0 moves
            // north and 90 moves east. Example: from (0, 0) with 111195 m and heading 0, dist is
            // about 0.01745 rad and the result is about (1, 0).
            val dist = distance / 6371009.0
            val head = Math.toRadians(heading)
            val fromLat = Math.toRadians(from.latitude)
            val fromLng = Math.toRadians(from.longitude)
            val cosDist = cos(dist)
            val sinDist = sin(dist)
            val sinFromLat = sin(fromLat)
            val cosFromLat = cos(fromLat)
            // Spherical law of cosines gives the sine of the destination latitude.
            val sinLat = cosDist * sinFromLat + sinDist * cosFromLat * cos(head)
            // atan2 keeps the longitude change in the right quadrant. The sum is not wrapped here;
            // LatLng brings longitude back into range.
            val dLng = atan2(sin(head) * (sinDist * cosFromLat), cosDist - sinFromLat * sinLat)
            return LatLng(Math.toDegrees(asin(sinLat)), Math.toDegrees(fromLng + dLng))
        }

        /**
         * The type id that toMapType turns into mapType, or -1 when none does.
         */
        // The radar rainfall layer is the regional radar, id 1, as the map screen's layer menu names it.
        fun getMapTypeId(mapType: MapType): Int =
            if (mapType == MapType.RADAR_RAINFALL) 1 else (0..7600).firstOrNull { toMapType(it) == mapType } ?: -1

        /**
         * The ids are sparse: 1, 3, 4 and 5, then every hundred from 100 to 1700. Any other value,
         * including 0 and 2, gives null. getMapTypeId inverts this by scanning 0..7600 for the
         * first match, so WIND is found at 300, and an id above 7600 would never be found by it.
         */
        fun toMapType(type: Int): MapType? {

            when (type) {
                3 -> {
                    return MapType.RADAR
                }
                4 -> {
                    return MapType.SATELLITE
                }
                5 -> {
                    return MapType.FORECAST_REGIONAL_RADAR
                }
                100 -> {
                    return MapType.SYNOPTIC
                }
                200 -> {
                    return MapType.TEMPERATURE
                }
                300 -> {
                    return MapType.WIND
                }
                400 -> {
                    return MapType.RAINFALL
                }
                500 -> {
                    return MapType.SWELL
                }
                600 -> {
                    return MapType.UV
                }
                700 -> {
                    return MapType.APPARENT_TEMPERATURE
                }
                800 -> {
                    return MapType.DEW_POINT
                }
                900 -> {
                    return MapType.RELATIVE_HUMIDITY
                }
                1000 -> {
                    return MapType.CLOUD_COVER
                }
                1100 -> {
                    return MapType.THUNDERSTORMS
                }
                1200 -> {
                    return MapType.LIGHTNING
                }
                1300 -> {
                    return MapType.FOG
                }
                1400 -> {
                    return MapType.FROST
                }
                1500 -> {
                    return MapType.MIXING_HEIGHT
                }
                1600 -> {
                    return MapType.DROUGHT_FACTOR
                }
                1700 -> {
                    return MapType.CYCLONE
                }
                1 -> {
                    return MapType.REGIONAL_RADAR
                }
            }
            return null
        }

        /**
         * Stores false for the key so that objects added later for it also start hidden.
         */
        fun hideOverlays(key: Int) {
            circles[key]?.forEach { it.isVisible = false }
            markers[key]?.forEach { it.isVisible = false }
            groundOverlays[key]?.forEach { it.isVisible = false }
            visibility.put(key, false)
        }

        fun showOverlays(key: Int) {
            circles[key]?.forEach { it.isVisible = true }
            markers[key]?.forEach {
                it.isVisible = true
                // Shown markers are also raised to zIndex 900 so they draw above overlays with a
                // lower z. Hiding leaves that zIndex unchanged.
                it.zIndex = 900f
            }
            groundOverlays[key]?.forEach { it.isVisible = true }
            visibility.put(key, true)
        }
    }
}
