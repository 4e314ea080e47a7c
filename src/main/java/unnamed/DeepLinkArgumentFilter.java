/*
 * Reports whether a named argument is absent from a deep link. It returns TRUE when the collection
 * from NavDeepLink.c() does not contain the name and FALSE when it does, and both index values run
 * the same check.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function1;

public final class DeepLinkArgumentFilter implements Function1 {
    public final int index;

    public final NavDeepLink deepLink;

    public DeepLinkArgumentFilter(NavDeepLink navDeepLink, int i) {
        this.index = i;
        this.deepLink = navDeepLink;
    }

    @Override
    public final Object invoke(Object input) {
        int i = this.index;
        NavDeepLink navDeepLink = this.deepLink;
        String argumentName = (String) input;
        // Starts true and flips only on a match, so the result is the negation of contains.
        boolean absent = true;
        switch (i) {
            case 0:
                // Throws NullPointerException for a null name before the lookup is attempted.
                argumentName.getClass();
                if (navDeepLink.c().contains(argumentName)) {
                    absent = false;
                }
                return Boolean.valueOf(absent);
            default:
                argumentName.getClass();
                if (navDeepLink.c().contains(argumentName)) {
                    absent = false;
                }
                return Boolean.valueOf(absent);
        }
    }
}
