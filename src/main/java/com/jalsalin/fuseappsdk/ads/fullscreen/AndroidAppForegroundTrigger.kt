/*
 * Turns AndroidX lifecycle callbacks into foreground notifications: once registered as an
 * observer, each ON_START event is fanned out to the listeners inherited from the shared
 * AppForegroundTrigger base.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.ui.AppForegroundTrigger

internal class AndroidAppForegroundTrigger(dispatchers: DefaultCoroutineDispatchers) :
    AppForegroundTrigger(dispatchers),
    LifecycleEventObserver {
    internal var lifecycleOwner: LifecycleOwner? = null

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            // Only ON_START counts; every other event, including ON_RESUME, is ignored.
            Lifecycle.Event.ON_START -> listeners.forEach { it.onForeground() }
            else -> {}
        }
    }
}
