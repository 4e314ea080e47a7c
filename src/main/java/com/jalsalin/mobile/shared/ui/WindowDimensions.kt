/*
 * Holds unsigned window dimensions, formatted as width, then x, then height.
 */
package com.jalsalin.mobile.shared.ui

data class WindowDimensions(val width: UInt, val height: UInt) {
    fun formatSize(): String {
        return "${width}x${height}"
    }
}
