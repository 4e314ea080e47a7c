/*
 * Holds three untyped arguments and, on invoke, passes them to one of four static methods chosen
 * by kind. Each argument is cast to the type that method takes, and the result is returned. The
 * caller must pair kind with matching argument types, because a mismatch throws ClassCastException
 * at invoke, not at construction.
 */
package unnamed;

import com.braze.models.inappmessage.IInAppMessage;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class SdkFactoryInvoker implements Function0 {
    public final Object first;

    public final Object second;

    public final Object third;

    public final int kind;

    public SdkFactoryInvoker(Object first,
                                      Object second,
                                      Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return bo.app.l2.a((bo.app.l2) first, (IInAppMessage) second, (String) third);
            case 1:
                return bo.app.n.a((List) first, (List) second, (Set) third);
            case 2:
                // third is passed without a cast, so any object or null reaches r7.a.
                return bo.app.r7.a(((bo.app.r7) first), ((Class<?>) second),  third);
            default:
                // Kind 3 and any other value take this branch.
                return bo.app.ta.b((bo.app.kd) first, (Map) second, (JSONObject) third);
        }
    }
}
