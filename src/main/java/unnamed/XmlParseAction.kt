/*
 * Defers one of two Fl.a overloads until invoked, passing the captured parser and the two boolean
 * refs, and returns the result unchanged. The constructor that takes firstFlag before helper
 * selects 0 and calls the overload with that same argument order, while the other constructor
 * selects 1.
 */
package unnamed

import com.inmobi.media.Fl
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

class XmlParseAction private constructor(private val parser: XmlPullParser, private val helper: Fl, private val firstFlag: Ref.BooleanRef, private val secondFlag: Ref.BooleanRef, private val selector: Int) : () -> Any {

    constructor(parser: XmlPullParser, helper: Fl, firstFlag: Ref.BooleanRef, secondFlag: Ref.BooleanRef) :
            this(parser, helper, firstFlag, secondFlag, 1)

    constructor(parser: XmlPullParser, firstFlag: Ref.BooleanRef, helper: Fl, secondFlag: Ref.BooleanRef) :
            this(parser, helper, firstFlag, secondFlag, 0)


    override fun invoke(): Any {
        when (selector) {
            0 -> return Fl.a(parser, firstFlag, helper, secondFlag)
            else -> return Fl.a(parser, helper, firstFlag, secondFlag)
        }
    }
}
