/*
 * Collects the settings of one warning notification through chained setters, then builds a
 * NotificationDto from them and sends it with the uid to
 * NotificationsService.registerNotifications, which answers with an array of Notification. Each
 * with* method stores one value and returns the same client via apply, so the calls can be chained
 * in any order. Every lateinit field must be set before executeService runs, because Kotlin throws
 * UninitializedPropertyAccessException when an unset one is read. enabled and followMe may be
 * skipped and then go out as false.
 */
package au.com.alnelin.common.client.notifications

import au.com.alnelin.common.model.warningnotification.LocationId
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.model.warningnotification.NotificationContactsDto
import au.com.alnelin.common.model.warningnotification.NotificationDto
import au.com.alnelin.common.model.warningnotification.NotificationTypeDto
import au.com.alnelin.common.model.warningnotification.WarningSeverityLevelsDto
import au.com.alnelin.common.model.warningnotification.WarningTypeDto
import au.com.alnelin.common.services.NotificationsService

import com.alnelin.api.client.Client

import retrofit2.Call

class NotificationsPostClient :
		Client<Array<Notification>>() {

	/**
	 * Passed to the service call as its own argument and kept out of NotificationDto.
	 */
	private lateinit var uid: String

	private lateinit var name: String
	private lateinit var location: LocationId
	private var enabled = false
	private var followMe = false
	private lateinit var notificationType: NotificationTypeDto
	private lateinit var warningClassification: String
	private lateinit var notificationContacts: List<NotificationContactsDto>
	private lateinit var warningType: WarningTypeDto
	private lateinit var warningSeverityLevels: List<WarningSeverityLevelsDto>

	override fun executeService(): Call<Array<Notification>> {
		// The arguments follow the NotificationDto constructor's order, so a reordering there must
		// be matched here.
		val body = NotificationDto(name, location, enabled, followMe, notificationType, warningClassification, notificationContacts, warningType, warningSeverityLevels)
		return createService(NotificationsService::class.java).registerNotifications(apiKey, uid, body)
	}

	fun withEnable(enable: Boolean) = apply {
		this.enabled = enable
	}

	fun withFollowMe(followMe: Boolean) = apply {
		this.followMe = followMe
	}

	fun withLocation(locationId: LocationId) = apply {
		this.location = locationId
	}

	fun withName(name: String) = apply {
		this.name = name
	}

	/**
	 * The list is kept as given and goes into the body as it stands when executeService runs.
	 */
	fun withNotificationContacts(contacts: List<NotificationContactsDto>) = apply {
		this.notificationContacts = contacts
	}

	fun withNotificationType(notificationType: NotificationTypeDto) = apply {
		this.notificationType = notificationType
	}

	fun withUID(uid: String) = apply {
		this.uid = uid
	}

	fun withWarningClassification(warningClassification: String) = apply {
		this.warningClassification = warningClassification
	}

	fun withWarningSeverityLevels(warningSeverityLevels: List<WarningSeverityLevelsDto>) = apply {
		this.warningSeverityLevels = warningSeverityLevels
	}

	fun withWarningType(warningType: WarningTypeDto) = apply {
		this.warningType = warningType
	}
}
