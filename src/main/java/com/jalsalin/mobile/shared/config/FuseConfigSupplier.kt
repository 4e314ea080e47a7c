package com.jalsalin.mobile.shared.config

/**
 * Implemented by types which would enable a consumer to supply a [FuseConfig] to listeners
 */
interface FuseConfigSupplier {
    fun addConfigListener(listener: ConfigListener)

    fun removeConfigListener(listener: ConfigListener)
}
