package com.jalsalin.fuseappsdk.utils

import android.app.Application
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.utils.FileAntilog
import io.github.aakira.napier.Napier
import kotlinx.coroutines.runBlocking

/**
 * Global object to hold [AndroidNapierSink] for log trimming and config.
 */
object FuseLoggingUtil {
    var sink: AndroidNapierSink? = null

    // Define log levels
    enum class LogLevel {
        VERBOSE,
        DEBUG,
        INFO,
        WARNING,
        ERROR
    }

    /**
     * Initalizes logging, must be called to enable logging
     * @param application Application context to use for writing log output files
     */
    fun initLogging(application: Application) {
        // Each call replaces the sink and clears the log file again.
        sink = AndroidNapierSink(application).also { sink ->
            // Reset the log file for this app start.
            runBlocking { sink.resetOnAppStart() }

            // Add custom antilog
            if (!FuseLogger.isEnabled()) {
                Napier.base(FileAntilog(sink))
                FuseLogger.setEnabled(true)
            }
        }
    }

    /**
     * Trim the log down if it is getting too big.
     */
    fun trimLogFile() {
        // Does nothing until initLogging has set the sink.
        sink?.trimLogFileIfNeeded()
    }
}
