/*
 * Describes one radar data point; times and rain mass are held as plain strings.
 */
package au.com.alnelin.common.model.forecast_radar_debugger

data class RadarDataPoint(
    val mapDataPointId: Int,
    val dateTime: String,
    val intensity: Intensity,
    val blob: Blob,
    val type: String,
    val blobRainMass: String,
    val bucket: String,
    val path: String,
    val createdAt: String,
    val width: Int,
    val height: Int
)
