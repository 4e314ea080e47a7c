/*
 * Builds two platform-bound services once, at construction: a cached config manager given
 * cacheDirectory and an HTTP client. Both use the shared JSON settings and dispatchers and are
 * exposed as plain properties.
 */
package com.jalsalin.mobile.shared.di

import com.jalsalin.mobile.shared.config.data.local.CachedConfigManagerImpl
import com.jalsalin.mobile.shared.data.HttpClientImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

@ExperimentalSerializationApi
public class PlatformModule(
    cacheDirectory: String,
    json: Json,
    dispatchers: CoroutineDispatchers,
) {
    val configManager: CachedConfigManagerImpl =
        CachedConfigManagerImpl(cacheDirectory, json, dispatchers)

    val httpClient = HttpClientImpl(dispatchers)
}
