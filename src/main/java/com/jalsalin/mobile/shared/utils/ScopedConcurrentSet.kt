package com.jalsalin.mobile.shared.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A [ConcurrentSet] whose operations run as coroutines in [scope], so callers on any thread never
 * block; operations run in the order they were called when the scope's dispatcher is serial.
 */
class ScopedConcurrentSet<T>(private val scope: CoroutineScope) {
    private val items = ConcurrentSet<T>()

    /** [onAdded] runs after the value is in the set. */
    fun add(value: T, onAdded: (() -> Unit)? = null) {
        scope.launch {
            items.add(value)
            onAdded?.invoke()
        }
    }

    fun remove(value: T) {
        scope.launch { items.remove(value) }
    }

    fun clear() {
        scope.launch { items.clear() }
    }

    fun forEach(action: (T) -> Unit) {
        scope.launch { items.safeForEach(action) }
    }

    fun notifyEach(action: (T) -> Unit) = forEach(action)

    fun dispatch(action: T.() -> Unit) {
        scope.launch { items.safeForEach { it.action() } }
    }
}
