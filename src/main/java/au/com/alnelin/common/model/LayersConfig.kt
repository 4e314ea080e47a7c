/*
 * Describes one map layer view: layer config strings, a centre point, and optional zoom,
 * timestamp, origin and timezone, as a java.io.Serializable value.
 */
package au.com.alnelin.common.model

import java.io.Serializable

data class LayersConfig(
    val layerConfigs: List<String>,
    val lat: Double,
    val lng: Double,
    val zoom: Double? = null,
    val timestamp: Long? = null,
    val originLat: Double? = null,
    val originLng: Double? = null,
    val timezone: String? = null
) : Serializable
