/*
 * Bundles log data with a list of map provider entries.
 */
package au.com.alnelin.common.model.forecast_radar_debugger

import com.alnelin.api.models.maps.Map

data class LogDataResponse(val logData: LogData, val mapProviders: List<Map>)
