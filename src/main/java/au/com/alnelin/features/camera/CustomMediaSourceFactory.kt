/*
 * Chooses how each media item is loaded for playback. HLS goes through an HttpEngine-backed
 * factory when one could be built on API 34+, otherwise through an OkHttp-backed one, while other
 * content goes through progressive MP4 factories. All factories are built once in init and reused
 * by createMediaSource, which picks one by the content type inferred from the item's URI and MIME
 * type. The HttpEngine and its callback pool live in the companion object and are shared by every
 * instance. Load error policies are fixed at construction.
 */
package au.com.alnelin.features.camera

import android.content.Context
import android.net.http.HttpEngine
import android.os.Build
import androidx.annotation.OptIn
import androidx.annotation.RequiresApi
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.HttpEngineDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.mp4.Mp4Extractor
import androidx.media3.extractor.text.SubtitleParser
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@OptIn(UnstableApi::class)
internal class CustomMediaSourceFactory(private val context: Context) :
    MediaSource.Factory {
    private val hlsMediaSourceFactory: HlsMediaSource.Factory
    private val progressiveMediaSourceFactory: ProgressiveMediaSource.Factory
    private val progressiveCacheMediaSourceFactory: ProgressiveMediaSource.Factory
    /**
     * Null below API 34 or when building it threw; createMediaSource then falls back to
     * hlsMediaSourceFactory.
     */
    private val hlsEngineMediaSourceFactory: HlsMediaSource.Factory?
    private var drmSessionManagerProvider: DrmSessionManagerProvider? = null
    /**
     * One MP4 policy instance is shared by both progressive factories.
     */
    private val mp4LoadErrorHandlingPolicy = MP4LiveStreamingLoadErrorHandlingPolicy()

    init {
        // Shared by the OkHttp and HttpEngine HLS factories, so both retry HLS loads the same way.
        val hlsLoadErrorHandlingPolicy = HLSLiveStreamingLoadErrorHandlingPolicy()

        // OkHttp-backed data source
        val okHttpDataSourceFactory = OkHttpDataSourceFactory(context)
        // Chunkless preparation is disabled.
        hlsMediaSourceFactory = HlsMediaSource.Factory(okHttpDataSourceFactory).setAllowChunklessPreparation(false).setLoadErrorHandlingPolicy(hlsLoadErrorHandlingPolicy)

        // Attempt HttpEngine-based HLS factory on Android 14+; gracefully fallback if unavailable at runtime.
        val hlsEngineFactoryResult = runCatching {
            // Below this level runCatching yields a successful null, so nothing is logged and the
            // OkHttp factory is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val httpEngine = sharedHttpEngine(context)
                // Four shared threads serve the engine's request callbacks.
                val executor: ExecutorService = sharedExecutor

                // Sends the same user agent string as the progressive HTTP source.
                val engineDataSourceFactory = HttpEngineDataSource.Factory(httpEngine, executor)
                    .setUserAgent("forecastclient")

                HlsMediaSource.Factory(engineDataSourceFactory).setAllowChunklessPreparation(false).setLoadErrorHandlingPolicy(hlsLoadErrorHandlingPolicy)
            } else {
                null
            }
        }.onFailure { error ->
            Timber.w(error, "HttpEngine init failed; falling back")
        }

        // getOrNull maps both a thrown error and the below-API-34 case to null.
        hlsEngineMediaSourceFactory = hlsEngineFactoryResult.getOrNull()

        // Plain HTTP data source for progressive media
        val mediaPlayerHttpDataSourceFactory =
            DefaultHttpDataSource.Factory().setUserAgent("forecastclient")
        // DefaultDataSource sends http(s) URIs to the plain HTTP factory and handles local schemes
        // such as file and content itself.
        val defaultCustomDataSourceFactory = DefaultDataSource.Factory(
            context, mediaPlayerHttpDataSourceFactory
        )

        // The cache key is the DataSpec's custom key when set, otherwise the full URI string, so
        // URLs that differ only in their query are cached separately. FLAG_BLOCK_ON_CACHE makes a
        // read wait on a span locked by another reader, and FLAG_IGNORE_CACHE_ON_ERROR bypasses
        // the cache after a cache error.
        val exoPlayerCacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(CacheManager.getCache(context))
            .setUpstreamDataSourceFactory(defaultCustomDataSourceFactory)
            .setCacheReadDataSourceFactory(FileDataSource.Factory())
            .setCacheKeyFactory(CacheKeyFactory { dataSpec: DataSpec -> dataSpec.key ?: dataSpec.uri.toString() })
            .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        // The same extractors factory backs both progressive factories. Each call builds a new MP4
        // extractor with the UNSUPPORTED subtitle factory.
        val extractorsFactory = ExtractorsFactory { arrayOf<Extractor>(Mp4Extractor(SubtitleParser.Factory.UNSUPPORTED, 1)) }

        // Serves CONTENT_TYPE_OTHER items, reading through the disk cache.
        progressiveCacheMediaSourceFactory = ProgressiveMediaSource.Factory(
            exoPlayerCacheDataSourceFactory, extractorsFactory
        ).setLoadErrorHandlingPolicy(mp4LoadErrorHandlingPolicy)

        // Reads without the cache; it is reached only for types other than HLS and OTHER.
        progressiveMediaSourceFactory = ProgressiveMediaSource.Factory(
            defaultCustomDataSourceFactory, extractorsFactory
        ).setLoadErrorHandlingPolicy(mp4LoadErrorHandlingPolicy)
    }

    override fun createMediaSource(mediaItem: MediaItem): MediaSource {
        // Throws NullPointerException for a MediaItem built without a URI, since it then has no
        // local configuration.
        val mediaItemLocalConfiguration = mediaItem.localConfiguration!!
        // The MIME type wins when set; otherwise the URI path decides, e.g. ".m3u8" gives
        // CONTENT_TYPE_HLS, ".mp4" gives CONTENT_TYPE_OTHER, and ".mpd" gives CONTENT_TYPE_DASH.
        val type: Int = Util.inferContentType(
            mediaItemLocalConfiguration.uri, mediaItemLocalConfiguration.mimeType
        )
        return when (type) {
            C.CONTENT_TYPE_HLS -> (hlsEngineMediaSourceFactory ?: hlsMediaSourceFactory).createMediaSource(
                mediaItem
            )

            C.CONTENT_TYPE_OTHER -> progressiveCacheMediaSourceFactory.createMediaSource(mediaItem)
            else -> {
                // DASH, SmoothStreaming and RTSP items land here and are still parsed as MP4.
                Timber.tag("Media player").w("Unknown content type: $type")
                progressiveMediaSourceFactory.createMediaSource(mediaItem)
            }
        }
    }

    /**
     * The HLS and progressive factories keep their own live-streaming policies.
     */
    override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): MediaSource.Factory = this

    /**
     * Advertises only HLS and OTHER, although createMediaSource accepts any type through its else
     * branch.
     */
    override fun getSupportedTypes(): IntArray = intArrayOf(C.CONTENT_TYPE_HLS, C.CONTENT_TYPE_OTHER)

    override fun setDrmSessionManagerProvider(provider: DrmSessionManagerProvider): MediaSource.Factory {
        drmSessionManagerProvider = provider
        return this
    }

    companion object {
        private val defaultFlags = 0

        // One engine and one callback pool are shared by every factory instance.
        private val sharedExecutor: ExecutorService by lazy { Executors.newFixedThreadPool(4) }
        /**
         * Set on the first sharedHttpEngine call and reused for the rest of the process.
         */
        private var httpEngineInstance: HttpEngine? = null

        @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
        @Synchronized
        private fun sharedHttpEngine(context: Context): HttpEngine =
            httpEngineInstance ?: HttpEngine.Builder(context.applicationContext).build()
                .also { httpEngineInstance = it }
    }
}
