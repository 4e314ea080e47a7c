/*
 * Tests a string key against a captured Bundle and returns Boolean true when the bundle does not
 * contain that key. For example, with only "id" present, "id" gives false and "name" gives true.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class BundleKeyAbsentPredicate implements Function1 {
    public final int kind;
    public final Bundle bundle;

    public BundleKeyAbsentPredicate(Bundle bundle, int i) {
        this.kind = i;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        BaseBundle bundle = this.bundle;
        boolean z = false;
        switch (this.kind) {
            case 0:
                String uriPattern = (String) str;
                Regex PATH_REGEX = NavDeepLink.q;
                if (!bundle.containsKey(uriPattern)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                // In the default kind, a null key throws NullPointerException here instead of
                // reaching containsKey.
                str.getClass();
                if (!bundle.containsKey(str)) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
