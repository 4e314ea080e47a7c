/*
 * Nullable lists match if both are null, or they have equal size and equal element sets.
 */
package com.jalsalin.mobile.shared.utils

internal fun <T : Any> List<T>?.sameSizeAndFirstEqual(other: List<T>?): Boolean {
    return when {
        this == null && other == null -> true
        this == null || other == null -> false
        else -> size == other.size && toSet() == other.toSet()
    }
}
