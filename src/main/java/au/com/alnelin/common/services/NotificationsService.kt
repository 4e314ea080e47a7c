/*
 * Declares the Retrofit calls for account notifications. Most of them use the same path,
 * v2/{apiKey}/accounts/{uid}/notifications.json, and differ only in HTTP verb, body model and
 * parsed response type. Which kind of notification is created or listed therefore depends on the
 * payload, not the URL. GETs send their filter as a string in the x-payload header. Updates use
 * PUT, and deletion works either on one notification id in the path or on a list body.
 */
package au.com.alnelin.common.services

import au.com.alnelin.common.model.NotificationDeleteModel
import au.com.alnelin.common.model.RadarForecastNotificationModel
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationDto
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.ConditionsConfigurations
import au.com.alnelin.common.model.custom_weather_alert.push_notification.CustomAlertConditions
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.model.notificationaccess.NotificationAccess
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.model.warningnotification.NotificationDto

import com.alnelin.api.models.Device

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * registerNotifications and registerNotificationForRadarAlert POST to the same URL. Only the body
 * model and the response type they parse differ.
 */
interface NotificationsService {

    //CREATE
    @POST("v2/{apiKey}/accounts/{uid}/notifications.json")
    @Headers("Content-Type: application/json")
    fun registerNotifications(@Path(value = "apiKey") apiKey: String,
                              @Path(value = "uid") uuid: String,
                              @Body notificationDto: NotificationDto): Call<Array<Notification>>

    /**
     * The response is read as an array of forecast notification models instead of Notification.
     */
    @POST("v2/{apiKey}/accounts/{uid}/notifications.json")
    @Headers("Content-Type: application/json")
    fun registerNotificationForRadarAlert(@Path(value = "apiKey") apiKey: String,
                                          @Path(value = "uid") uuid: String,
                                          @Body jsonPayload: RadarForecastNotificationModel): Call<Array<ForecastNotificationResponseModel>>

    //READ
    @GET("v2/{apiKey}/accounts/{uid}/notifications.json")
    @Headers("Content-type: application/json")
    fun getNotifications(@Path(value = "apiKey") apiKey: String,
                         @Path(value = "uid") uuid: String,
                         @Header("x-payload") body: String): Call<Array<Notification>>

    /**
     * The request has the same shape as getNotifications, with only the x-payload string changing.
     * The result is a List rather than an array.
     */
    @GET("v2/{apiKey}/accounts/{uid}/notifications.json")
    @Headers("Content-type: application/json")
    fun getIncomingRainAlertNotifications(@Path(value = "apiKey") apiKey: String,
                                          @Path(value = "uid") uuid: String,
                                          @Header("x-payload") body: String): Call<List<ForecastNotificationResponseModel>>

    /**
     * Because encoded is true, notificationUrl is inserted without percent-encoding, so its
     * slashes stay path separators. It must start with "/" because the template puts nothing
     * between the key and it, so "/a/b" gives v2/KEY/a/b.json.
     */
    @GET("v2/{apiKey}{notificationUrl}.json")
    @Headers("Content-type: application/json")
    fun getCustomAlertConditions(@Path("apiKey") apiKey: String,
                                 @Path(value = "notificationUrl", encoded = true) notificationUrl: String): Call<CustomAlertConditions>

    /**
     * The configuration path has no uid, so it is the same for every account.
     */
    @GET("v2/{apiKey}/notifications/alertconditions/config.json")
    @Headers("Content-type: application/json")
    fun getCustomAlertConfiguration(@Path("apiKey") apiKey: String): Call<ConditionsConfigurations>

    /**
     * The parameter named units is what is sent as the x-payload header.
     */
    @GET("v2/{apiKey}/accounts/{uid}/notifications.json")
    @Headers("Content-type: application/json")
    fun getCustomAlertNotifications(@Path("apiKey") apiKey: String,
                                    @Path("uid") uuid: String,
                                    @Header("x-payload") units: String): Call<List<CustomWeatherAlertNotificationResponse>>

    /**
     * The create call answers with a list of responses, not a single one.
     */
    @POST("v2/{apiKey}/accounts/{uid}/notifications.json")
    @Headers("Content-Type: application/json")

    fun createCustomWeatherAlertNotification(@Path(value = "apiKey") apiKey: String,
                                             @Path(value = "uid") uuid: String,
                                             @Body body: CustomWeatherAlertNotificationDto): Call<List<CustomWeatherAlertNotificationResponse>>

    //UPDATE
    @Headers("Content-type: application/json")
    @PUT("v2/{apiKey}/accounts/{uid}/notifications.json")
    fun notifications(@Path(value = "apiKey") apiKey: String,
                      @Path(value = "uid") uuid: String,
                      @Body payload: String): Call<Device>

    /**
     * This is the same PUT URL as notifications above, but with a NotificationAccess body and an
     * unparsed response.
     */
    @Headers("Content-type: application/json")
    @PUT("v2/{apiKey}/accounts/{uid}/notifications.json")
    fun enableNotifications(@Path(value = "apiKey") apiKey: String,
                            @Path(value = "uid") uuid: String,
                            @Body notificationAccess: NotificationAccess): Call<Any>

    /**
     * Only this update targets one notification, by its notificationuid path segment, and it
     * returns that single response.
     */
    @Headers("Content-Type: application/json")
    @PUT("v2/{apiKey}/accounts/{uid}/notifications/{notificationuid}.json")
    fun updateCustomWeatherAlertNotification(@Path(value = "apiKey") apiKey: String,
                                             @Path(value = "uid") uuid: String,
                                             @Path(value = "notificationuid") notificationUid: String,
                                             @Body body: CustomWeatherAlertNotificationDto): Call<CustomWeatherAlertNotificationResponse>

    //DELETE
    @DELETE("v2/{apiKey}/accounts/{uid}/notifications/{notificationid}.json")
    fun deleteNotifications(@Path(value = "apiKey") apiKey: String,
                            @Path(value = "uid") uuid: String,
                            @Path(value = "notificationid") notificationId: String): Call<Any>

    @HTTP(method = "DELETE", path = "v2/{apiKey}/accounts/{uid}/notifications.json", hasBody = true)
    fun notificationsDeleteAll(@Path(value = "apiKey") apiKey: String,
                               @Path(value = "uid") uuid: String,
                               @Body notificationData: List<NotificationDeleteModel>): Call<Any>
}
