/*
 * Contract for a text sink with plain and throwable writes, a suspending read-back of the text and
 * a suspending reset.
 */
package com.jalsalin.mobile.shared.utils

interface NapierSink {
    fun write(s: String)

    fun writeThrowable(s: String)

    suspend fun readLogText(): String

    suspend fun resetOnAppStart()
}
