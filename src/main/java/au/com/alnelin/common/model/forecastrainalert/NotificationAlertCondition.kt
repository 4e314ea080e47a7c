/*
 * Immutable latitude and longitude pair held as doubles, with equality and hashing generated from
 * both values.
 */
package au.com.alnelin.common.model.forecastrainalert

data class NotificationAlertCondition(
    val lat: Double,
    val lng: Double
)
