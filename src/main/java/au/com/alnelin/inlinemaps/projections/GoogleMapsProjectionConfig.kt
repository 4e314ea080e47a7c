/*
 * Mutable input and output for GoogleMapsProjection.computeScale, which fills in mapBounds from
 * the zoom, the size and the centre.
 */
package au.com.alnelin.inlinemaps.projections

import com.alnelin.api.models.maps.Bounds

data class GoogleMapsProjectionConfig(
    var mapZoom: Int = 0,
    var mapWidth: Int = 0,
    var mapHeight: Int = 0,
    var overlayHeight: Int = 0,
    var overlayWidth: Int = 0,
    var mapBounds: Bounds? = null,
    var overLayBounds: Bounds? = null,
    var centerLatLng: LatLng? = null
)
