/*
 * Builds a retrofit Call that fetches log data for one user uid, narrowed by an optional date time
 * and message type id sent as a JSON body. The with* setters fill the fields and return the client
 * for chaining. executeService then wraps the two optional values in GetLogDataBody, serializes it
 * with Gson and passes the string as getLogDataBody.
 */
package au.com.alnelin.common.client.forecast_radar_debugger

import au.com.alnelin.common.model.forecast_radar_debugger.GetLogDataBody
import au.com.alnelin.common.model.forecast_radar_debugger.LogDataResponse
import au.com.alnelin.common.services.ForecastRadarDebuggerService

import com.google.gson.Gson
import com.alnelin.api.client.Client

import retrofit2.Call

class LogsGetDataClient : Client<LogDataResponse>() {

    /**
     * The only required field: it is lateinit, so executeService throws
     * UninitializedPropertyAccessException if withUID was never called.
     */
    private lateinit var uid: String
    /**
     * Both optional values may stay null. Gson's default settings omit null fields from the JSON,
     * so an unset value is absent from the body rather than sent as null.
     */
    private var dateTime: String? = null
    private var messageTypeId: Int? = null

    override fun executeService(): Call<LogDataResponse> {
        val body = Gson().toJson(
                GetLogDataBody(
                        dateTime,
                        messageTypeId
                )
        )

        return createService(ForecastRadarDebuggerService::class.java)
                .getLogsData(
                        apiKey = getApiKey(),
                        uuid = uid,
                        getLogDataBody = body
                )
    }

    /**
     * Set date time as string
     * @param value:String?
     * @return [LogsGetDataClient]
     */
    fun withDateTime(value: String?) = apply { this.dateTime = value }

    /**
     * Set message type id
     * @param value:Int?
     * @return [LogsGetDataClient]
     */
    fun withMessageTypeId(value: Int?) = apply { this.messageTypeId = value }

    /**
     * Set user uid
     * @param uid:String
     * @return [LogsGetDataClient]
     */
    fun withUID(uid: String) = apply { this.uid = uid }
}
