package au.com.alnelin.common.model

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Builds Layers page and widget URLs.
 */
object LayersUrlBuilder {

    private const val BASE_URL = "https://layers.forecast.example"
    private const val WIND_GUST_PATH = "wind-gust,wind-speed_particle_grid"

    /** Maps a layer type to its web path. `wind-gust` uses the special wind combo path. */
    private fun pathFor(layerType: String): String =
        if (layerType == "wind-gust") WIND_GUST_PATH else layerType

    /**
     * Form encoding: '/' becomes %2F and a space becomes '+', e.g. "Australia/Sydney" gives
     * "Australia%2FSydney".
     */
    private fun encodeQueryValue(value: String): String =
        URLEncoder.encode(value, StandardCharsets.UTF_8.name())

    /** Format coordinate: use integers when whole, otherwise use the raw double. */
    private fun formatCoordinate(value: Double): String =
        if (value == value.toLong().toDouble()) value.toLong().toString() else value.toString()

    /**
     * Build the full page URL for the mobile browser / WebView.
     * Format: {base}/{layerPaths}?{lat},{lng},{zoom};{ts}&platform=...&locale=...&timezone=...&token=...
     */
    fun buildPageUrl(
        config: LayersConfig,
        token: String? = null,
        platform: String? = null,
        locale: String? = null,
    ): String {
        // Each layer config is cut at its first '_' before being mapped to a path
        val layerPath = config.layerConfigs.joinToString(",") { pathFor(it.substringBefore('_')) }
        // Whole values drop the ".0", e.g. 151.0 gives "151" while -33.87 stays "-33.87".
        val lat = formatCoordinate(config.lat)
        val lng = formatCoordinate(config.lng)

        // The query opens with bare "lat,lng", not key=value, so every later parameter starts with
        // '&'.
        val builder = StringBuilder("$BASE_URL/$layerPath?$lat,$lng")

        // Zoom and timestamp are optional; zoom 10 adds ",10" and the timestamp is written as a
        // whole number after ';'.
        config.zoom?.let { builder.append(",${formatCoordinate(it.toDouble())}") }
        config.timestamp?.let { builder.append(";${it.toLong()}") }

        // Platform, locale and token go in as given, so they must need no escaping; only timezone
        // is encoded.
        platform?.let { builder.append("&platform=$it") }
        locale?.let { builder.append("&locale=$it") }
        config.timezone?.let { builder.append("&timezone=${encodeQueryValue(it)}") }
        token?.let { builder.append("&token=$it") }

        return builder.toString()
    }

    /**
     * Build the widget URL for a single layer.
     * Format: {base}/widgets/{layerPath}?centre={lat},{lng}&zoom={zoom}&platform=...&locale=...&timezone=...
     */
    fun buildWidgetUrl(
        layerType: String,
        lat: Double,
        lng: Double,
        zoom: Double,
        originLat: Double? = null,
        originLng: Double? = null,
        myLat: Double? = null,
        myLng: Double? = null,
        platform: String? = null,
        locale: String? = null,
        timezone: String? = null,
    ): String {
        // Unlike the page URL, the layer type is not cut at '_' here.
        val layerPath = pathFor(layerType)
        val latStr = formatCoordinate(lat)
        val lngStr = formatCoordinate(lng)
        val zoomStr = formatCoordinate(zoom)

        // Zoom is always present in widget URLs.
        val builder = StringBuilder("$BASE_URL/widgets/$layerPath?centre=$latStr,$lngStr&zoom=$zoomStr")

        // Both coordinates must be set; a lone latitude or longitude is dropped.
        if (originLat != null && originLng != null) {
            builder.append("&originLocation=${formatCoordinate(originLat)},${formatCoordinate(originLng)}")
        }
        if (myLat != null && myLng != null) {
            builder.append("&myLocation=${formatCoordinate(myLat)},${formatCoordinate(myLng)}")
        }
        platform?.let { builder.append("&platform=$it") }
        locale?.let { builder.append("&locale=$it") }
        timezone?.let { builder.append("&timezone=${encodeQueryValue(it)}") }

        return builder.toString()
    }
}
