/*
 * Runs an action at most once per flag: only the caller whose compare-and-set flips false to true
 * invokes it.
 */
package com.jalsalin.mobile.shared.utils

import kotlin.concurrent.atomics.AtomicBoolean
import kotlin.concurrent.atomics.ExperimentalAtomicApi

@Suppress("NOTHING_TO_INLINE")
@OptIn(ExperimentalAtomicApi::class)
@PublishedApi
internal inline fun AtomicBoolean.evaluateOnce(action: () -> Unit) {
    if (compareAndSet(expectedValue = false, newValue = true)) action.invoke()
}
