/*
 * Supplies media3 data sources backed by one OkHttp client per factory, with a disk cache,
 * connection retry and a 30-second connect timeout. Requests pass the manifest interceptor first,
 * then the user-agent interceptor, then the cache, and finally the network interceptor. HLS
 * manifests are forced past the cache so a live playlist is re-read, and both the app-level and
 * network-level results are logged. Other URLs go through unchanged apart from the user agent.
 */
package au.com.alnelin.features.camera

import android.content.Context
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import au.com.alnelin.uilibrary.base.interceptWithUserAgent
import okhttp3.Cache
import okhttp3.OkHttpClient
import timber.log.Timber
import java.io.File
import java.util.concurrent.TimeUnit

class OkHttpDataSourceFactory(private val context: Context) : DataSource.Factory {
    /**
     * Built once per factory, so every data source from createDataSource shares this client and
     * its cache.
     */
    private val client: OkHttpClient = run {
        // 500 MB disk cache
        val cacheDirectory = File(context.cacheDir, "okhttp_cache")
        // 500 × 1024 × 1024 = 524,288,000 bytes.
        val cacheSize = 500L * 1024L * 1024L
        val cache = Cache(cacheDirectory, cacheSize)

        OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(30, TimeUnit.SECONDS)
            .cache(cache)
            .addInterceptor { chain -> // app interceptor
                val original = chain.request()
                val url = original.url.toString()
                // Any URL containing .m3u8 anywhere, including in its query string, counts as a
                // manifest.
                val isManifest = url.contains(".m3u8")

                if (isManifest) {
                    // Bypass caches for HLS manifests
                    val request = original.newBuilder()
                        .header("Cache-Control", "no-cache, no-store, max-age=0")
                        .header("Pragma", "no-cache")                              // HTTP/1.0 peers
                        .build()

                    // With no-cache on the request, the cache layer revalidates or goes to the
                    // network instead of serving a stored copy, and no-store keeps the response
                    // from being stored.
                    val resp = chain.proceed(request)
                    // The final request can differ from the original after redirects, so the log
                    // is written only if it still points at a manifest.
                    if (resp.request.url.toString().contains(".m3u8")) {
                        Timber.tag("Media player")
                            .d(
                                "HLS manifest fetch (app-interceptor) code=%d cacheResponse=%s networkResponse=%s cacheControl=%s",
                                resp.code,
                                (resp.cacheResponse != null).toString(),
                                (resp.networkResponse != null).toString(),
                                resp.header("Cache-Control")
                            )
                    }
                    resp
                } else {

                    chain.proceed(original)
                }
            }
            .addNetworkInterceptor { chain -> // network interceptor (only real server call)
                val resp = chain.proceed(chain.request())
                // This interceptor sees only requests that reach the server, including conditional
                // ones, so the ETag and Last-Modified headers show what the server returned.
                val url = resp.request.url.toString()
                if (url.contains(".m3u8")) {
                    Timber.tag("Media player")
                        .d(
                            "HLS manifest fetch (network) code=%d cacheResponse=%s networkResponse=%s etag=%s lastMod=%s cacheControl=%s",
                            resp.code,
                            (resp.cacheResponse != null).toString(),
                            (resp.networkResponse != null).toString(),
                            resp.header("ETag"),
                            resp.header("Last-Modified"),
                            resp.header("Cache-Control")
                        )
                }
                resp
            }
            .addInterceptor { chain ->
                try {
                    interceptWithUserAgent(context, chain)
                } catch (e: Exception) {
                    // Fail safe: still proceed without UA if something goes wrong
                    chain.proceed(chain.request())
                }
            }
            .build()
    }

    /**
     * DefaultDataSource serves file, asset and content URIs itself and hands http(s) to the OkHttp
     * source; a new wrapping factory is built on every call.
     */
    override fun createDataSource(): DataSource =
        DefaultDataSource.Factory(context, OkHttpDataSource.Factory(client)).createDataSource()
}
