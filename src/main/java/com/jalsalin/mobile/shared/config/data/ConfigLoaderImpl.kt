/*
 * Supplies the app config, preferring a cached copy that passes validation and otherwise fetching
 * one remotely, validating it and caching it only when it passes. Construction starts a background
 * job that waits until the refresh interval has passed since the last download attempt, then
 * fetches once. Both paths download through one mutex: getConfig waits for it, while the
 * background check skips its fetch if the mutex is held.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.jalsalin.mobile.shared.config.data

import com.jalsalin.mobile.shared.config.ConfigValidator
import com.jalsalin.mobile.shared.config.data.local.CachedConfigManager
import com.jalsalin.mobile.shared.config.data.remote.RemoteConfigClientImpl
import com.jalsalin.mobile.shared.config.internal.FuseAppConfig
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import kotlin.math.ceil
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ConfigLoaderImpl(
    private val cachedConfigManager: CachedConfigManager,
    private val remoteConfigClient: RemoteConfigClientImpl,
    private val configValidator: ConfigValidator,
    dispatchers: CoroutineDispatchers,
) : ConfigLoader {
    /**
     * Replaced by scheduleDownloaderJob, which cancels the previous job first.
     */
    internal var downloaderJob: Job? = null
    private var downloading = false
    private val downloadMutex = Mutex()
    // Earliest representable instant, so the first check runs without waiting
    private var lastDownloadTime = Instant.fromEpochSeconds(-3217862419201, 999_999_999)
    /**
     * SupervisorJob keeps a failed child from cancelling the scope, so later launches still run.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + dispatchers.default + DefaultCoroutineHandler(ConfigLoaderImpl::class.simpleName)
    )

    init {
        scheduleDownloaderJob()
    }

    private suspend fun scheduleDownload() {
        val now = Clock.System.now()
        val nextCheckTime = lastDownloadTime + REFRESH_INTERVAL
        // Example: a last download at 12:00 and a current time of 12:10:30 leave 19.5 minutes; the
        // log shows 20m, but the delay itself is not rounded.
        val delay = nextCheckTime - now

        if (delay > Duration.ZERO) {
            val roundedDelay = ceil(delay.toDouble(DurationUnit.MINUTES)).minutes
            FuseLogger.debug("Will check for a new remote config in $roundedDelay")
            kotlinx.coroutines.delay(delay)
        }
        // tryLock does not wait, so if getConfig is already downloading, this check is dropped
        // instead of fetching twice.
        if (downloadMutex.tryLock()) {
            try {
                if (downloading.not())
                    downloadRemoteConfig()
            } finally {
                downloadMutex.unlock()
            }
        }
    }

    private suspend fun downloadRemoteConfig(): FuseAppConfig? {
        downloading = true
        val config = remoteConfigClient.getConfig()
        // Stamped even when the fetch returns null, so a failed attempt still postpones the next
        // scheduled check.
        lastDownloadTime = Clock.System.now()
        downloading = false

        if (config == null) {
            FuseLogger.error(
                "Unable to download remote config, check your TENANT_CODE and TAG_ID are spelt correctly.",
                IllegalArgumentException("Unable to download remote config, check your TENANT_CODE and TAG_ID are spelt correctly.")
            )
            return null
        }

        FuseLogger.debug("Downloaded remote config")
        val validatedConfig = configValidator.validate(config)

        // Configs that fail validation are not cached and fall through to return null.
        if (validatedConfig) {
            cachedConfigManager.save(config)
            return config
        }

        return FuseLogger.info("Ignored invalid config").let {
            null
        }
    }

    suspend fun getConfig(): FuseAppConfig? {
        // Try loading from cache first
        val cachedConfig = cachedConfigManager.getConfig()
        if (cachedConfig != null && configValidator.validate(cachedConfig)) {
            FuseLogger.debug("Loaded cached config")
            return cachedConfig
        }

        // If no valid cached config, download remote config
        return downloadMutex.withLock { downloadRemoteConfig() }
    }

    internal fun scheduleDownloaderJob() {
        downloaderJob?.cancel()
        downloaderJob = scope.launch {
            // isActive is false if the job was cancelled before its body started.
            if (isActive) scheduleDownload()
        }
    }

    companion object {
        private val REFRESH_INTERVAL = 30.minutes
    }
}
