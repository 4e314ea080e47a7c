/*
 * Models an ad height limit as either unbounded or a fixed size, and answers whether a given
 * height fits within it.
 */
package com.jalsalin.mobile.shared.ui.banner

sealed class FuseAdViewDimension {
    data object Unrestricted : FuseAdViewDimension() {
        override fun fitsWithin(height: UInt): Boolean = true
    }

    data class Fixed(val size: UInt) : FuseAdViewDimension() {
        /**
         * The bound is inclusive: Fixed(50u) accepts 50u but rejects 51u.
         */
        override fun fitsWithin(height: UInt): Boolean = height <= size

        override fun toString(): String = size.toString()
    }

    abstract fun fitsWithin(height: UInt): Boolean
}
