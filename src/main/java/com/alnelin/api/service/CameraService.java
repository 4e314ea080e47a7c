/*
 * Retrofit endpoints for cameras: listing the cameras available to an API key and requesting a
 * share URL for one camera.
 */
package com.alnelin.api.service;

import com.alnelin.api.models.camera.Camera;
import com.alnelin.api.models.camera.CameraShareUrl;
import com.alnelin.api.service.camera.CameraShareModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CameraService {

    @GET("v2/{apiKey}/cameras.json")
    @Headers("Content-Type: application/json")
    Call<Camera[]> getCameras(@Path("apiKey") String apiKey);

    /**
     * The CameraShareModel body is serialized by the converter registered on the Retrofit instance
     * and sent with the POST; cameraId is a String path segment.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/{apiKey}/cameras/{cameraId}/share.json")
    Call<CameraShareUrl> getCameraShareUrl(@Path("apiKey") String apiKey, @Path("cameraId") String cameraId, @Body CameraShareModel cameraShareModel);

}
