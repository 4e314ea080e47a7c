/*
 * Clock implementation that returns the current system time from Clock.System.
 */
package com.jalsalin.mobile.shared

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
class SystemClock : Clock {
    override fun now(): Instant = Clock.System.now()
}
