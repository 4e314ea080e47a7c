/*
 * Gzip-compresses a string's UTF-8 bytes and returns them Base64-encoded.
 */
@file:JvmName("Gzip")

package com.jalsalin.mobile.shared.utils

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import kotlin.io.encoding.Base64

fun gzipToBase64(s: String): String {
    val byteOutputStream = ByteArrayOutputStream()
    // Closing the stream through use writes the gzip trailer before the bytes are read.
    GZIPOutputStream(byteOutputStream).bufferedWriter().use {
        it.write(s)
    }
    return Base64.encode(byteOutputStream.toByteArray())
}
