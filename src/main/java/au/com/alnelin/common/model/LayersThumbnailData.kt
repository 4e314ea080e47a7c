/*
 * Bundles one thumbnail's layer type, display name and LayersConfig, with widget zoom defaulting
 * to 1.5 and optional centre and own coordinates.
 */
package au.com.alnelin.common.model

data class LayersThumbnailData(
    val widgetLayerType: String,
    val displayName: String,
    val layersConfig: LayersConfig,
    val widgetZoom: Double = 1.5,
    val widgetCentreLat: Double? = null,
    val widgetCentreLng: Double? = null,
    val myLat: Double? = null,
    val myLng: Double? = null
)
