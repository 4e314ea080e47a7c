/*
 * Sends fire-and-forget telemetry events as query-string URLs through HttpClient on a background
 * IO scope. Each event carries baseParams, which are built fresh from DeviceInfo, the consent
 * state and the fields that onConfigChanged sets. Events sent before the first config therefore
 * report publication id 0 with an empty account and experiments. reportLoad and reportException
 * add their own fields, then send builds the URL and delivers it inside a coroutine, logging
 * failures instead of throwing them.
 */
package com.jalsalin.mobile.shared

import android.os.Build
import com.jalsalin.fuseappsdk.user.AndroidUserConsentSupplier
import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.data.HttpClient
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.gzipToBase64
import java.net.URLEncoder
import kotlin.random.Random
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Telemetry service used to track device info, session id and publication info
 */
@OptIn(ExperimentalTime::class)
class Telemetry(private val httpClient: HttpClient, private val deviceInfo: DeviceInfo, private val ccpaConsentProvider: AndroidUserConsentSupplier, dispatchers: CoroutineDispatchers) : ConfigListener {
    /**
     * Captured at construction, and reportLoad subtracts it to get tlt.
     */
    private val startTime = Clock.System.now().toEpochMilliseconds()

    /**
     * Twenty random lowercase hex digits, fixed for this instance and sent as sid with every
     * event.
     */
    private val sessionId = StringBuilder().apply { repeat(20) { append(Random.Default.nextInt(16).toString(16))} }.toString()

    /**
     * These defaults are used until onConfigChanged runs.
     */
    private var accountCode: String = ""
    private var publicationId: String = "0"
    private var experimentsJson: String = ""

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope and later sends.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io + DefaultCoroutineHandler(this::class.simpleName))

    /**
     * Recomputed on every read, so each event sees the current consent and config values. The etm
     * field is always "0".
     */
    internal val baseParams: Map<String, String>
        get() = mapOf(
            "fid" to (deviceInfo.getTagId()),
            "pubid" to publicationId,
            "res" to "${deviceInfo.getScreenWidth()}x${deviceInfo.getScreenHeight()}",
            "mp" to deviceInfo.getPlatformVersion().let { "Android ${Build.VERSION.RELEASE}" },
            "sid" to sessionId,
            "etm" to "0",
            "account" to accountCode,
            "tenant" to deviceInfo.getTenantCode(),
            "cmpj" to when {
                // The USP string takes priority, so when a USP string exists and GDPR also
                // applies, cmpj is "ccpa".
                ccpaConsentProvider.hasUspString() -> "ccpa"
                ccpaConsentProvider.isGdprApplies() -> "gdpr"
                else -> "none"
            },
            "gamversion" to deviceInfo.getGamSdkVersion(),
            "prebidversion" to "3.2.0",
            "sdkversion" to "2.3.1",
            "experiments" to experimentsJson,
            "ppt" to if (ccpaConsentProvider.allowPersonalizedAds) "0" else "1",
        )

    /**
     * Experiment flags are drawn again on each config change, and weight 30 gives a 30% chance of
     * "true". Key ab with a draw of 12 gives {"ab":"true"}, and an empty list gives {}.
     */
    override fun onConfigChanged(config: FuseConfig) {
        publicationId = config.publicationId.toString()
        accountCode = config.accountCode ?: ""
        experimentsJson = config.experiments
            .map { experiment ->
                val isExperiment= Random.nextInt(100) < experiment.weight
                "\"${experiment.key}\":\"$isExperiment\""
            }.joinToString(",", "{", "}")
    }

    /**
     * A null message becomes an empty reason. If compressing the stack trace fails, the failure is
     * logged and the event is still sent without a stacktrace.
     */
    fun reportException(exception: Throwable) {
        val data = baseParams.toMutableMap()
        data["reason"] = exception.message.orEmpty()
        runCatching {
            data["stacktrace"] = gzipToBase64(exception.stackTraceToString())
        }.getOrElse {
            FuseLogger.log(FuseLogLevel.ERROR, "Unable to compress stack trace: ${it.message}", it)
        }
        send("fuseapp-exception", data)
    }

    fun reportLoad() {
        // The current epoch millis go out as ttm and their difference from startTime as tlt, so a
        // call 1500 ms after construction gives tlt 1500.
        val defaultParams = Clock.System.now().toEpochMilliseconds()
        send(
            "fuseapp-load",
            baseParams + mapOf(
                "ttm" to "$defaultParams",
                "tlt" to "${defaultParams - startTime}",
            ),
        )
    }

    // Builds the telemetry request URL; the host is prefixed with the tenant code for other tenants.
    private fun buildUrl(eventName: String, params: Map<String, String?>): String {
        // Tenant "xyz" gives host "xyz.cdn…", while "jalsalin" uses the bare host.
        val tenantPrefix = if (deviceInfo.getTenantCode() == "jalsalin") "" else deviceInfo.getTenantCode() + "."
        // The event name goes first, null values are dropped, and each value is URL-encoded as
        // UTF-8 while the keys are not.
        val query = (mapOf("e" to eventName) + params).entries
            .filter { it.value != null }
            .joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        // property alnelin.fuse.url, when set, replaces the host (as for the remote config).
        return System.getProperty("alnelin.fuse.url", "https://" + tenantPrefix + "cdn.adplatform.example/") + "telemetry/fuseapp?" + query.ifEmpty { "" }
    }

    /**
     * Returns at once, while URL building, logging and the HTTP call run on the IO scope, and any
     * exception is logged instead of propagating.
     */
    internal fun send(eventName: String, params: Map<String, String?>) {
        scope.launch {
            runCatching {
                val url = buildUrl(eventName, params)
                val reason = params["reason"].orEmpty()
                FuseLogger.log(FuseLogLevel.DEBUG, "Telemetry: [$eventName] $reason", null)

                httpClient.send(url, null)
            }.getOrElse {
                FuseLogger.log(FuseLogLevel.ERROR, "Telemetry: [$eventName] ${it.message}", it)
            }
        }
    }
}
