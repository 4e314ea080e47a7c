/*
 * Ties an intensity value to a start and end numeric range and a classification text.
 */
package au.com.alnelin.common.model.forecast_radar_debugger

data class Intensity(
    val intensityValue: Int,
    val startRange: Double,
    val endRange: Double,
    val classification: String
)
