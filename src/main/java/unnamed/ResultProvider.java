/*
 * Wraps one static call over a captured input as a Kotlin no-argument function. kind picks both
 * the call and the type the input is cast to.
 */
package unnamed;

import bo.app.td;

import com.braze.enums.CardKey;
import com.braze.enums.DelayedInitializationAnalyticsBehavior;
import com.braze.enums.DeviceKey;
import com.google.android.gms.tasks.Task;

import java.io.File;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

public final class ResultProvider implements Function0 {
    public final int kind;
    public final Object input;

    public ResultProvider(Object obj, int i) {
        this.kind = i;
        this.input = obj;
    }

    /**
     * The result comes from the chosen call on each invoke, and nothing is cached.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.input;
        // A mismatched input throws ClassCastException here at invoke, not at construction. Any
        // kind above 15, or below 0, expects a File array.
        switch (kind) {
            case 0:
                return bo.app.n8.a((Task) obj);
            case 1:
                return bo.app.o7.a((bo.app.m9) obj);
            case 2:
                return bo.app.og.b((JSONArray) obj);
            case 3:
                return bo.app.p5.a((bo.app.qd) obj);
            case 4:
                return bo.app.r6.a((bo.app.d9) obj);
            case 5:
                return bo.app.s4.a((bo.app.c9) obj);
            case 6:
                return bo.app.sf.a((bo.app.sf) obj);
            case 7:
                return bo.app.u4.a((DelayedInitializationAnalyticsBehavior) obj);
            case 8:
                return bo.app.ue.a((bo.app.ue) obj);
            case 9:
                return bo.app.w4.a((DeviceKey) obj);
            case 10:
                // Kind 10 always passes Boolean.TRUE ahead of the card key.
                return bo.app.x3.a(Boolean.TRUE, (CardKey) obj);
            case 11:
                return bo.app.x7.a((bo.app.x7) obj);
            case 12:
                // Cases 12 and 13 call xd.a. The overload is chosen by the static type of the
                // cast, td or yd.
                return bo.app.xd.a((td) obj);
            case 13:
                return bo.app.xd.a((bo.app.yd) obj);
            case 14:
                return bo.app.xg.a((bo.app.xg) obj);
            case 15:
                return com.inmobi.media.y2.a((com.inmobi.media.y2) obj);
            default:
                return bo.app.yf.a((File[]) obj);
        }
    }
}
