/*
 * Callback bound to a TextAnnotatedStringNode that handles three text requests, chosen by kind.
 * Kind 0 rebuilds a measured TextLayoutResult with a restyled input, adds it to the given list and
 * reports whether it did so. Kind 1 stores substitute text, either updating the existing
 * substitution's layout cache in place or creating a new substitution with a new cache. Any other
 * kind toggles whether the substitution is shown. Kinds 1 and 2 end with the same three follow-up
 * calls on the node.
 */
package unnamed

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

import kotlin.jvm.functions.Function1

class TextNodeAction(val target: TextAnnotatedStringNode, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any {
        return target.run {
            when (kind) {
                0 -> {
                    val results = input as MutableList<TextLayoutResult>
                    var layoutResult: TextLayoutResult? = null
                    // If nothing has been measured, the list is left unchanged and false is
                    // returned.
                    val measured = H2().o
                    if (measured != null) {
                        val previousInput = measured.a
                        // Same layout input, restyled with the override color if one is set
                        val colorProducer: ColorProducer? = z
                        val newInput =
                            TextLayoutInput(
                                previousInput.a,
                                TextStyle.f(
                                    p,
                                    if (colorProducer != null) colorProducer.a() else Color.j,
                                    0L, null, 0L, 0, 0L, 16777214,
                                ),
                                previousInput.c,
                                previousInput.d,
                                previousInput.e,
                                previousInput.f,
                                previousInput.g,
                                previousInput.h,
                                previousInput.i,
                                previousInput.j,
                            )
                        // The other two arguments are taken straight from the measured result, so
                        // no layout pass runs here.
                        layoutResult = TextLayoutResult(newInput, measured.b, measured.c)
                        results.add(layoutResult)
                    }
                    layoutResult != null
                }

                1 -> {
                    val text = input as AnnotatedString
                    val substitution = F
                    val placeholders = emptyList<Nothing>()
                    if (substitution != null) {
                        // If the text equals the stored one, the cache is not touched, but the
                        // follow-up calls below still run and true is returned.
                        if (text != substitution.b) {
                            substitution.b = text
                            val layoutCache = substitution.d
                            // Without a cache, only the stored text changes.
                            if (layoutCache != null) {
                                val style: TextStyle = p
                                val fontFamilyResolver: FontFamily.Resolver = q
                                val overflow = s
                                val softWrap = t
                                val maxLines = u
                                val minLines = v
                                val autoSize: TextAutoSize? = A
                                // Point the cache at the new text and drop what was computed for the old one
                                layoutCache.a = text
                                layoutCache.f(style)
                                layoutCache.b = fontFamilyResolver
                                layoutCache.c = overflow
                                layoutCache.d = softWrap
                                layoutCache.e = maxLines
                                layoutCache.f = minLines
                                // On this path the placeholders are always replaced with an empty
                                // list.
                                layoutCache.g = placeholders
                                layoutCache.h = autoSize
                                // This shifts the existing bits left by two and sets bit 1, so 0b1
                                // becomes 0b110.
                                layoutCache.s = layoutCache.s shl 2 or 2L
                                layoutCache.m = null
                                layoutCache.o = null
                                layoutCache.q = -1
                                layoutCache.p = -1
                                layoutCache.r = null
                            }
                        }
                    } else {
                        // On the first call, a new cache is built from the same style fields that
                        // the update path copies, so after kind 1 a substitution is always set.
                        val newSubstitution = TextAnnotatedStringNode.TextSubstitutionValue(o, text)
                        val layoutCache = MultiParagraphLayoutCache(text, p, q, s, t, u, v, placeholders, A)
                        layoutCache.d(H2().k)
                        newSubstitution.d = layoutCache
                        F = newSubstitution
                    }
                    // These calls are reached on both the update path and the creation path.
                    DelegatableNodeKt.g(this).W()
                    DelegatableNodeKt.g(this).V()
                    DrawModifierNodeKt.a(this)
                    true
                }

                else -> {
                    val showSubstitution = input as Boolean
                    val substitution = F
                    // Without a substitution, nothing is toggled and false is returned.
                    if (substitution == null) {
                        false
                    } else {
                        // B, when set, receives the substitution before the flag changes. F is
                        // read again afterwards, so if that call clears it, the flag is not
                        // written.
                        B?.invoke(substitution)
                        F?.c = showSubstitution
                        DelegatableNodeKt.g(this).W()
                        DelegatableNodeKt.g(this).V()
                        DrawModifierNodeKt.a(this)
                        true
                    }
                }
            }
        }
    }
}
