/*
 * Defers one of two static Braze calls on a stored Braze instance and payload. Which call runs is
 * chosen by kind when invoke runs.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeActionInvoker implements Function0 {
    public final int kind;
    public final Braze braze;
    public final bo.app.f payload;

    public BrazeActionInvoker(Braze braze, bo.app.f payload, int kind) {
        this.kind = kind;
        this.braze = braze;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return Braze.g0(this.braze, this.payload);
            // Every kind other than 0 takes this call, not just 1.
            default: return Braze.A(this.braze, this.payload);
        }
    }
}
