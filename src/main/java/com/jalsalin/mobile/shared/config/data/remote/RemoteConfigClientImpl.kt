package com.jalsalin.mobile.shared.config.data.remote

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig
import com.jalsalin.mobile.shared.data.HttpClient
import com.jalsalin.mobile.shared.logger.FuseLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Downloads the tenant's generated config for one tag id.
 */
class RemoteConfigClientImpl(
    private val tenantCode: String,
    private val tagId: String,
    private val httpClient: HttpClient,
    private val coroutineDispatcher: CoroutineDispatcher,
) : RemoteConfigClient {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Returns null when the host gives no answer or the body does not parse.
     */
    suspend fun getConfig(): FuseAppConfig? = withContext(coroutineDispatcher) {
        runCatching {
            // property alnelin.fuse.url, when set, replaces the host (a local one; tests leave it unset).
            val url = System.getProperty("alnelin.fuse.url", "https://$tenantCode.cdn.adplatform.example/") + "fuseapp/${httpClient.encode(tagId)}/fuseConfig.json"
            (httpClient.send(url)?.body as? String)?.let { json.decodeFromString(FuseAppConfig.serializer(), it) }
        }.onFailure { FuseLogger.error("Unable to read remote config: ${it.message}", it) }.getOrNull()
    }
}
