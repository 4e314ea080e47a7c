/*
 * Cache settings: size and expiry duration, each may be null.
 */
package com.jalsalin.mobile.shared.config.models

import kotlin.time.Duration

data class FuseCacheConfig(val size: Int?,
val expiryDuration: Duration?)
