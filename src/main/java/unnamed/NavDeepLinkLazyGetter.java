/*
 * Computes one derived value of a NavDeepLink on demand, chosen by the kind tag. The value is a
 * check on its URI string, a regex built from one of its stored patterns, or fragment data. Kinds
 * 3 and 4 split the pair held in the link's lazy field j, and kind 2 builds such a pair from the
 * URI fragment.
 */
package unnamed;

import android.net.Uri;

import androidx.navigation.NavDeepLink;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class NavDeepLinkLazyGetter implements Function0 {
    public final NavDeepLink link;
    public final int kind;

    public NavDeepLinkLazyGetter(NavDeepLink navDeepLink, int i) {
        this.kind = i;
        this.link = navDeepLink;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Uri parse;
        Pair pair;
        NavDeepLink link = this.link;
        switch (this.kind) {
            case 1:
                String uriString = link.a;
                // Returns true only when the URI string exists and NavDeepLink.v.e accepts it; a
                // null URI gives false.
                if (uriString != null && NavDeepLink.v.e(uriString)) {
                    return true;
                }
                return false;
            case 0:
                String pattern = link.e;
                if (pattern != null) {
                    // Pattern e is compiled ignoring case; with no pattern, the result is null.
                    return new Regex(pattern, RegexOption.IGNORE_CASE);
                }
                return null;
            case 3:
                Pair fragmentPair = (Pair) link.j.getValue();
                if (fragmentPair != null) {
                    List list = (List) fragmentPair.a;
                    if (list != null) {
                        return list;
                    }
                }
                // A missing pair or a null list gives a new empty ArrayList, so this kind never
                // returns null.
                return new ArrayList();
            case 4:
                Pair fragmentArgs = (Pair) link.j.getValue();
                if (fragmentArgs != null) {
                    return (String) fragmentArgs.b;
                }
                return null;
            case 2:
                String deepLinkUri = link.a;
                // Null is returned when there is no URI or its fragment is absent. Otherwise the
                // fragment, a new list and a builder are passed to NavDeepLink.a, and the list
                // together with the builder's text becomes the pair.
                if (deepLinkUri != null && (parse = Uri.parse(deepLinkUri)) != null && parse.getFragment() != null) {
                    List arrayList = new ArrayList();
                    String fragment = Uri.parse(deepLinkUri).getFragment();
                    StringBuilder builder = new StringBuilder();
                    if (fragment != null) {
                        NavDeepLink.a(fragment, arrayList, builder);
                        String fragmentPattern = builder.toString();
                        pair = new Pair(arrayList, fragmentPattern);
                        return pair;
                    }
                }
                pair = null;
                return pair;
            case 5:
                String lazyPattern = (String) link.l.getValue();
                if (lazyPattern != null) {
                    return new Regex(lazyPattern, RegexOption.IGNORE_CASE);
                }
                return null;
            default:
                String regexSource = link.n;
                if (regexSource != null) {
                    // Unlike kinds 0 and 5, pattern n is compiled case-sensitively.
                    return new Regex(regexSource);
                }
                return null;
        }
    }
}
