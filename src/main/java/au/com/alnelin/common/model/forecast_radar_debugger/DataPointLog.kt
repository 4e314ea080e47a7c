/*
 * Pairs a radar data point with its time, frame and metadata text, an optional MessageTypeRule
 * list and a match flag.
 */
package au.com.alnelin.common.model.forecast_radar_debugger

data class DataPointLog(
    val radarDataPoint: RadarDataPoint,
    val localForecastDateTime: String,
    val metadata: String,
    val frame: String,
    val ruleLogGroups: List<MessageTypeRule>?,
    val isMatchingDataPoint: Boolean,
    val timestamp: String
)
