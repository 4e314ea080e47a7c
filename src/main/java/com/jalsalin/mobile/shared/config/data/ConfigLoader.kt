package com.jalsalin.mobile.shared.config.data

/**
 * Loads an [FuseAppConfig] from a remote or local source
 */
internal interface ConfigLoader {
}
