package au.com.alnelin.common.model.forecast_radar_debugger

data class ConditionValue(
    val name: String,
    val value: String
)
