/*
 * OkHttp interceptor that passes each request to interceptWithUserAgent with the stored context.
 * If that call throws any Exception, the request goes on as it was.
 */
package au.com.alnelin.common.dagger.module

import android.content.Context

import au.com.alnelin.uilibrary.base.interceptWithUserAgent

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            interceptWithUserAgent(context, chain)
        } catch (e: Exception) {
            chain.proceed(chain.request())
        }
    }
}
