/*
 * A text span that replaces the paint's typeface. Setting it for both measuring and drawing keeps
 * the laid-out width in step with the glyphs that are drawn.
 */
package au.com.alnelin.uilibrary.widgets

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.apply {
            typeface = this@CustomTypefaceSpan.typeface
        }
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.apply {
            typeface = this@CustomTypefaceSpan.typeface
        }
    }

    companion object
}
