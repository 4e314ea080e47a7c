package com.alnelin.api.service;

import com.alnelin.api.client.Units;
import com.alnelin.api.models.Account;
import com.alnelin.api.models.Location;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Service for account operations: login, register, et cetera.
 */
public interface AccountsService {

    /**
     * Login with user name and password.
     *
     * @param email      Users email address.
     * @param password   Users password.
     *
     * @return Call to execute.
     */
    @GET("v2/{apiKey}/accounts/login.json")
    Call<Account> login(
            @Path("apiKey") String apiKey,
            @Query("email") String email,
            @Query("password") String password);

    /**
     * Register a new account.
     *
     * @param fullName User's full name.
     * @param email    User's email address which will also be the user name. User identification is done via this value.
     * @param password User's password.
     *
     * @return Call to execute.
     */
    @FormUrlEncoded
    @POST("v2/{apiKey}/accounts/register.json")
    Call<Account> register(
            @Path("apiKey") String apiKey,
            @Field("fullName") String fullName,
            @Field("email") String email,
            @Field("password") String password);

    /**
     * Attach weather locations to an account.
     *
     * @param uid      Unique identifier of a user registered account. This is the secure token returned when a user successfully registers, logs in or requests a forgotten password.
     * @param uids     WeatherLocations to attach to the user account by comma separated, unique identifiers.
     *
     * @return Call to execute.
     */
    @FormUrlEncoded
    @POST("v2/{apiKey}/accounts/{uid}/locations.json")
    Call<Object> locations(
            @Path("apiKey") String apiKey,
            @Path("uid") String uid,
            @Field("ids") String uids);

    /**
     * Retrieve an accounts attached weather locations.
     *
     * @param uid      Unique identifier of a user registered account. This is the secure token returned when a user successfully registers, logs in or requests a forgotten password.
     *
     * @return Call to execute.
     */
    @GET("v2/{apiKey}/accounts/{uid}/locations.json")
    Call<Location[]> locations(
            @Path("apiKey") String apiKey,
            @Path("uid") String uid);

    /**
     * To check if registration info on your app is still valid, this endpoint can be called and will return success if your configured accounts details are correct.
     *
     * @param uid      Unique identifier of a user registered account. This is the secure token returned when a user successfully registers, logs in or requests a forgotten password.
     *
     * @return Call to execute.
     */
    @GET("v2/{apiKey}/accounts/{uid}/heartbeat.json")
    Call<Object> heartbeat(
            @Path("apiKey") String apiKey,
            @Path("uid") String uid);

    /**
     * Retrieve user units.
     *
     * @param apiKey   Your api key.
     * @param uid      Unique identifier of a user registered account.
     *
     * @return Call to execute.
     */
    @GET("v2/{apiKey}/accounts/{uid}/units.json")
    Call<Units> units(
            @Path("apiKey") String apiKey,
            @Path("uid") String uid);

    /**
     * Update user units.
     *
     * @param apiKey      Your api key.
     * @param uid         Unique identifier of a user registered account.
     * @param distance    Used to set the specified unit as default for users and displays throughout the UI and notifications.
     * @param temperature Used to set the specified unit as default for users and displays throughout the UI and notifications.
     * @param speed       Used to set the specified unit as default for users and displays throughout the UI and notifications.
     * @param amount      Used to set the specified unit as default for users and displays throughout the UI and notifications.
     * @param tideHeight  Used to set the specified unit as default for users and displays throughout the UI and notifications.
     * @param swellHeight Used to set the specified unit as default for users and displays throughout the UI and notifications.
     *
     * @return Call to execute.
     */
    @FormUrlEncoded
    @POST("v2/{apiKey}/accounts/{uid}/units.json")
    Call<Object> units(
            @Path("apiKey") String apiKey,
            @Path("uid") String uid,
            @Field("distance") String distance,
            @Field("temperature") String temperature,
            @Field("speed") String speed,
            @Field("amount") String amount,
            @Field("tideHeight") String tideHeight,
            @Field("swellHeight") String swellHeight);
}
