/*
 * Creates view-appearance suppliers; each call returns a new supplier that shares the same weak
 * view reference and dispatchers.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.view.View
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.ui.banner.ViewDidAppearSupplierFactory
import java.lang.ref.WeakReference

class AndroidViewDidAppearSupplierFactory(
    private val viewRef: WeakReference<View>,
    private val dispatchers: DefaultCoroutineDispatchers
) : ViewDidAppearSupplierFactory {

    override fun createSupplier(): AndroidViewDidAppearSupplier {
        return AndroidViewDidAppearSupplier(viewRef, dispatchers)
    }
}
