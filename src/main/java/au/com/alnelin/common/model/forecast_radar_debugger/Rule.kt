/*
 * Records one rule with its boolean result, description and conditions.
 */
package au.com.alnelin.common.model.forecast_radar_debugger

data class Rule(val rule: String, val result: Boolean, val description: String, val conditions: List<Condition>)
