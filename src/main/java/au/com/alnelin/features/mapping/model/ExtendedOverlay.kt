/*
 * Pairs an API overlay with the forecast flag of its map.
 */
package au.com.alnelin.features.mapping.model

import com.alnelin.api.models.maps.Overlay

data class ExtendedOverlay(
    val overlay: Overlay,
    val isForecastRegionalRadar: Boolean
)
