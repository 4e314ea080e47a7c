/*
 * Bundles one log record: identifiers, timezone, latitude and longitude, a list of DataPointLog
 * entries, satellite forecast timestamps, and further text and flag fields.
 */
package au.com.alnelin.common.model.forecast_radar_debugger

data class LogData(
    val notification: Int,
    val uid: String,
    val timezone: String,
    val maplocation: Int,
    val latitude: Double,
    val longitude: Double,
    val dataPointLogs: List<DataPointLog>,
    val latency: String,
    val location: String,
    val message: String,
    val satelliteForecastTimestamps: List<String>,
    val mock: Boolean,
    val dateTime: String,
    val isPremium: Boolean
)
