/*
 * Two-argument function that passes a String and a Map to ci.a for id 0, and a Bundle and a String
 * to zc.a for any other id. It returns the result uncast; note that the argument order flips
 * between the branches.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class MapBundleAdapter implements Function2 {
    public final int id;

    public MapBundleAdapter(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                String p0 = (String) obj;
                Map p1 = (Map) obj2;
                return com.inmobi.media.ci.a(p0, p1);
            default:
                Bundle p02 = (Bundle) obj;
                String p12 = (String) obj2;
                return com.inmobi.media.zc.a(p02, p12);
        }
    }
}
