/*
 * Mutable body whose date-time text and message type id both default to null.
 */
package au.com.alnelin.common.model.forecast_radar_debugger

data class GetLogDataBody(
    var dateTime: String? = null,
    var messageTypeId: Int? = null
)
