/*
 * Guards an insertion-ordered set with a coroutine mutex, so callers suspend rather than block
 * while another holds the lock; reads return copies or plain values, never the live set.
 */
package com.jalsalin.mobile.shared.utils

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ConcurrentSet<T> {
    private val items = linkedSetOf<T>()
    private val mutex = Mutex()

    suspend fun add(value: T): Boolean =
        mutex.withLock { items.add(value) }

    suspend fun clear() =
        mutex.withLock { items.clear() }

    suspend fun remove(value: T): Boolean =
        mutex.withLock { items.remove(value) }

    /**
     * Copies in insertion order, so later changes never alter the returned list.
     */
    suspend fun snapshot(): List<T> =
        mutex.withLock { items.toList() }

    suspend fun contains(value: T): Boolean =
        mutex.withLock { value in items }

    suspend fun size(): Int =
        mutex.withLock { items.size }

    // Iterates over a copy so the lock is not held while the action runs.
    suspend fun safeForEach(action: (T) -> Unit) {
        snapshot().forEach(action)
    }
}
