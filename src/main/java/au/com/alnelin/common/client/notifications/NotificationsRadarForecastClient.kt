/*
 * Registers a radar forecast notification by passing the stored RadarForecastNotificationModel and
 * uid to NotificationsService.registerNotificationForRadarAlert, which answers with an array of
 * ForecastNotificationResponseModel. withModel must be called before executeService, because the
 * model is lateinit and Kotlin throws when it is read unset.
 */
package au.com.alnelin.common.client.notifications

import au.com.alnelin.common.model.RadarForecastNotificationModel
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.services.NotificationsService

import com.alnelin.api.client.Client

import retrofit2.Call

class NotificationsRadarForecastClient :
		Client<Array<ForecastNotificationResponseModel>>() {

	private var uid: String = ""
	private var lat: Double = 0.0
	private var lng: Double = 0.0
	/**
	 * Set only through withModel, and sent whole as the request body.
	 */
	private lateinit var radarForecastNotificationModel: RadarForecastNotificationModel

	override fun executeService(): Call<Array<ForecastNotificationResponseModel>> {
		return createService(NotificationsService::class.java).registerNotificationForRadarAlert(apiKey, uid, radarForecastNotificationModel)
	}

	fun withLatLng(lat: Double, lng: Double) = apply {
		this.lat = lat
		this.lng = lng
	}

	fun withModel(radarForecastNotificationModel: RadarForecastNotificationModel) = apply {
		this.radarForecastNotificationModel = radarForecastNotificationModel
	}

	fun withUid(uid: String) = apply {
		this.uid = uid
	}
}
