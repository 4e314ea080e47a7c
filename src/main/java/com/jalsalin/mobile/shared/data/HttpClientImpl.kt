/*
 * Runs GET requests over HttpURLConnection on the io dispatcher. send refuses to run while paused,
 * returns null for an unresolvable host, applies the request headers and reads the status. A 3xx
 * that survives the connection's own redirect handling gets one manual hop to the Location target,
 * with the headers reapplied. The body is read as text before disconnecting, and the headers are
 * flattened into single comma-joined strings.
 */
package com.jalsalin.mobile.shared.data

import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URI
import java.net.URLEncoder
import java.net.UnknownHostException
import kotlinx.coroutines.withContext

class HttpClientImpl(
    private val dispatchers: CoroutineDispatchers
) : HttpClient {
    /**
     * Checked at the start of each send; while it is true, send throws IllegalStateException
     * instead of touching the network.
     */
    var paused: Boolean = false
    private fun getResponseCode(conn: HttpURLConnection): Int {
        return try {
            conn.responseCode
        } catch (e: IOException) {
            FuseLogger.log(FuseLogLevel.VERBOSE, "Error getting URL response code: ${e.message}", e)
            FuseLogger.error("Error getting URL response code", e)
            // An I/O failure while reading the status yields 0, so callers see a status of 0
            // rather than an exception.
            0
        }
    }

    override suspend fun send(request: HttpRequest): HttpResponse? = withContext(dispatchers.io) {
        if (paused) throw IllegalStateException("HttpClient is paused")
        var url = URI.create(request.url).toURL()
        val method = request.method
        FuseLogger.log(FuseLogLevel.VERBOSE, "$method ${request.url}", null)
        try {
            InetAddress.getByName(url.host)
        } catch (e: UnknownHostException) {
            val message = "Unknown host: ${url.host}"
            FuseLogger.log(FuseLogLevel.VERBOSE, message, e)
            FuseLogger.warning(message)
            return@withContext null
        }
        var connection = url.openConnection() as? HttpURLConnection
            ?: throw IllegalArgumentException("Unsupported URL: $url")
        connection.requestMethod = method
        connection.instanceFollowRedirects = true
        request.headers?.forEach { (key, value) -> connection.setRequestProperty(key, value) }
        var statusCode = getResponseCode(connection)
        // Follow a single redirect by opening a new connection to the Location target
        if (statusCode in 300..399) {
            val redirectUrl = connection.getHeaderField("Location")
            // url becomes null only when the response has no Location header.
            url = redirectUrl?.let { URI.create(it).toURL() }
            if (url == null) {
                FuseLogger.warning("Invalid redirect URL: $redirectUrl")
                return@withContext null
            }
            FuseLogger.log(FuseLogLevel.VERBOSE, "Redirecting to: $redirectUrl", null)
            connection.disconnect()
            connection = url.openConnection() as? HttpURLConnection
                ?: throw IllegalArgumentException("Unsupported URL: $url")
            request.headers?.forEach { (key, value) -> connection.setRequestProperty(key, value) }
        }
        statusCode = getResponseCode(connection)
        FuseLogger.log(FuseLogLevel.VERBOSE, "RESPONSE: $statusCode", null)

        val body =
            try {
                connection.inputStream.bufferedReader().use { it.readText() }
            } catch (e: IOException) {
                FuseLogger.log(FuseLogLevel.VERBOSE, "Error reading response: ${e.message}", e).let {}
            } finally {
                connection.disconnect()
            }
        // Multi-valued headers are joined, so two Set-Cookie values a=1 and b=2 become "a=1, b=2";
        // the key may be null for the status line.
        HttpResponse(request, statusCode, connection.headerFields.map { it.key to it.value.joinToString(", ") }.toMap(), body)
    }

    override fun encode(s: String): String {
        // URLEncoder turns a space into +, which is then rewritten to %20, so "a b" becomes a%20b;
        // a literal + was already encoded as %2B and is left untouched.
        return URLEncoder.encode(s, "UTF-8")
                .replace("+", "%20")
    }
}
