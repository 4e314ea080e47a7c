/*
 * Works out how a layer thumbnail is labelled, centred and zoomed from its layer type string and
 * an optional Defaults. The two national types, satellite clouds and pressure, get a "National"
 * label prefix. When Defaults is present, they also use the national centre coordinates instead of
 * the given location. Page zoom and widget zoom each map the listed layer types to a phone or
 * tablet value from Defaults through valueForDevice. They fall back to a fixed constant when
 * Defaults is null or the type is not listed.
 */
package au.com.alnelin.common.model

object LayersThumbnailDisplay {

    const val LAYER_TYPE_SATELLITE_CLOUDS = "satellite-clouds"
    const val LAYER_TYPE_PRESSURE = "pressure"

    /**
     * These fallbacks apply when Defaults is null or no branch matches: 3.5 for the page view and
     * 2.0 for the widget.
     */
    private const val DEFAULT_PAGE_ZOOM = 3.5
    private const val DEFAULT_WIDGET_ZOOM = 2.0

    private fun valueForDevice(
        defaults: Defaults,
        isTablet: Boolean,
        phone: Double,
        tablet: Double
    ): Double = if (isTablet) tablet else phone

    /**
     * Compares exact strings, so any other spelling or case counts as not national.
     */
    fun isNationalLayer(layerType: String): Boolean =
        layerType == LAYER_TYPE_SATELLITE_CLOUDS || layerType == LAYER_TYPE_PRESSURE

    /**
     * For example, pressure with label Rainfall Map gives "National Rainfall Map", while rainfall
     * keeps its label unchanged.
     */
    fun displayName(layerType: String, label: String): String =
        if (isNationalLayer(layerType)) "National $label" else label

    /**
     * Both conditions must hold, so a national layer with null defaults still centres on the given
     * location latitude.
     */
    fun widgetCentreLat(defaults: Defaults?, layerType: String, locationLat: Double): Double =
        if (isNationalLayer(layerType) && defaults != null)
            defaults.layersNationalCenterLatitude
        else
            locationLat

    /**
     * Mirrors widgetCentreLat for longitude; change both together so the centre point stays
     * consistent.
     */
    fun widgetCentreLng(defaults: Defaults?, layerType: String, locationLng: Double): Double =
        if (isNationalLayer(layerType) && defaults != null)
            defaults.layersNationalCenterLongitude
        else
            locationLng

    fun pageZoom(defaults: Defaults?, layerType: String, isTablet: Boolean): Double {
        if (defaults == null) return DEFAULT_PAGE_ZOOM
        // Wind-speed and wind-gust share the wind levels, and pressure reads the synoptic levels.
        // For example, rainfall on a tablet returns layersRainfallZoomLevelTablet, while an
        // unlisted type returns 3.5.
        return when (layerType) {
            "uv-index" -> valueForDevice(defaults, isTablet,
                defaults.layersUvZoomLevel, defaults.layersUvZoomLevelTablet)
            "rainfall" -> valueForDevice(defaults, isTablet,
                defaults.layersRainfallZoomLevel, defaults.layersRainfallZoomLevelTablet)
            "rainfall-accumulation" -> valueForDevice(defaults, isTablet,
                defaults.layersRainfallAccumulationZoomLevel, defaults.layersRainfallAccumulationZoomLevelTablet)
            "wind-speed", "wind-gust" -> valueForDevice(defaults, isTablet,
                defaults.layersWindZoomLevel, defaults.layersWindZoomLevelTablet)
            "pressure" -> valueForDevice(defaults, isTablet,
                defaults.layersSynopticZoomLevel, defaults.layersSynopticZoomLevelTablet)
            "wave-height" -> valueForDevice(defaults, isTablet,
                defaults.layersWaveHeightZoomLevel, defaults.layersWaveHeightZoomLevelTablet)
            "satellite-clouds" -> valueForDevice(defaults, isTablet,
                defaults.layersSatelliteZoomLevel, defaults.layersSatelliteZoomLevelTablet)
            "sea-temperature" -> valueForDevice(defaults, isTablet,
                defaults.layersSeaTemperatureZoomLevel, defaults.layersSeaTemperatureZoomLevelTablet)
            else -> DEFAULT_PAGE_ZOOM
        }
    }

    /**
     * Uses the same branches as pageZoom but reads the widget zoom fields and falls back to 2.0. A
     * new layer type needs a branch in both functions, or it silently gets the fallback.
     */
    fun widgetZoom(defaults: Defaults?, layerType: String, isTablet: Boolean): Double {
        if (defaults == null) return DEFAULT_WIDGET_ZOOM
        return when (layerType) {
            "uv-index" -> valueForDevice(defaults, isTablet,
                defaults.layersUvWidgetZoomLevel, defaults.layersUvWidgetZoomLevelTablet)
            "rainfall" -> valueForDevice(defaults, isTablet,
                defaults.layersRainfallWidgetZoomLevel, defaults.layersRainfallWidgetZoomLevelTablet)
            "rainfall-accumulation" -> valueForDevice(defaults, isTablet,
                defaults.layersRainfallAccumulationWidgetZoomLevel, defaults.layersRainfallAccumulationWidgetZoomLevelTablet)
            "wind-speed", "wind-gust" -> valueForDevice(defaults, isTablet,
                defaults.layersWindWidgetZoomLevel, defaults.layersWindWidgetZoomLevelTablet)
            "pressure" -> valueForDevice(defaults, isTablet,
                defaults.layersSynopticWidgetZoomLevel, defaults.layersSynopticWidgetZoomLevelTablet)
            "wave-height" -> valueForDevice(defaults, isTablet,
                defaults.layersWaveHeightWidgetZoomLevel, defaults.layersWaveHeightWidgetZoomLevelTablet)
            "satellite-clouds" -> valueForDevice(defaults, isTablet,
                defaults.layersSatelliteWidgetZoomLevel, defaults.layersSatelliteWidgetZoomLevelTablet)
            "sea-temperature" -> valueForDevice(defaults, isTablet,
                defaults.layersSeaTemperatureWidgetZoomLevel, defaults.layersSeaTemperatureWidgetZoomLevelTablet)
            else -> DEFAULT_WIDGET_ZOOM
        }
    }
}
