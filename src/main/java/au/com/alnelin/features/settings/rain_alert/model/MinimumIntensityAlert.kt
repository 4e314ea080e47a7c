/*
 * Pairs each minimum rain intensity choice with a display label and a level from 1 to 4.
 */
package au.com.alnelin.features.settings.rain_alert.model

enum class MinimumIntensityAlert(val label: String, val intensity: Int) {
    LIGHT("Light Rain", 1),
    MODERATE("Moderate Rain", 2),
    HEAVY("Heavy Rain", 3),
    VERY_HEAVY("Very Heavy Rain", 4)
}
