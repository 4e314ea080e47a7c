/*
 * Wires the shared layer inside init, in dependency order. One Json setup and a PlatformModule
 * feed the HTTP client, telemetry, the config loader and the config resolver, while the device's
 * tenant code and tag id scope both validation and remote fetching. pause and resume are lifecycle
 * hooks that stop or restart the loader's downloader job and flip the client's paused flag.
 * Failures in either hook are logged and reported to telemetry, not thrown.
 */
package com.jalsalin.mobile.shared.di

import com.jalsalin.fuseappsdk.user.AndroidUserConsentSupplier
import com.jalsalin.mobile.shared.DeviceInfo
import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.ConfigResolverImpl
import com.jalsalin.mobile.shared.config.ConfigValidator
import com.jalsalin.mobile.shared.config.data.ConfigLoaderImpl
import com.jalsalin.mobile.shared.config.data.remote.RemoteConfigClientImpl
import com.jalsalin.mobile.shared.data.HttpClientImpl
import com.jalsalin.mobile.shared.logger.FuseLogger
import kotlinx.serialization.json.Json

public class SharedDI(
    cacheDirectory: String,
    public val deviceInfo: DeviceInfo,
    consentSupplier: AndroidUserConsentSupplier,
    public val dispatchers: CoroutineDispatchers,
) {
    public val httpClient: HttpClientImpl
    public val telemetry: Telemetry
    public val configLoader: ConfigLoaderImpl
    public val configResolver: ConfigResolverImpl

    init {
        val json = Json {
            // Whether the encoder should write explicit nulls. If set to true, the serializer will
            // emit all null values. If set to false, null values will be omitted.
            explicitNulls = false
            // Properties still at their default value are written anyway, and nulls are dropped
            // per the setting above. This same Json instance goes to both the cached config
            // manager and the resolver.
            encodeDefaults = true
        }

        val platformModule = PlatformModule(cacheDirectory, json, dispatchers)

        httpClient = platformModule.httpClient

        telemetry = Telemetry(
            httpClient = httpClient,
            deviceInfo = deviceInfo,
            ccpaConsentProvider = consentSupplier,
            dispatchers = dispatchers
        )

        val configValidator = ConfigValidator(
            tenantCode = deviceInfo.getTenantCode(),
            fuseId = deviceInfo.getTagId()
        )

        val remoteConfigClient = RemoteConfigClientImpl(
            tenantCode = deviceInfo.getTenantCode(),
            tagId = deviceInfo.getTagId(),
            httpClient = httpClient,
            coroutineDispatcher = dispatchers.default
        )

        configLoader = ConfigLoaderImpl(
            cachedConfigManager = platformModule.configManager,
            remoteConfigClient = remoteConfigClient,
            configValidator = configValidator,
            dispatchers = dispatchers
        )

        // Build config resolver
        configResolver = ConfigResolverImpl(
            configLoader = configLoader,
            json = json,
            dispatchers = dispatchers,
            telemetry = telemetry
        ).apply {
            // Registers telemetry as one of the resolver's config listeners.
            addConfigListener(telemetry)
        }
    }

    public fun pause() {
        try {
            // A null job means nothing was scheduled, so the safe call skips cancelling and the
            // paused flag is still set. If cancel throws, control jumps to the catch and paused is
            // left unchanged.
            configLoader.downloaderJob?.cancel()
            httpClient.paused = true
        } catch (e: Throwable) {
            FuseLogger.error("Error in pause: ${e.message}", e)
            telemetry.reportException(e)
        }
    }

    public fun resume() {
        try {
            // isActive != true covers both a null job and a finished or cancelled one, so either
            // case reschedules. An active job is kept, so calling resume twice does not start a
            // second job.
            if (configLoader.downloaderJob?.isActive != true) {
                configLoader.scheduleDownloaderJob()
            }

            httpClient.paused = false
        } catch (e: Throwable) {
            FuseLogger.error("Error in resume: ${e.message}", e)
            telemetry.reportException(e)
        }
    }
}
