/*
 * Lets a text node keep a substituted text beside its normal one, with one instance per callback
 * kind reading and writing the node's substitution value A and its layout cache. Kind 1 must run
 * before the toggle kind does anything, because the toggle returns false while A is null. Kind 1
 * and the toggle both end with the same three calls on the node.
 */
package unnamed

import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

/**
 * Text substitution callbacks of a [TextStringSimpleNode]: kind 0 adds the current
 * layout result to a list, kind 1 sets the substituted text, any other kind
 * toggles whether the substitution is shown.
 */
class TextSubstitutionFunction(
    val node: TextStringSimpleNode,
    val callbackKind: Int
) : (Any?) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Boolean {
        when (callbackKind) {
            0 -> {
                val results = it as MutableList<TextLayoutResult>
                val cache = node.G2()
                val overrideColor = node.v
                // The style is node.p with its color replaced by node.v's a() when v is set, and
                // by Color.j otherwise.
                val style = TextStyle.f(node.p, if (overrideColor != null) overrideColor.a() else Color.j, 0L, null, 0L, 0, 0L, 16777214)
                val layoutDirection = cache.o
                var didSubstitute: TextLayoutResult? = null
                // A result is produced only when the cache's o, i, j and n are all non-null;
                // otherwise nothing is added and false is returned.
                if (layoutDirection != null) {
                    val density = cache.i
                    if (density != null) {
                        val string = AnnotatedString(cache.a)
                        if (cache.j != null && cache.n != null) {
                            // Bits 2 to 32 of cache.p are cleared and the rest are kept, so
                            // 0x200000005 becomes 0x200000001.
                            val constraints = cache.p and 0x1fffffffcL.inv()
                            val input = TextLayoutInput(
                                string,
                                style,
                                emptyList(),
                                cache.f,
                                cache.e,
                                cache.d,
                                density,
                                layoutDirection,
                                cache.c,
                                constraints
                            )
                            // The paragraph is measured afresh from the plain string and the style
                            // built above, not taken from the cache.
                            val intrinsics = MultiParagraphIntrinsics(string, style, emptyList(), density, cache.c)
                            val paragraph = MultiParagraph(intrinsics, constraints, cache.f, cache.d)
                            didSubstitute = TextLayoutResult(input, paragraph, cache.l)
                        }
                    }
                }

                if (didSubstitute != null) {
                    results.add(didSubstitute)
                }

                return didSubstitute != null
            }
            1 -> {
                val string = (it as AnnotatedString).text
                val substitution = node.A
                if (substitution != null) {
                    // Equal text leaves the existing cache untouched. Only changed text is stored
                    // in b and passed, with the node's p to u, to the cache's e.
                    if (string != substitution.b) {
                        substitution.b = string
                        substitution.d?.e(
                            string,
                            node.p,
                            node.q,
                            node.r,
                            node.s,
                            node.t,
                            node.u
                        )
                    }
                } else {
                    // The first substitution creates the value from node.o and the text. Its new
                    // cache is seeded through c with the main cache's i, which kind 0 treats as
                    // density.
                    node.A = TextStringSimpleNode.TextSubstitutionValue(
                        node.o,
                        string
                    ).apply {
                        d = ParagraphLayoutCache(
                            string,
                            node.p,
                            node.q,
                            node.r,
                            node.s,
                            node.t,
                            node.u
                        ).apply { c(node.G2().i) }
                    }
                }
                // These three calls on the node follow every successful change, both here and in
                // the toggle branch.
                DelegatableNodeKt.g(node).W()
                DelegatableNodeKt.g(node).V()
                DrawModifierNodeKt.a(node)
                return true
            }
            else -> {
                val forceSizeChangeRef = it as Boolean
                val substitution = node.A
                if (substitution == null) {
                    // Without an existing substitution there is nothing to toggle, so false is
                    // returned and no calls are made.
                    return false
                }

                substitution.c = forceSizeChangeRef
                DelegatableNodeKt.g(node).W()
                DelegatableNodeKt.g(node).V()
                DrawModifierNodeKt.a(node)
                return true
            }
        }
    }
}
