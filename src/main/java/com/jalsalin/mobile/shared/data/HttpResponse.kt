/*
 * Holds a response's status, flattened headers and body alongside the request that produced it.
 */
package com.jalsalin.mobile.shared.data

class HttpResponse(
    val request: HttpRequest,
    val status: Int,
    val headers: Map<String?, String>,
    val body: Any?) {

    override fun toString() =
        "HttpResponse(url=${request.url}, status=$status)"
}
