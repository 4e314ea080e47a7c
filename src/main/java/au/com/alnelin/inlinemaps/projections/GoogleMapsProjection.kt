/*
 * Converts between latitude/longitude and Mercator world coordinates, offset by (128, 128), and
 * uses them to find the visible map bounds and where an overlay corner falls in map pixels.
 * computeScale projects the config's centre, widens it by half the map size at the zoom's scale,
 * and converts the corners back to latitude/longitude. It writes those corners into
 * config.mapBounds, then measures the overlay corner against them.
 */
package au.com.alnelin.inlinemaps.projections

import com.alnelin.api.models.maps.Bounds
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin

class GoogleMapsProjection {

    companion object {
        private val worldCoordinate = PointF(256.0 / 2, 256.0 / 2)

        private fun LatLng.toPoint(worldCoordinate: PointF): PointF {
            return PointF(0.0, 0.0).apply {
                // The clamp keeps the logarithm finite near the poles; lat 0 and lng 0 give siny 0
                // and the point (128, 128).
                val siny =
                    sin((lat * (PI / 180.0))).coerceAtMost(0.9999).coerceAtLeast(-0.9999)

                /**
                 * Magic numbers 0.711111111111111, -40.74366543152521 and 0.5
                 * come from the Mercator projection of a 256 px world tile.
                 * */
                x = worldCoordinate.x + (lng * 0.711111111111111)

                y = worldCoordinate.y + (ln((1 + siny) / (1 - siny)) * 0.5) * -40.74366543152521
            }
        }

        private fun PointF.pointToLatLng(worldCoordinate: PointF): LatLng {
            val xV = (this.x - worldCoordinate.x) / 0.711111111111111
            val yV = (this.y - worldCoordinate.y) / -40.74366543152521
            // Inverts the y formula of toPoint; x needs only the linear scale to turn back into
            // longitude.
            val lat = (2 * atan(exp(yV)) - PI / 2) / (PI / 180.0)

            return LatLng(lat, xV)
        }

        fun computeScale(config: GoogleMapsProjectionConfig): PointF {
            if (config.centerLatLng == null) {
                return PointF(0.0, 0.0)
            }
            // Each zoom step doubles the pixels per world unit; at zoom 0, width 256 and centre
            // lng 0 the west edge is x 0, which is lng -180.
            val scale = 2.0.pow(config.mapZoom)

            val center = config.centerLatLng!!.toPoint(worldCoordinate)

            val sw = PointF(
                center.x - (config.mapWidth / 2 / scale),
                center.y + (config.mapHeight / 2 / scale)
            ).pointToLatLng(worldCoordinate)

            val ne = PointF(
                center.x + (config.mapWidth / 2 / scale),
                center.y - (config.mapHeight / 2 / scale)
            ).pointToLatLng(worldCoordinate)


            config.mapBounds = Bounds().apply {
                minLat = sw.lat
                minLng = sw.lng
                maxLat = ne.lat
                maxLng = ne.lng
            }

            if (config.mapBounds != null && config.overLayBounds != null) {
                val topLeftLatLong = LatLng(config.mapBounds!!.maxLat, config.mapBounds!!.minLng)

                val bottomRightLatLng =
                    LatLng(config.mapBounds!!.minLat, config.mapBounds!!.maxLng)

                val imageBottomRightLatLng =
                    LatLng(config.overLayBounds!!.maxLat, config.overLayBounds!!.minLng)

                val tlPoint = topLeftLatLong.toPoint(worldCoordinate)
                val brPoint = bottomRightLatLng.toPoint(worldCoordinate)
                val brImagePoint = imageBottomRightLatLng.toPoint(worldCoordinate)

                // World units per map pixel on each axis, used to turn the overlay corner's offset
                // into map pixels.
                val mapTileWidth = (brPoint.x - tlPoint.x) / config.mapWidth
                val mapTileHeight = (brPoint.y - tlPoint.y) / config.mapHeight

                return PointF(
                    (brImagePoint.x - tlPoint.x) / mapTileWidth,
                    (brImagePoint.y - tlPoint.y) / mapTileHeight
                )
            }
            return PointF(0.0, 0.0)
        }
    }
}
