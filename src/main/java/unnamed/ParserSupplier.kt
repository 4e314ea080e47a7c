/*
 * Defers a call on the same parser, helper and flag until the supplier is invoked. Kind 0 calls
 * Fl.b, any other kind calls Fl.a, and the result is returned unchanged.
 */
package unnamed

import com.inmobi.media.Fl

import kotlin.jvm.internal.Ref

import org.xmlpull.v1.XmlPullParser

class ParserSupplier(
    val parser: XmlPullParser,
    val helper: Fl,
    val flag: Ref.BooleanRef,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                Fl.b(
                    this.parser,
                    this.helper,
                    this.flag
                )
            }

            else -> {
                Fl.a(
                    this.parser,
                    this.helper,
                    this.flag
                )
            }
        }
    }
}
