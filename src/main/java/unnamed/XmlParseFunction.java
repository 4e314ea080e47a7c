/*
 * A Function0 that defers one of eight static Fl parsing calls, each given the held XmlPullParser
 * and Fl value. The id fixed at construction chooses the call, and its result is returned
 * unchanged. The parser is shared and stateful, so the order in which these functions are invoked
 * decides what each one reads.
 */
package unnamed;

import com.inmobi.media.Fl;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

public final class XmlParseFunction implements Function0 {
    public final int id;
    public final XmlPullParser parser;
    public final Fl start;

    public XmlParseFunction(XmlPullParser xmlPullParser, Fl start, int i) {
        this.id = i;
        this.parser = xmlPullParser;
        this.start = start;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        Fl start = this.start;
        XmlPullParser xmlPullParser = this.parser;
        // Ids 0 to 6 map to c, a, d, g, e, f and b in that order.
        switch (i) {
            case 0:
                return Fl.c(xmlPullParser, start);
            case 1:
                return Fl.a(xmlPullParser, start);
            case 2:
                return Fl.d(xmlPullParser, start);
            case 3:
                return Fl.g(xmlPullParser, start);
            case 4:
                return Fl.e(xmlPullParser, start);
            case 5:
                return Fl.f(xmlPullParser, start);
            case 6:
                return Fl.b(xmlPullParser, start);
            // Any other id, including negative ones, calls h.
            default:
                return Fl.h(xmlPullParser, start);
        }
    }
}
