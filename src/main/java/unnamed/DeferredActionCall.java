/*
 * Kotlin no-argument callback that stores a receiver, a long and a second object. On invoke it
 * forwards them to one of seven static calls chosen by switching_field and returns that call's
 * result unchanged.
 */
package unnamed;

import android.content.Context;

import com.braze.Braze;
import com.braze.models.Banner;

import kotlin.jvm.functions.Function0;

public final class DeferredActionCall implements Function0 {
    public final int switching_field;
    public final Object receiver;
    public final long longValue;
    public final Object argument;

    public DeferredActionCall(Object obj, long j, Object obj2, int i) {
        this.switching_field = i;
        this.receiver = obj;
        this.longValue = j;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case casts receiver and argument to the types its call needs, so an index paired
        // with the wrong objects throws ClassCastException. Any value outside 0 to 5, negatives
        // included, goes to the default com.inmobi.media.q call.
        switch (this.switching_field) {
            case 0:
                return Braze.G1((Braze)this.receiver, (String)this.argument, this.longValue);
            case 1:
                return bo.app.f4.a((bo.app.id)this.receiver, this.longValue, (bo.app.id)this.argument);
            case 2:
                return bo.app.fd.a((bo.app.id)this.receiver, this.longValue, (bo.app.t9)this.argument);
            case 3:
                return bo.app.fd.a((bo.app.hd)this.receiver, (bo.app.id)this.argument, this.longValue);
            case 4:
                return bo.app.id.a((bo.app.id)this.receiver, (bo.app.jd)this.argument, this.longValue);
            case 5:
                return bo.app.q.a((Banner)this.receiver, this.longValue, (Long)this.argument);
            default:
                return com.inmobi.media.q.a((com.inmobi.media.m9)this.receiver, (Context)this.argument, this.longValue);
        }
    }

    /**
     * Fills the same fields as the first constructor; only the order of the long and the second
     * object differs, so either order builds the same call.
     */
    public DeferredActionCall(Object obj, Object obj2, long j, int i) {
        this.switching_field = i;
        this.receiver = obj;
        this.argument = obj2;
        this.longValue = j;
    }
}
