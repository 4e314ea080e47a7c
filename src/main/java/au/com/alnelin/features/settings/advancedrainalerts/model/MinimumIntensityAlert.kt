/*
 * Minimum rain intensities for alerts, each with a display label and a level from 1 to 4.
 */
package au.com.alnelin.features.settings.advancedrainalerts.model

enum class MinimumIntensityAlert(val label: String, val intensity: Int) {

    LIGHT("Light Rain", intensity = 1),
    MODERATE("Moderate Rain", intensity = 2),
    HEAVY("Heavy Rain", intensity = 3),
    VERY_HEAVY("Very Heavy Rain", intensity = 4),
}
