/*
 * Measures graphs to take the full offered width and a height of half that width unless the parent
 * fixes the height; the measuring is final, so subclasses cannot override it.
 */
package au.com.alnelin.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import au.com.alnelin.R

abstract class BaseGraphView(context: Context, attrs: AttributeSet?): View(context, attrs) {

    val tickHeight = resources.getDimensionPixelSize(R.dimen.graph_tick_height)

    companion object

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        // Height defaults to half the width
        val desiredHeight = Math.round(widthSpecSize * 0.5f)
        // For example, a width of 600 gives 300; an AT_MOST limit of 200 yields 200, EXACTLY keeps
        // its size and UNSPECIFIED yields 300.
        when(heightSpecMode) {
            MeasureSpec.EXACTLY -> Unit
            MeasureSpec.AT_MOST -> heightSpecSize = desiredHeight.coerceAtMost(heightSpecSize)
            else -> heightSpecSize = desiredHeight
        }

        super.setMeasuredDimension(widthSpecSize, heightSpecSize)
    }
}
