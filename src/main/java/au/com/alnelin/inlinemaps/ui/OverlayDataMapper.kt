/*
 * Builds the UI model from the first map in a response and returns null for an empty array.
 */
package au.com.alnelin.inlinemaps.ui

import com.alnelin.api.models.maps.Map

object OverlayDataMapper {

    fun toUiModel(data: Array<Map>): OverlayUiModel? {
        return data.firstOrNull()?.let { map ->
            val overlayBasePath = map.overlayPath
            val overlayUrls = map.overlays.map {
                "${overlayBasePath}240x180/${it.name}"
            }
            val overlaysDatetime = map.overlays.map { it.dateTime }

            OverlayUiModel(
                overlayUrls = overlayUrls as ArrayList<String>,
                overlaysDateTime = overlaysDatetime as ArrayList<String>,
                name = map.name!!,
                classification = map.classification!!,
                lat = map.latitude,
                lng = map.longitude,
                bounds = map.bounds!!,
                status = map.status,
            )
        }
    }

}
