package au.com.alnelin.features.usecase

import com.alnelin.api.enums.MapType
import com.alnelin.api.models.maps.Overlay

/**
 * The radar frames on screen: their map type and provider, the frames and the time the next issue
 * is due, which the frame updater polls against.
 */
data class MapOverlayData(
    val mapTypeId: MapType,
    val providerId: Int?,
    val nextIssueDateTime: String,
    val overlays: List<Overlay>,
)
