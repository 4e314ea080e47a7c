/*
 * One function object with two behaviours, chosen by type; the secondary constructors fix the type
 * and pack their arguments into the shared fields. Type 0 draws the content, then draws the bitmap
 * held in a Ref at a rect's offset through a colour filter. Type 1 is called once per paragraph.
 * It writes boxes for a packed text range into a shared FloatArray, four floats per box, and
 * shifts them by an offset built up from earlier paragraphs. The Refs carry the next free index
 * and the running offset between calls, so paragraphs must be passed in order.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextRangeKt

import java.io.Serializable

import kotlin.jvm.internal.Ref

class DrawRangeLambda private constructor(
    private val type: Int,
    private val packedValue: Long,
    private val target: Any,
    private val ref: Serializable,
    private val extra: Any
) : (Any?) -> Any? {
    /**
     * Type 1: range is the packed text range, rects receives the boxes, rangeIndex is the next
     * free slot in rects, and lineOffset is the running shift.
     */
    constructor(range: Long, rects: FloatArray, rangeIndex: Ref.IntRef, lineOffset: Ref.FloatRef) : this(1, range, rects, rangeIndex, lineOffset)

    /**
     * Type 0: packedValue holds size, which is passed unchanged to the bitmap draw call.
     */
    constructor(rect: Rect, bitmapRef: Ref.ObjectRef<*>, size: Long, colorFilter: BlendModeColorFilter) : this(0, size, rect, bitmapRef, colorFilter)

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val rect = target as Rect
                val bitmapRef = ref as Ref.ObjectRef<*>
                val colorFilter = extra as ColorFilter
                val drawScope = p1 as ContentDrawScope
                drawScope.drawContent()
                val left = rect.a
                val top = rect.b
                // The canvas is translated by rect.a and rect.b only for the bitmap draw. The
                // finally block undoes it so the content transform is restored even if drawing
                // throws.
                drawScope.S1().a.g(left, top)
                try {
                    // The bitmap is read from the Ref at draw time, so a later change to its
                    // element is what gets drawn.
                    DrawScope.d0(drawScope, bitmapRef.element as ImageBitmap, 0L, packedValue, 0L, 0L, 0.0f, null, colorFilter, 0, 0, 890)
                } finally {
                    drawScope.S1().a.g(-left, -top)
                }
                return Unit
            }
            else -> {
                val rects = target as FloatArray
                val rangeIndex = ref as Ref.IntRef
                val lineOffset = extra as Ref.FloatRef
                val paragraph = p1 as ParagraphInfo
                val paragraphStart = paragraph.b
                val androidParagraph = paragraph.a
                val paragraphEnd = paragraph.c
                val range = packedValue
                // Clamps the range to this paragraph. The start is the larger of paragraph.b and
                // TextRange.g(range), and the end is the smaller of paragraph.c and
                // TextRange.f(range). For example, range 5..20 on paragraph 10..30 gives 10..20.
                val visibleStart = if (paragraphStart > TextRange.g(range)) paragraph.b else TextRange.g(range)
                val visibleEnd = if (paragraphEnd >= TextRange.f(range)) TextRange.f(range) else paragraphEnd
                // paragraph.d maps both clamped ends before they are packed into a TextRange for
                // this paragraph.
                val textRange = TextRangeKt.a(paragraph.d(visibleStart), paragraph.d(visibleEnd))
                val boxStart = rangeIndex.element
                // Boxes are written into rects starting at boxStart, after those of earlier
                // paragraphs.
                androidParagraph.d.a(rects, TextRange.g(textRange), TextRange.f(textRange), boxStart)
                // Each unit of TextRange.e takes four floats. For example, a length of 3 starting
                // at index 8 ends at index 20.
                val rangeEndIndex = TextRange.e(textRange) * 4 + rangeIndex.element
                var i = rangeIndex.element
                // Adds lineOffset to the second and fourth float of each new box, so boxes from
                // this paragraph line up after those of earlier ones.
                while (i < rangeEndIndex) {
                    val boxI = rects[i + 1] + lineOffset.element
                    rects[i + 1] = boxI
                    rects[i + 3] += lineOffset.element
                    i += 4
                }
                // Advancing the Refs here is what lets the next paragraph append rather than
                // overwrite. lineOffset grows by androidParagraph.c().
                rangeIndex.element = rangeEndIndex
                lineOffset.element += androidParagraph.c()
                return Unit
            }
        }
    }
}
