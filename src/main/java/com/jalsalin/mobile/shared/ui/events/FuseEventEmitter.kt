/*
 * Emitters receive a factory that turns a context into an event. log wraps a lazy message in
 * LogMessage, and logDebug fixes the level to DEBUG.
 */
package com.jalsalin.mobile.shared.ui.events

import com.jalsalin.mobile.shared.logger.FuseLogLevel

interface FuseEventEmitter {
    fun emit(eventFactory: (FuseEventContext) -> FuseEvent)

    fun log(level: FuseLogLevel, message: () -> String) {
        emit { context ->
            FuseEvent.LogMessage(context, level, message)
        }
    }
}

internal fun FuseEventEmitter.logDebug(message: () -> String) = log(
    level = FuseLogLevel.DEBUG,
    message = message,
)
