/*
 * Builds a retrofit Call that fetches a list of log messages for one user from
 * ForecastRadarDebuggerService. Callers set the uid with withUID before executeService, which
 * passes it with getApiKey() to getLogs.
 */
package au.com.alnelin.common.client.forecast_radar_debugger

import au.com.alnelin.common.model.forecast_radar_debugger.LogMessageModel
import au.com.alnelin.common.services.ForecastRadarDebuggerService

import com.alnelin.api.client.Client

import retrofit2.Call

class LogsGetClient : Client<List<LogMessageModel>>() {

    /**
     * Reading this before withUID is called throws UninitializedPropertyAccessException inside
     * executeService.
     */
    private lateinit var uid: String

    override fun executeService(): Call<List<LogMessageModel>> {
        return createService(ForecastRadarDebuggerService::class.java)
                .getLogs(
                        apiKey = getApiKey(),
                        uuid = uid
                )
    }

    /**
     * Set user uid
     * @param uid:String
     * @return [LogsGetClient]
     */
    fun withUID(uid: String) = apply { this.uid = uid }
}
