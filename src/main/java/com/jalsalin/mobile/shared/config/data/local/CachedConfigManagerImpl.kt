/*
 * Stores the config as JSON in fuseConfig.json under the cache directory and reads it back, doing
 * the file work on the IO dispatcher. The first successful read is kept in memory and returned by
 * later reads without touching disk, and save does not refresh that copy. Errors are logged, never
 * thrown.
 */
package com.jalsalin.mobile.shared.config.data.local

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger
import java.io.File
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CachedConfigManagerImpl(
    private val cacheDirectory: String,
    private val json: Json,
    private val dispatchers: CoroutineDispatchers,
) : CachedConfigManager {
    /**
     * Set only by a Success read in getConfig and never cleared.
     */
    private var cachedConfig: FuseAppConfig? = null

    override suspend fun save(config: FuseAppConfig): Unit = withContext(dispatchers.io) {
        runCatching {
            // An empty directory turns caching off, and return@withContext leaves save without
            // writing anything or logging an error.
            if (cacheDirectory.isEmpty()) {
                FuseLogger.log(FuseLogLevel.DEBUG, "Cache directory is not set")
                return@withContext
            }

            val data = json.encodeToString(config)

            // writeText replaces any earlier content of the file.
            File(cacheDirectory, "fuseConfig.json").apply {
                writeText(data)
                FuseLogger.log(FuseLogLevel.DEBUG, "Cached config file")
                FuseLogger.log(FuseLogLevel.VERBOSE, path)
            }
        }.onFailure { error ->
            FuseLogger.log(FuseLogLevel.ERROR, "Failed to save cached config: ${error.message}", error)
        }
    }

    override suspend fun getConfig(): FuseAppConfig? {
        cachedConfig?.let {
            return it
        }

        // Only Success is kept in memory; every other outcome leaves cachedConfig null, so the
        // next call tries the disk again.
        when (
            val result = withContext(dispatchers.io) {
                safeCall {
                    if (cacheDirectory.isNotEmpty()) {
                        val file = File(cacheDirectory, "fuseConfig.json")
                        if (file.exists()) {
                            val data = file.readText()
                            // An existing but empty file is reported on its own instead of being
                            // passed to the decoder.
                            if (data.isEmpty()) {
                                FuseLogger.log(FuseLogLevel.DEBUG, "Cached config file has no content")
                                CachedConfigManagerResult.FileHasNoContent
                            } else {
                                val config = json.decodeFromString<FuseAppConfig>(data)
                                CachedConfigManagerResult.Success(config)
                            }
                        } else {
                            CachedConfigManagerResult.FileDoesNotExist
                        }
                    } else {
                        FuseLogger.log(FuseLogLevel.DEBUG, "Cache directory is not set")
                        CachedConfigManagerResult.PathDoesNotExist
                    }
                }
            }
        ) {
            is CachedConfigManagerResult.Success -> cachedConfig = result.config
            CachedConfigManagerResult.PathDoesNotExist,
            CachedConfigManagerResult.FileDoesNotExist,
            CachedConfigManagerResult.FileHasNoContent,
            CachedConfigManagerResult.FileParseFailed,
            -> Unit
        }

        // Null unless this call or an earlier one decoded a config.
        return cachedConfig
    }

    /**
     * Any throwable from the block, such as a read error or malformed JSON, becomes
     * FileParseFailed, so getConfig returns null instead of failing.
     */
    private fun <T : Any> safeCall(block: () -> T) = try {
        block()
    } catch (error: Throwable) {
        FuseLogger.log(FuseLogLevel.DEBUG, "Unable to read cached config file", error)
        CachedConfigManagerResult.FileParseFailed
    }
}
