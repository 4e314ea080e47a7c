/*
 * Immutable GET request value whose equality and hash cover method, url and headers, while
 * toString leaves the headers out.
 */
package com.jalsalin.mobile.shared.data

class HttpRequest(val url: String, val headers: Map<String, String>?) {
    val method = "GET"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpRequest) return false
        // Headers compare as map contents, so insertion order does not affect equality.
        return method == other.method && url == other.url && headers == other.headers
    }

    override fun hashCode(): Int {
        var result = method.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (headers?.hashCode() ?: 0)
        return 31 * result
    }

    override fun toString() =
        "HttpRequest(url=$url, method=$method)"
}
