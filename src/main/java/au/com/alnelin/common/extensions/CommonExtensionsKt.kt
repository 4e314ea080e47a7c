/*
 * Null-coalescing helpers that turn a missing number or flag into zero or false.
 */
package au.com.alnelin.common.extensions

fun Int?.intOrZero() = this ?: 0

fun Boolean?.booleanOrFalse() = this ?: false

fun Long?.longOrZero() = this ?: 0L

fun Float?.floatOrZero() = this ?: 0f

fun Double?.doubleOrZero() = this ?: 0.0
