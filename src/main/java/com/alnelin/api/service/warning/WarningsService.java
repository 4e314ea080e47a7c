/*
 * Declares Retrofit GET endpoints for warnings covering everything, a location, a region or a
 * state, plus single warnings, warning types and location summaries. The API key is always a path
 * segment. Most calls also send request options as a string in the x-payload header, but the
 * single warning, type and summary calls take no payload.
 */
package com.alnelin.api.service.warning;

import com.alnelin.api.models.warnings.Warning;
import com.alnelin.api.models.warnings.WarningSummary;
import com.alnelin.api.models.warnings.WarningType;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface WarningsService {

    //region Members
    @GET("v2/{apiKey}/warnings.json")
    @Headers("Content-type: application/json")
    Call<Warning[]> getWarnings(@Path("apiKey") String apikey, @Header("x-payload") String model);

    @GET("v2/{apiKey}/locations/{locationId}/warnings.json")
    @Headers("Content-type: application/json")
    Call<Warning[]> getWarningsForLocation(@Path("apiKey") String apiKey, @Path("locationId") Integer locationId, @Header("x-payload") String model);

    /**
     * The warning code fills its segment as a string, and neither the x-payload nor the
     * Content-type header is sent.
     */
    @GET("v2/{apiKey}/warnings/{warningCode}.json")
    Call<Warning> getWarning(@Path("apiKey") String apikey, @Path("warningCode") String warningCode);

    /**
     * Fetches every warning type using only the API key, with no payload or fixed headers.
     */
    @GET("v2/{apiKey}/warning-types.json")
    Call<WarningType[]> getWarningTypes(@Path("apiKey") String apikey);

    /**
     * The location summary call carries no x-payload header, so no request options reach the
     * server.
     */
    @GET("v2/{apiKey}/locations/{locationId}/warnings/summary.json")
    @Headers("Content-type: application/json")
    Call<WarningSummary[]> getWarningsSummary(@Path("apiKey") String apikey, @Path("locationId") Integer locationId);

    /**
     * The region id fills {regionId}, and the body is parsed as a Warning array, like the location
     * call.
     */
    @GET("v2/{apiKey}/regions/{regionId}/warnings.json")
    @Headers("Content-type: application/json")
    Call<Warning[]> getWarningsForRegion(@Path("apiKey") String apiKey, @Path("regionId") Integer regionId, @Header("x-payload") String model);

    /**
     * The state id fills {stateId}, and the body is parsed as a Warning array.
     */
    @GET("v2/{apiKey}/states/{stateId}/warnings.json")
    @Headers("Content-type: application/json")
    Call<Warning[]> getWarningsForState(@Path("apiKey") String apiKey, @Path("stateId") Integer stateId, @Header("x-payload") String model);
    //endregion
}
