/*
 * Turns a display event followed by an on-screen appearance into a single impression callback. A
 * coroutine on the io dispatcher collects producer events. A Displayed event sets the displayed
 * flag and starts the appear supplier, which in turn calls onViewDidAppear. That method notifies
 * every listener once, guarded by the appeared flag.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class FuseAdViewImpressionSupplier(
    dispatchers: DefaultCoroutineDispatchers,
    internal val appearSupplier: ViewDidAppearSupplier,
    producer: FuseEventProducer,
) : ViewDidAppearSupplier.Listener {

    interface Listener {
        fun onImpression()
    }

    internal val scope = CoroutineScope(
        SupervisorJob()
                + dispatchers.main
                + DefaultCoroutineHandler(FuseAdViewImpressionSupplier::class.simpleName)
    )

    private var appeared: Boolean = false
    private var displayed: Boolean = false
    internal val listeners = ScopedConcurrentSet<Listener>(scope)

    /**
     * Fires onImpression on the first appearance after the ad was displayed.
     */
    override fun onViewDidAppear() {
        if (!displayed || appeared) return
        // The flag is set before notifying, so a repeated appearance never produces a second
        // impression, and nothing here clears it.
        appeared = true
        listeners.forEach { it.onImpression() }
    }

    internal val eventScope = CoroutineScope(
        SupervisorJob()
                + dispatchers.io
                + DefaultCoroutineHandler(FuseAdViewImpressionSupplier::class.simpleName)
    )

    /**
     * Initializers run in declaration order, so this registration happens before eventJob starts
     * collecting, and before any Displayed event can call start.
     */
    init {
        appearSupplier.setListener(this)
    }

    internal var eventJob: Job = eventScope.launch {
        producer.events.collect { event ->
            when (event) {
                is FuseEvent.Displayed -> {
                    displayed = true
                    appearSupplier.start()
                }
                else -> {}
            }
        }
    }
}
