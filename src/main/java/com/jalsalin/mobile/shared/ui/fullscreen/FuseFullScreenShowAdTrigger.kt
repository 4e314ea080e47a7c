/*
 * Base for triggers that ask listeners to show a full-screen ad. A main-dispatcher supervisor
 * scope is handed to the listener set. The timeout passed to listeners may be null.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

abstract class FuseFullScreenShowAdTrigger<A : Any>(di: DefaultCoroutineDispatchers) {

    interface Listener {

        fun onShowRequested(timeout: Long?)
    }

    val scope = CoroutineScope(SupervisorJob() + di.main + DefaultCoroutineHandler(this::class.simpleName))
    val listeners = ScopedConcurrentSet<Listener>(scope)
}
