/*
 * Records one comparison: two ConditionValue operands, the operator text and a stored Boolean
 * result.
 */
package au.com.alnelin.common.model.forecast_radar_debugger

data class Condition(
    val left: ConditionValue,
    val right: ConditionValue,
    val operator: String,
    val result: Boolean
)
