package au.com.alnelin.features.layers

import au.com.alnelin.common.model.LayersConfig
import au.com.alnelin.common.model.MapConfiguration

/**
 * Converts a map configuration to a LayersConfig.
 * Maps layer IDs to raster layer names.
 */
object MapConfigurationConverter {

    /** Radar layer IDs. */
    val RADAR_LAYER_IDS: Set<String> = setOf(
        "radar",
        "radar-rainfall",
        "regional-radar",
        "forecast-regional-radar"
    )

    /**
     * Several radar IDs map to the same radar_raster name.
     */
    private val LAYER_RASTER_NAMES = mapOf(
        "radar" to "radar_raster",
        "radar-rainfall" to "radar_raster",
        "regional-radar" to "radar_raster",
        "forecast-regional-radar" to "radar_raster",
        "satellite" to "satellite-clouds_raster",
        "synoptic" to "synoptic_raster",
        "temperature" to "temperature_raster",
        "apparent-temperature" to "apparent-temperature_raster",
        "dew-point" to "dew-point_raster",
        "relative-humidity" to "relative-humidity_raster",
        "cloud-cover" to "cloud-cover_raster",
        "cyclone" to "cyclone_raster",
        "wind" to "wind-speed_raster_particle",
        "swell" to "wave-height_raster_particle",
        "uv" to "uv-index_raster",
        "rainfall" to "rainfall_raster",
        "fog" to "fog_raster",
        "frost" to "frost_raster",
        "drought-factor" to "drought-factor_raster",
        "mixing-height" to "mixing-height_raster",
        "lightning" to "lightning_raster",
        "thunderstorms" to "thunderstorms_raster"
    )

    /**
     * Converts MapConfiguration to LayersConfig for native rendering.
     * Falls back to the satellite layer when none of the layer IDs is known.
     */
    fun fromMapConfiguration(
        config: MapConfiguration,
        latitude: Double,
        longitude: Double
    ): LayersConfig {
        // IDs are comma-separated and trimmed, and unknown ones are dropped. For example, "radar,
        // wind, foo" gives [radar_raster, wind-speed_raster_particle]. Duplicates are kept:
        // "radar,radar-rainfall" yields radar_raster twice.
        val allRasterLayers = config.layerIds.split(",")
            .map { it.trim() }
            .mapNotNull { LAYER_RASTER_NAMES[it] }
        // An empty or all-unknown ID list falls back to a single "satellite_raster" layer.
        val layers = allRasterLayers.ifEmpty { listOf("satellite_raster") }
        return LayersConfig(layers, latitude, longitude, null)
    }
}
