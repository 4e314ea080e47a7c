/*
 * Declares two Retrofit GETs for an account's forecast and radar debugger. One lists all log
 * messages, and the other fetches one log's data, identified by a string sent in the x-payload
 * header.
 */
package au.com.alnelin.common.services

import au.com.alnelin.common.model.forecast_radar_debugger.LogDataResponse
import au.com.alnelin.common.model.forecast_radar_debugger.LogMessageModel


import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * The uid path segment is filled from the parameter named uuid.
 */
interface ForecastRadarDebuggerService {
	/**
	 * Get the data from a forecast and radar debugger log
	 */
	@GET("v2/{apiKey}/accounts/{uid}/forecast-debugger/data.json")
	@Headers("Content-Type: application/json")
	fun getLogsData(@Path("apiKey") apiKey: String,
	                @Path("uid") uuid: String,
	                @Header("x-payload") getLogDataBody: String): Call<LogDataResponse>


	/**
	 * Get all the forecast and radar debugger logs
	 */
	@GET("v2/{apiKey}/accounts/{uid}/forecast-debugger/logs.json")
	@Headers("Content-Type: application/json")
	fun getLogs(@Path("apiKey") apiKey: String,
	            @Path("uid") uuid: String): Call<List<LogMessageModel>>

}
