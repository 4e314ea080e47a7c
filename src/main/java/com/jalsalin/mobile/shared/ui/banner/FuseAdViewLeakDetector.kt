/*
 * Tracks when the ad view appears on screen and reports load timing for inspection. Construction
 * registers this object with the appear supplier and starts it. Each onViewDidAppear stamps the
 * current epoch milliseconds as requestTime, passes it with any loadedTime to every listener, and
 * emits an Appeared event. getInfoSections exposes the difference between the two times as a
 * Viewability section.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal class FuseAdViewLeakDetector(
    dispatchers: DefaultCoroutineDispatchers,
    internal val appearSupplier: ViewDidAppearSupplier,
    private val eventProducer: FuseEventProducer,
) : ViewDidAppearSupplier.Listener, FuseAdViewInspector.InfoProvider {
    interface Listener {
        fun onLoadDelay(requestTime: Long, loadedTime: Long)
    }

    internal val scope = CoroutineScope(
        SupervisorJob()
                + dispatchers.main
                + DefaultCoroutineHandler(FuseAdViewLeakDetector::class.simpleName)
    )

    private var requestTime: Long? = null
    internal var loadedTime: Long? = null
    internal val callbacks = ScopedConcurrentSet<Listener>(scope)

    @OptIn(ExperimentalTime::class)
    override fun onViewDidAppear() {
        val now = Clock.System.now().toEpochMilliseconds()
        // Listeners are called only when the timestamp differs from the previous one and
        // loadedTime is set, while the Appeared event is emitted on every call.
        if (requestTime != now) {
            requestTime = now
            callbacks.forEach { listener ->
                loadedTime?.let { listener.onLoadDelay(requestTime!!, it) }
            }
        }
        eventProducer.emit { FuseEvent.Appeared(it) }
    }

    override fun getInfoSections(): List<FuseAdViewInspector.InfoProvider.Section> {
        return listOf(
            FuseAdViewInspector.InfoProvider.Section(
                "Viewability", mutableMapOf<String, String>().apply {
                    if (requestTime != null && loadedTime != null)
                        // Negative gaps clamp to zero: loaded 1000 with requested 1200 gives "0
                        // ms", and loaded 1500 with requested 1200 gives "300 ms".
                        put("Load Delay", "${(loadedTime!! - requestTime!!).coerceAtLeast(0).toULong()} ms")
                }
            )
        )
    }

    init {
        appearSupplier.setListener(this)
        appearSupplier.start()
    }
}
