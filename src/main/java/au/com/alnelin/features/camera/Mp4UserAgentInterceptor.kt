package au.com.alnelin.features.camera

import au.com.alnelin.uilibrary.base.interceptWithUserAgent
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Any exception thrown while adding the User-Agent, including one from the call itself, is
 * answered by proceeding with the unmodified request.
 */
class Mp4UserAgentInterceptor(private val mgr: VideoDownloadManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            // Use the utility function to add User-Agent header
            interceptWithUserAgent(mgr.context, chain)
        } catch (_: Exception) {
            // Proceed with the original request if an exception occurs
            chain.proceed(chain.request())
        }
    }
}
