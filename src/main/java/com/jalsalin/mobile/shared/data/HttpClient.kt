/*
 * Client contract whose url-and-headers overload wraps its arguments in an HttpRequest and
 * delegates to the abstract send(request).
 */
package com.jalsalin.mobile.shared.data

interface HttpClient {
    suspend fun send(url: String, headers: LinkedHashMap<String, String>? = null): HttpResponse? =
        send(
            HttpRequest(
                url,
                headers
            )
        )

    suspend fun send(request: HttpRequest): HttpResponse?
    fun encode(s: String): String
}
