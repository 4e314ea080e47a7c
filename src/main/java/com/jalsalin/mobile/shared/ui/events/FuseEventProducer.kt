/*
 * Builds events on a background supervisor scope and publishes them on a shared flow that replays
 * the last `replay` events to new collectors. `emit` only acts once `contextProvider` is set: it
 * launches a coroutine, asks the provider for a context, builds the event from it, logs it, then
 * emits it. `sendEvent` skips the context and the logging and emits straight to the same flow.
 */
package com.jalsalin.mobile.shared.ui.events

import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FuseEventProducer(
    di: CoroutineDispatchers,
    replay: Int
) : FuseEventEmitter {

    internal val scope = CoroutineScope(SupervisorJob() + di.default + DefaultCoroutineHandler(FuseEventProducer::class.simpleName))
    private val _events = MutableSharedFlow<FuseEvent>(
        replay = replay
    )
    val events = _events.asSharedFlow()

    var contextProvider: FuseEventContextProvider? = null

    internal suspend fun sendEvent(event: FuseEvent) = _events.emit(event)

    override fun emit(block: (FuseEventContext) -> FuseEvent) {
        // With no provider set, `block` is never run and the event is dropped, not queued.
        val context = contextProvider ?: return
        scope.launch {
            val fuseEventContext = context.getEventContext()
            val event = block(fuseEventContext)
            // Events without a level count as DEBUG. A level above DEBUG that passes `minLevel`
            // logs its message at that level. The formatted line is also logged, but only when
            // `minLevel` admits DEBUG.
            val level = event.level ?: FuseLogLevel.DEBUG
            if (level >= FuseLogger.minLevel) {
                if (level > FuseLogLevel.DEBUG) {
                    FuseLogger.log(level, event.message.toString(), null)
                }

                if (FuseLogLevel.DEBUG >= FuseLogger.minLevel) {
                    FuseLogger.log(FuseLogLevel.DEBUG, event.formatForLog(), null)
                }
            }
            // The event is published even when logging filtered it out. Any suspension in `emit`
            // happens inside the launched coroutine, not in the caller.
            _events.emit(event)
        }
    }
}
