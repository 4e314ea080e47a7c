/*
 * Divides a pixel count by the system display density and rounds up, so 100 at density 2.625 gives
 * 39.
 */
package com.jalsalin.fuseappsdk.utils

import android.content.res.Resources
import kotlin.math.ceil

internal val Int.dp: Int
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        return ceil(toFloat() / scale).toInt()
    }
