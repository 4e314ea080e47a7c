/*
 * Base for foreground triggers, holding a concurrent set of listeners tied to a main-dispatcher
 * scope. The SupervisorJob keeps one failed child from cancelling the others, and the handler is
 * named after the runtime subclass.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

public abstract class AppForegroundTrigger(
    dispatchers: DefaultCoroutineDispatchers,
) {

    internal val listeners: ScopedConcurrentSet<Listener> = run {
        val job = SupervisorJob()
        val scope = CoroutineScope(
            job + dispatchers.main + DefaultCoroutineHandler(this::class.simpleName)
        )
        ScopedConcurrentSet(scope)
    }

    internal interface Listener {
        fun onForeground()
    }
}
