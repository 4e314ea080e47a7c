package com.jalsalin.mobile.shared.config.models

/**
 * Prebid settings read from the publication [FuseConfig].
 */
data class FusePrebidConfig(val url: String, val accountId: String, val sizes: Map<*,*>,
                            val fullscreen: Map<*,*>)
