package com.alnelin.api.service;

import com.alnelin.api.enums.NotificationTransporterType;
import com.alnelin.api.enums.NotificationType;
import com.alnelin.api.models.Device;
import com.alnelin.api.models.Notification;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Service for notification operations: create, delete, et cetera.
 */
public interface NotificationsService {

    /**
     * Retrieve an accounts notifications.
     *
     * @param apiKey                       Your api key.
     * @param uid                          Unique identifier of a user registered account. This is the secure token returned when a user successfully registers, logs in or requests a forgotten password.
     * @param notificationTypes            You can filter the notifications based on their notificationTypes by using the integer values of different user Notification types separated by comma.
     * @param notificationTransporterTypes You can filter the notifications based on their notificationTransporterTypes by using the integer values of different user Notification types separated by comma.
     *
     * @return Call to execute.
     */
    @GET("v2/{apiKey}/accounts/{uid}/notifications.json")
    Call<Notification[]> notifications(
            @Path("apiKey") String apiKey,
            @Path("uid") String uid,
            @Query("notificationTypes") NotificationType notificationTypes,
            @Query("notificationTransporterTypes") NotificationTransporterType notificationTransporterTypes);

    /**
     * Create notifications.
     *
     * @param apiKey                       Your api key.
     * @param uid                          Unique identifier of a user registered account. This is the secure token returned when a user successfully registers, logs in or requests a forgotten password.
     * @param name                         A locally referenced identifier used to identify a notification
     * @param warningType                  It's the id of a warning type.
     * @param warningClassification        It takes the code of a warning classification.
     * @param notificationType             Value represented by an integer that describes the type of Notification.
     * @param notificationTransporterTypes Value represented by an integer that describes the Transport type of a Notification.
     * @param location                     The id of a WeatherLocation where location data will be included in the response object.
     * @param followMe                     A boolean determining whether or not an "fm" (follow me) notification will also be created.
     * @param enabled                      A boolean indicating whether or not the created notification should be able to be triggered.
     *
     * @return Call to execute.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("v2/{apiKey}/accounts/{uid}/notifications.json")
    Call<Notification[]> notifications(
            @Path("apiKey") String apiKey,
            @Path("uid") String uid,
            @Field("name") String name,
            @Field("warningType") Integer warningType,
            @Field("warningClassification") String warningClassification,
            @Field("notificationType") Integer notificationType,
            @Field("notificationTransporterTypes") Integer notificationTransporterTypes,
            @Field("location") Integer location,
            @Field("followMe") Boolean followMe,
            @Field("enabled") Boolean enabled);

    /**
     * Update notifications for multiple users.
     *
     * @param apiKey  Your api key.
     * @param uid     Unique identifier of a user registered account. This is the secure token returned when a user successfully registers, logs in or requests a forgotten password.
     * @param uids    Comma separated, unique identifiers for multiple users under one account. If uids are pre-existing user accounts they will be updated otherwise they will be created when used to create a new notification.
     * @param enabled Activate or deactivate push notifications for specified users.
     *
     * @return Call to execute.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @PUT("v2/{apiKey}/accounts/{uid}/notifications.json")
    Call<Device> notifications(
            @Path("apiKey") String apiKey,
            @Path("uid") String uid,
            @Field("uids") String uids,
            @Field("enabled") Boolean enabled);

    /**
     * Delete a specified notification by id.
     *
     * @param apiKey         Your api key.
     * @param uid            Unique identifier of a user registered account. This is the secure token returned when a user successfully registers, logs in or requests a forgotten password.
     * @param notificationid Numeric value that represents a single user notification.
     *
     * @return Call to execute.
     */
    @DELETE("v2/{apiKey}/accounts/{uid}/notifications/{notificationid}.json")
    Call<Object> notifications(
            @Path("apiKey") String apiKey,
            @Path("uid") String uid,
            @Path("notificationid") String notificationid);

    /**
     * Delete every notification from every user for the given account.
     * You can also delete only a selection of notifications from a list by using a list of uids
     *
     * @param apiKey Your api key.
     * @param uid    Unique identifier of a user registered account. This is the secure token returned when a user successfully registers, logs in or requests a forgotten password.
     * @param uids   Comma separated uids that you want to delete the notifications from.
     *
     * @return Call to execute.
     */
    @DELETE("v2/{apiKey}/accounts/{uid}/notifications.json")
    Call<Object> notificationsDeleteAll(
            @Path("apiKey") String apiKey,
            @Path("uid") String uid,
            @Query("uids") String uids);
}
