/*
 * Provides one process-wide media3 disk cache, created lazily on the first request and shared by
 * every caller.
 */
package au.com.alnelin.features.camera

import android.content.Context

import androidx.media3.common.util.UnstableApi
import androidx.media3.database.ExoDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache

import java.io.File

@OptIn(UnstableApi::class)
object CacheManager {
    /**
     * Past this size the evictor removes the least recently used entries.
     */
    private const val CACHE_SIZE_BYTES: Long = 5000L * 1024L * 1024L // 5000 MB

    @Volatile
    private var cache: SimpleCache? = null

    fun getCache(context: Context): SimpleCache {
        // Double-checked locking: the volatile read skips the lock once the cache exists, and the
        // second check stops two threads from each creating a SimpleCache over the same folder.
        return cache ?: synchronized(this) {
            cache ?: SimpleCache(
                File(context.cacheDir, "exoplayer_cache"),
                LeastRecentlyUsedCacheEvictor(CACHE_SIZE_BYTES),
                ExoDatabaseProvider(context.applicationContext)
            ).also { cache = it }
        }
    }

}
