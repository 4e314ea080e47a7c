/*
 * Defines a sealed hierarchy of ad view events, each with an optional context, an optional log
 * level, a message and a timestamp. The timestamp is taken from Clock.System.now when the event is
 * built, which needs the ExperimentalTime opt-in. formatForLog builds a pipe-separated line, and
 * Error extends it with the platform AdError. Most events log at DEBUG; Loaded and Error use INFO,
 * and LogMessage takes its level from the caller.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.jalsalin.mobile.shared.ui.events

import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension
import com.jalsalin.mobile.shared.ui.error.FuseAdViewPlatformException
import kotlin.time.Clock
import kotlin.time.Instant

/**
 * Context and level are nullable because WindowAttachmentChanged and AdWillClose pass null.
 */
sealed class FuseEvent(
    val context: FuseEventContext?,
    val level: FuseLogLevel?,
) {
    abstract val message: String?
    val timestamp: Instant = Clock.System.now()
    open fun formatForLog(): String = "|${context?.code}|${Thread.currentThread()}|${context?.instanceId ?: "<none>"}|<none>|$message"

    /**
     * toString shows the simple class name, timestamp and message, but not the context.
     */
    override fun toString(): String = "${this::class.simpleName}($timestamp, $message)"

    class Appeared(context: FuseEventContext) : FuseEvent(context, FuseLogLevel.DEBUG) {
        override val message: String = "Ad view appeared"
    }

    /**
     * The dimension is exposed as a property as well as being put into the message.
     */
    class HeightChanged(context: FuseEventContext, val dimension: FuseAdViewDimension) : FuseEvent(context, FuseLogLevel.DEBUG) {
        override val message: String = "Height changed to $dimension"
    }

    class Displayed(context: FuseEventContext) : FuseEvent(context, FuseLogLevel.DEBUG) {
        override val message: String = "Displaying ad"
    }

    class Reward(
        context: FuseEventContext,
        val rewardType: String,
        val amount: Double,
    ) : FuseEvent(context, FuseLogLevel.DEBUG) {
        override val message: String = "Reward received ($amount of $rewardType)"
    }

    /**
     * The event name and data appear only in the message; they are not stored as properties.
     */
    class AppEvent(
        context: FuseEventContext,
        eventName: String,
        data: String,
    ) : FuseEvent(context, FuseLogLevel.DEBUG) {
        override val message: String = "Received app event [$eventName]: $data"
    }

    class AdClicked(
        context: FuseEventContext,
    ) : FuseEvent(context, FuseLogLevel.DEBUG) {
        override val message: String = "The ad was clicked"
    }

    class AdOpened(
        context: FuseEventContext,
    ) : FuseEvent(context, FuseLogLevel.DEBUG) {
        override val message: String = "The ad was opened"
    }

    class AdClosed(
        context: FuseEventContext,
    ) : FuseEvent(context, FuseLogLevel.DEBUG) {
        override val message: String = "The ad was closed"
    }

    /**
     * The ad view was attached to or detached from its window; like AdWillClose it carries no context.
     */
    class WindowAttachmentChanged(val attached: Boolean) : FuseEvent(null, FuseLogLevel.DEBUG) {
        override val message: String = if (attached) "Attached to window" else "Detached from window"
    }

    /**
     * A null message means formatForLog ends with the text "null" for these events.
     */
    sealed class AdWillClose : FuseEvent(null, null) {
        override val message: String? = null
    }

    class AdImpression(
        context: FuseEventContext,
    ) : FuseEvent(context, FuseLogLevel.DEBUG) {
        override val message: String = "The ad recorded an impression"
    }

    /**
     * The value, currency code and precision are kept only in the message text.
     */
    class PaidEvent(
        context: FuseEventContext,
        value: Long,
        currencyCode: String,
        precision: Int,
    ) : FuseEvent(context, FuseLogLevel.DEBUG) {
        override val message: String = "Paid event: $value $currencyCode (precision: $precision)"
    }

    class AdDismiss(context: FuseEventContext) : FuseEvent(context, FuseLogLevel.DEBUG) {
        override val message: String = "The ad is being dismissed"
    }

    class Loaded(
        context: FuseEventContext,
    ) : FuseEvent(context, FuseLogLevel.INFO) {
        override val message: String = "Loaded ad for [${context.code}]"
    }

    class RequestLoading(context: FuseEventContext, kind: String, target: String) : FuseEvent(context, FuseLogLevel.DEBUG) {
        override val message: String = "Loading $kind request: $target"
    }

    class RequestLoaded(context: FuseEventContext, request: String) : FuseEvent(context, FuseLogLevel.DEBUG) {
        override val message: String = "Loaded Amazon request: $request"
    }

    class DisplayTimeout(context: FuseEventContext) : FuseEvent(context, FuseLogLevel.DEBUG) {
        override val message: String = "Ad display timed out"
    }

    class DisplayError(context: FuseEventContext, val throwable: Throwable) : FuseEvent(context, FuseLogLevel.DEBUG) {
        /**
         * This uses DEBUG level, while the load failure in Error uses INFO.
         */
        override val message: String = "Error displaying ad for [${context.code}]: ${throwable.message}"
    }

    class Error(context: FuseEventContext, val throwable: Throwable) : FuseEvent(context, FuseLogLevel.INFO) {
        override val message: String = "Error loading ad for [${context.code}]: ${throwable.message}"

        /**
         * This is computed once during construction, so it must be declared after message, which
         * is already set by then. The thread recorded is the one that built the event.
         */
        private val fullMessage = super.formatForLog() + when (throwable) {
            is FuseAdViewPlatformException -> "\n${throwable.adError}"
            else -> ""
        }

        /**
         * Returns the cached line, so later calls do not read the current thread again.
         */
        override fun formatForLog() = fullMessage
    }

    class Loading(context: FuseEventContext) : FuseEvent(context, FuseLogLevel.DEBUG) {
        override val message: String = "Starting to load ad"
    }

    /**
     * The cause can be any object and is rendered through its toString.
     */
    class RequestError(context: FuseEventContext, val cause: Any?) : FuseEvent(context, FuseLogLevel.DEBUG) {
        override val message: String = "Amazon request failed to load: $cause"
    }

    class LogMessage(
        context: FuseEventContext,
        level: FuseLogLevel,
        private val messageProvider: () -> String,
    ) : FuseEvent(context, level) {
        /**
         * The provider runs again on every read of message, including reads from formatForLog and
         * toString.
         */
        override val message: String get() = messageProvider()
    }

    companion object
}
