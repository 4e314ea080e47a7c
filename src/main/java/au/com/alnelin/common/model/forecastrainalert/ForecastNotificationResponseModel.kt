/*
 * Holds one forecast notification: identity, enabled flag, contacts, location, day, month,
 * time-range and date-range schedule filters, alert conditions, units and radar station. Every
 * list property is a mutable ArrayList, so its contents can change after construction even where
 * the reference is fixed.
 */
package au.com.alnelin.common.model.forecastrainalert

import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions
import au.com.alnelin.common.model.warningnotification.Location
import au.com.alnelin.common.model.warningnotification.NotificationContacts
import au.com.alnelin.common.model.warningnotification.NotificationType
import com.alnelin.api.client.Units
import com.alnelin.api.models.radarstation.RadarStationData

/**
 * Only notificationTimeRanges is a var, so that list alone can be replaced as a whole. The
 * generated equals and hashCode include the ArrayList contents, so a mutated instance may no
 * longer be found in a hash-based set or map. createdDateTime stays a raw String and is not parsed
 * here.
 */
data class ForecastNotificationResponseModel(val uid: String,
                                                      val name: String,
                                                      val enabled: Boolean,
                                                      val notificationType: NotificationType,
                                                      val notificationContacts: ArrayList<NotificationContacts>,
                                                      val followMe: Boolean,
                                                      val location:Location,
                                                      val createdDateTime: String,
                                                      val notifyMeOffset: Int,
                                                      val notificationDays: NotificationDays,
                                                      val notificationMonths: NotificationMonths,
                                                      var notificationTimeRanges: ArrayList<NotificationTimeRanges>,
                                                      val notificationDateRanges: ArrayList<NotificationDateRanges>,
                                                      val notificationAlertConditions: ArrayList<NotificationAlertConditions>,
                                                      val units: Units,
                                                      val radarStation: RadarStationData,
                                                      val mutePeriod: Int
                                               )
