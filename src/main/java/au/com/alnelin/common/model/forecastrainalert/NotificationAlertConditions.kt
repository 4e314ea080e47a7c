/*
 * Holds one set of rain alert settings as an immutable value: a minimum intensity, coordinates,
 * switches and minute counts for each message kind, a condition type and a group number.
 */
package au.com.alnelin.common.model.forecastrainalert

import au.com.alnelin.common.model.warningnotification.Location

/**
 * As a data class it compares and copies by value; only mapDataPoint and location have defaults,
 * so every other field must be passed when constructing.
 */
data class NotificationAlertConditions(
    val mapDataPoint: MapDataPoint? = null,
    val minimumIntensity: Int,
    val lat: Double,
    val lng: Double,
    val imminentMessageFalsePositiveReductionEnabled: Boolean,
    val rainAlertBoundaryMessageEnabled: Boolean,
    //advance heads-up notification
    val headsUpMessageEnabled: Boolean,
    val headsUpMessageAdvancedWarningMinutes: Int,
    val headsUpMessageFalsePositiveReductionEnabled: Boolean,
    val imminentLowPredictabilityMinutes: Int,
    val imminentMediumPredictabilityMinutes: Int,
    val imminentHighPredictabilityMinutes: Int,
    //reset follow-up notification
    val imminentMessageResetEnabled: Boolean,
    val imminentMessageResetMinutes: Int,
    //brief shower
    val briefShowerLengthEnabled: Boolean,
    val briefShowerLengthMinutes: Int,
    val clearingAfterBriefShowerMinutes: Int,
    val rainArrivedMessageEnabled: Boolean,
    val location: Location? = null,
    val notificationAlertConditionType: NotificationAlertConditionType,
    val group: Int
)
