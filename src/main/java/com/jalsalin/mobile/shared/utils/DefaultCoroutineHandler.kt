/*
 * Logs uncaught coroutine exceptions as warnings labelled with the given tag and the failing
 * context's dispatcher.
 */
package com.jalsalin.mobile.shared.utils

import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler

class DefaultCoroutineHandler(private val tag: String?): CoroutineExceptionHandler {
    /**
     * Registers under the standard handler key, so context lookups for CoroutineExceptionHandler
     * find this handler.
     */
    override val key: CoroutineContext.Key<*> get() = CoroutineExceptionHandler

    @OptIn(ExperimentalStdlibApi::class)
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        // Null when the context has no dispatcher; the message then shows "null", as it does for a
        // null tag.
        val dispatcher = context[CoroutineDispatcher]
        FuseLogger.log(FuseLogLevel.WARNING, "[$tag, $dispatcher] coroutine exception: $exception", exception)
    }
}
