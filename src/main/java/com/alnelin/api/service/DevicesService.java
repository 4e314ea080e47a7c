/*
 * Retrofit endpoints that manage devices under one account, all reached through overloads named
 * devices that the compiler tells apart by their parameters. A GET lists them, a POST adds one
 * from a DeviceModel, a PUT replaces one chosen by its uid, and a DELETE removes one.
 */
package com.alnelin.api.service;

import com.alnelin.api.models.Device;
import com.alnelin.api.service.device.DeviceModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface DevicesService {

    @GET("v2/{apiKey}/accounts/{uid}/devices.json")
    @Headers("Content-Type: application/json")
    Call<Device[]> devices(@Path("apiKey") String apiKey, @Path("uid") String userUid);

    /**
     * Uses the same path as the list call; the body and the POST method make this the create call,
     * which returns a single Device.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/{apiKey}/accounts/{uid}/devices.json")
    Call<Device> devices(@Path("apiKey") String apiKey, @Path("uid") String userUid, @Body DeviceModel deviceModel);

    @Headers("Content-Type: application/json")
    @PUT("v2/{apiKey}/accounts/{uid}/devices/{deviceUid}.json")
    Call<Device> devices(@Path("apiKey") String apiKey, @Path("uid") String userUid, @Path("deviceUid") String deviceUid, @Body DeviceModel deviceModel);

    /** Removes deviceUid from the account's devices. */
    @Headers("Content-Type: application/json")
    @DELETE("v2/{apiKey}/accounts/{uid}/devices/{deviceUid}.json")
    Call<Object> devices(@Path("apiKey") String apiKey, @Path("uid") String userUid, @Path("deviceUid") String deviceUid);
}
