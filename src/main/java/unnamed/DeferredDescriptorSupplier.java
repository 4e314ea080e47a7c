/*
 * Stores the arguments for one of two deferred calls in shared fields and makes that call when
 * invoked. The constructor used fixes the variant: the index, String and EnumDescriptor form sets
 * 0 and calls EnumDescriptor.d, while the Http2Connection, index and list form sets 1 and calls
 * Http2Connection.a.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumDescriptor;

import okhttp3.internal.http2.Http2Connection;

public final class DeferredDescriptorSupplier implements Function0 {
    private final int variant;
    public final int index;
    public final Object primary;
    public final Object secondary;

    public DeferredDescriptorSupplier(int i, String str, EnumDescriptor enumDescriptor) {
        this.variant = 0;
        this.index = i;
        this.primary = str;
        this.secondary = enumDescriptor;
    }

    public DeferredDescriptorSupplier(Http2Connection http2Connection, int i, List list) {
        this.variant = 1;
        this.primary = http2Connection;
        this.index = i;
        this.secondary = list;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        // primary and secondary hold different types per variant, so the casts below hold only
        // because each constructor pairs its variant with matching values.
        Object obj = this.secondary;
        int i2 = this.index;
        Object obj2 = this.primary;
        switch (i) {
            case 0:
                return EnumDescriptor.d(i2, (String) obj2, (EnumDescriptor) obj);
            default:
                return Http2Connection.a((Http2Connection) obj2, i2, (List) obj);
        }
    }
}
