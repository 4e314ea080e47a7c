/*
 * Shared widget helpers: two lists of location type ids, and createMarginParams, which builds
 * full-width, wrap-height LinearLayout params with one margin on chosen sides.
 */
@file:JvmName("CommonKt")

package au.com.alnelin.customweatheralert.ui.widgets

import android.content.Context
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import au.com.alnelin.customweatheralert.R

/** Location type ids that have tides. */
@JvmField
val tidesTypeIds = arrayOf(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 19)
/** Location type ids that have swell. */
@JvmField
val swellTypeIds = arrayOf(2, 5, 6, 7, 8, 9, 10, 11, 12, 13, 24, 25)

/**
 * The margin comes from one dimen resource in pixels and is applied to each side whose flag is
 * true. Sides left false keep zero margin, e.g. addBottomMargin = false with d1 sets only left,
 * right and top.
 */
fun createMarginParams(
        context: Context,
        addLeftMargin: Boolean = true,
        addRightMargin: Boolean = true,
        addTopMargin: Boolean = true,
        addBottomMargin: Boolean = true,
        @DimenRes marginDimen: Int = R.dimen.d1
): LinearLayout.LayoutParams {
    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    val margin = context.resources.getDimensionPixelSize(marginDimen)
    if (addLeftMargin) layoutParams.leftMargin = margin
    if (addRightMargin) layoutParams.rightMargin = margin
    if (addTopMargin) layoutParams.topMargin = margin
    if (addBottomMargin) layoutParams.bottomMargin = margin
    return layoutParams
}
