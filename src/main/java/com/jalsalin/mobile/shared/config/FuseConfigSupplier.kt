package com.jalsalin.mobile.shared.config

/**
 * Marker interface for types which would enable a consumer to supply a [FuseConfig]
 */
internal interface FuseConfigSupplier
