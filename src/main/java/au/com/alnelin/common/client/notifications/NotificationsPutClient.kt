/*
 * Sends a device token and an enabled flag for one uid to NotificationsService.notifications,
 * which answers with a Device. deviceToken and uid must be set before executeService, while
 * enabled defaults to false.
 */
package au.com.alnelin.common.client.notifications

import au.com.alnelin.common.model.NotificationsBodyModel
import au.com.alnelin.common.services.NotificationsService

import com.alnelin.api.client.Client
import com.alnelin.api.models.Device

import retrofit2.Call

class NotificationsPutClient : Client<Device>() {

	private lateinit var uid: String
	private lateinit var deviceToken: String
	private var enabled: Boolean = false

	override fun executeService(): Call<Device> {
		val body = NotificationsBodyModel(deviceToken, enabled)
		// The body goes out as the string that jsonParser.toJson returns, not as the model object.
		return createService(NotificationsService::class.java).notifications(apiKey, uid, jsonParser.toJson(body))
	}

	fun withDeviceToken(deviceToken: String) = apply {
		this.deviceToken = deviceToken
	}

	fun withEnable(enable: Boolean) = apply {
		this.enabled = enable
	}

	fun withUID(uid: String) = apply {
		this.uid = uid
	}
}
