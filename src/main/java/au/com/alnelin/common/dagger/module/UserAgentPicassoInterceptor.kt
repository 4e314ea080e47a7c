/*
 * Interceptor for Picasso's downloader client that calls interceptWithUserAgent. If that throws
 * any Exception, the original request proceeds unchanged.
 */
package au.com.alnelin.common.dagger.module

import android.content.Context

import au.com.alnelin.uilibrary.base.interceptWithUserAgent

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentPicassoInterceptor(val context: Context ) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            interceptWithUserAgent(context, chain)
        } catch (e: Exception) {
            chain.proceed(chain.request())
        }
    }
}
