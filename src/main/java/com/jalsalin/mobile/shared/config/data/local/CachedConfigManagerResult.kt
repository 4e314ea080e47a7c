package com.jalsalin.mobile.shared.config.data.local

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig

/**
 * What reading the cached config file gave.
 */
sealed interface CachedConfigManagerResult {
    data class Success(val config: FuseAppConfig) : CachedConfigManagerResult
    data object PathDoesNotExist : CachedConfigManagerResult
    data object FileDoesNotExist : CachedConfigManagerResult
    data object FileHasNoContent : CachedConfigManagerResult
    data object FileParseFailed : CachedConfigManagerResult
}
