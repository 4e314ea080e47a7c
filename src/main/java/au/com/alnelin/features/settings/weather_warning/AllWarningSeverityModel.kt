/*
 * Identifies one chosen warning; data-class equality on all three fields lets sets add and remove
 * it.
 */
package au.com.alnelin.features.settings.weather_warning

data class AllWarningSeverityModel(
    val warningId: Int,
    val warningClassification: String,
    val severityId: Int?
)
