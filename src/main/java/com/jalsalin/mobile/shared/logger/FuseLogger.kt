/*
 * Routes the SDK's log calls to Napier, with output off until setEnabled(true) and a fixed INFO
 * threshold. Each helper picks a level and funnels into the three-argument log, which converts
 * FuseLogLevel to Napier's LogLevel.
 */
package com.jalsalin.mobile.shared.logger

import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier

public class FuseLogger {

    companion object {
        private var enabled = false
        /**
         * Levels compare in declaration order, so with INFO here debug() and log(message) are
         * always dropped, because DEBUG sits below INFO.
         */
        val minLevel = FuseLogLevel.INFO

        init {
            // Installs Napier's debug antilog once, when the companion is first used.
            Napier.base(DebugAntilog())
        }

        fun info(message: String) {
            log(FuseLogLevel.INFO, message, null)
        }

        fun error(message: String, throwable: Throwable? = null) {
            log(FuseLogLevel.ERROR, message, throwable)
        }

        fun warning(message: String) {
            log(FuseLogLevel.WARNING, message, null)
        }

        fun debug(message: String) {
            log(FuseLogLevel.DEBUG, message, null)
        }

        fun log(message: String) {
            log(FuseLogLevel.DEBUG, message, null)
        }

        // The message is built only when the level passes the threshold.
        fun log(level: FuseLogLevel, messageSupplier: () -> String) {
            // Only the level is checked here. The enabled flag is checked in the inner call, so
            // the supplier still runs while logging is off.
            if (level >= minLevel) log(level, messageSupplier(), null)
        }

        fun log(level: FuseLogLevel, message: String, throwable: Throwable? = null) {
            if (enabled && level >= minLevel) {
                val logLevel = when (level) {
                    FuseLogLevel.VERBOSE -> LogLevel.VERBOSE
                    FuseLogLevel.DEBUG -> LogLevel.DEBUG
                    FuseLogLevel.INFO -> LogLevel.INFO
                    FuseLogLevel.WARNING -> LogLevel.WARNING
                    FuseLogLevel.ERROR -> LogLevel.ERROR
                }
                Napier.log(
                    priority = logLevel,
                    message = message,
                    throwable = throwable,
                )
            }
        }

        public fun isEnabled(): Boolean {
            return enabled
        }

        public fun setEnabled(value: Boolean) {
            enabled = value
        }
    }
}
