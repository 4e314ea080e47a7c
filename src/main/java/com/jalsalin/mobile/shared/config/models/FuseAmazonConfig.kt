package com.jalsalin.mobile.shared.config.models

/**
 * Amazon settings read from the publication [FuseConfig].
 */
data class FuseAmazonConfig(val appKey: String, val sizes: Map<*, *>, val fullscreen: Map<*, *>)
