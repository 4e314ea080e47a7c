/*
 * Single factory method that hands out a ViewDidAppearSupplier.
 */
package com.jalsalin.mobile.shared.ui.banner

interface ViewDidAppearSupplierFactory {
    fun createSupplier(): ViewDidAppearSupplier
}
