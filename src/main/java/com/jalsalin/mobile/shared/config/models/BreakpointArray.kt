/*
 * Pairs a minimum width with its sizes; describe prints them as "minWidth = [s1, s2]".
 */
package com.jalsalin.mobile.shared.config.models

data class BreakpointArray(val minWidth: UInt, val sizes: List<FuseSize>) {
    fun describe() = "$minWidth = ${sizes.joinToString(", ", "[", "]") { it.toString() }}"
}
