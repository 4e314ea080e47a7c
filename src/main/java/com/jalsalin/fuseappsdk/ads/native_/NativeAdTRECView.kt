/*
 * Native ad view that reuses all of the default view's binding logic and only swaps in the TREC
 * template layout, adding no code.
 */
package com.jalsalin.fuseappsdk.ads.native_

import android.content.Context
import android.util.AttributeSet
import com.jalsalin.fuseappsdk.R

class NativeAdTRECView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
): NativeAdDefaultView(context = context,
        attributeSet = attributeSet,
        defStyle = defStyle,
        defStyleRes = 0,
        layoutId = R.layout.view_native_trec_template)
