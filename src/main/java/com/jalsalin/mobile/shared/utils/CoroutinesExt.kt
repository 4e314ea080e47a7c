/*
 * Launches jobs that run an action once a clock instant arrives, or collect a flow inside a given
 * scope.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.jalsalin.mobile.shared.utils

import kotlin.time.Clock
import kotlin.time.Instant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun CoroutineScope.scheduleAt(
    clock: Clock,
    instant: Instant,
    action: () -> Unit
): Job {
    // Measured once at call time, so a past or current instant gives no delay and the action runs
    // as soon as the job starts.
    val delayMillis = instant.toEpochMilliseconds() - clock.now().toEpochMilliseconds()

    return launch {
        if (delayMillis > 0) delay(delayMillis)
        action()
    }
}

fun <T> Flow<T>.collectIn(
    scope: CoroutineScope,
    action: suspend (T) -> Unit
): Job = scope.launch {
    collect { action(it) }
}
