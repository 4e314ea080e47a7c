/*
 * Native ad view that reuses all of the default view's binding logic and only swaps in the MREC
 * two-column template layout.
 */
package com.jalsalin.fuseappsdk.ads.native_

import android.content.Context
import android.util.AttributeSet
import com.jalsalin.fuseappsdk.R

class NativeAdMRECTwoColumnView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0
) : NativeAdDefaultView(
  context = context,
  attributeSet = attributeSet,
  defStyle = defStyle,
  defStyleRes = 0,
  layoutId = R.layout.view_native_mrec_2column_template
)
