package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import com.jalsalin.mobile.shared.ui.WindowDimensions
import com.jalsalin.mobile.shared.ui.banner.WindowDimensionsSupplier

/**
 * The window size of the context's display, in dp.
 */
class AndroidWindowDimensionsSupplier(private val context: Context) : WindowDimensionsSupplier {
    fun windowDimensions(): WindowDimensions = context.resources.displayMetrics.let {
        WindowDimensions((it.widthPixels / it.density).toUInt(), (it.heightPixels / it.density).toUInt())
    }
}
