/*
 * Napier log backend that writes messages and throwable stack traces to an Android sink, ignoring
 * priority and tag.
 */
package com.jalsalin.mobile.shared.utils

import com.jalsalin.fuseappsdk.utils.AndroidNapierSink

import io.github.aakira.napier.Antilog
import io.github.aakira.napier.LogLevel

internal class FileAntilog(
    private val sink: AndroidNapierSink
) : Antilog() {
    override fun performLog(
        priority: LogLevel,
        tag: String?,
        throwable: Throwable?,
        message: String?
    ) {
        // A null message is skipped, but any throwable is still written afterwards.
        message?.let {
            sink.write(it)
        }

        throwable?.let {
            sink.writeThrowable(it.stackTraceToString())
        }
    }
}
