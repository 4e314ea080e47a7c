/*
 * Holds the config version, publication id and account code, defaulting to zero or null.
 */
package com.jalsalin.fuseappsdk.utils

data class DebugVersionInfo(
    val configVersion: Long = 0,
    val configPublicationId: Int = 0,
    val accountCode: String? = null
)
