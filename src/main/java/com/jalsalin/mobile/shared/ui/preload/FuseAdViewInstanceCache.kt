/*
 * Keeps a bounded, time-limited list of ad view instances behind a coroutine mutex, so concurrent
 * callers see consistent contents. saveInstance calls its factory only while there is room and
 * skips instances already held. findInstance returns the first instance a Matcher accepts,
 * optionally removing it, but returns null once the instance has outlived the TTL or its request
 * failed. purgeExpired drops stale entries, and clearCache drops all of them. Each successful
 * change is logged verbosely with the current contents.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.FuseAdRequestState
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration

class FuseAdViewInstanceCache<V, I : FuseBaseAdViewInstance<V>?>(
    maxSize: Int?,
    ttl: Duration?
) {

    companion object {
        const val START_INDEX = 0
        val DEFAULT_TTL = 1.toDuration(DurationUnit.HOURS)
    }

    interface Matcher<V, I : FuseBaseAdViewInstance<V>?> {
        fun matches(instance: FuseBaseAdViewInstance<V>): Boolean
    }

    /**
     * A null maxSize falls back to 20 entries, and a null ttl falls back to DEFAULT_TTL of one
     * hour.
     */
    private val maxSize = maxSize ?: 20
    private val ttl = ttl ?: DEFAULT_TTL
    private val clock: Clock = Clock.System
    private val mutex = Mutex()
    private val items = ArrayList<CacheItem<V, I>>()

    // Returns null when the matching instance has expired or its request ended in an error.
    suspend fun findInstance(
        matcher: Matcher<V, I>,
        remove: Boolean
    ): FuseBaseAdViewInstance<V>? = mutex.withLock {
        val item = items.find { matcher.matches(it.instance) } ?: return@withLock null
        val instance = item.instance
        if (remove) {
            items.remove(item)
            FuseLogger.log(FuseLogLevel.VERBOSE, "[Preload cache] Removed ${instance.instanceId}", null)
            FuseLogger.log(FuseLogLevel.VERBOSE, "[Preload cache] ${this.describe()}", null)
        }
        // Expiry is checked only after any removal, so with remove=true an expired or failed
        // instance is still taken out even though null is returned; for example, an item saved 61
        // minutes ago under a one-hour ttl gives null.
        val isExpired = clock.now() - item.timestamp > ttl
        return@withLock if (isExpired || (instance.state as? FuseAdRequestState.Error<*>)?.error != null) {
            null
        } else {
            instance
        }
    }

    /**
     * Takes no lock, so the locked methods can call it; a kotlinx Mutex is not reentrant.
     */
    fun describe(): String {
        val values = items
            .joinToString(", ") { it.instance.instanceId }

        return "<$values>"
    }

    suspend fun purgeExpired() {
        mutex.withLock {
            if (items.removeAll { clock.now() - it.timestamp > ttl }) {
                FuseLogger.log(FuseLogLevel.VERBOSE, "[Preload cache] Purged expired items", null)
                FuseLogger.log(FuseLogLevel.VERBOSE, "[Preload cache] ${this.describe()}", null)
            }
        }
    }

    suspend fun clearCache() {
        mutex.withLock {
            items.clear()
            FuseLogger.log(FuseLogLevel.VERBOSE, "[Preload cache] Cleared all items", null)
        }
    }

    suspend fun saveInstance(factory: () -> FuseBaseAdViewInstance<V>?): Boolean =
        mutex.withLock {
            // A full cache returns false without calling the factory, and a null from the factory
            // also returns false.
            val instance = (if (items.size < maxSize) factory() else null) ?: return@withLock false
            if (items.any { it.instance == instance }) {
                return@withLock false
            }
            CacheItem<V, I>(clock.now(), instance).also {
                items.add(it)
                FuseLogger.log(FuseLogLevel.VERBOSE, "[Preload cache] Added ${instance.instanceId}", null)
                FuseLogger.log(FuseLogLevel.VERBOSE, "[Preload cache] ${this.describe()}", null)
            }
            true
        }

    data class CacheItem<V, I : FuseBaseAdViewInstance<V>?>(
        val timestamp: Instant,
        val instance: FuseBaseAdViewInstance<V>
    )
}
