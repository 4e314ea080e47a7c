/*
 * Identifies an event source by its code and optional instance id. Equality and the hash use both
 * fields, and toString always reports debugInfo as null.
 */
package com.jalsalin.mobile.shared.ui.events

class FuseEventContext internal constructor(
    val code: String,
    val instanceId: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuseEventContext) return false
        if (code != other.code) return false
        if (instanceId != other.instanceId) return false
        return true
    }

    override fun hashCode(): Int = (31 * code.hashCode() + (instanceId?.hashCode() ?: 0)) * 31

    override fun toString(): String {
        return "FuseEventContext(code=$code, instanceId=$instanceId, debugInfo=null)"
    }
}
