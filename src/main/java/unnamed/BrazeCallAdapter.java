/*
 * Defers one of three static Braze calls on a stored instance and key until invoke runs, and
 * returns that call's result. Kind 0 selects P, kind 1 selects r0 and every other kind selects k1.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeCallAdapter implements Function0 {
    public final int kind;
    public final Braze braze;
    public final String key;

    public BrazeCallAdapter(Braze braze, String key, int kind) {
        this.kind = kind;
        this.braze = braze;
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.P(this.braze, this.key);
            case 1:
                return Braze.r0(this.braze, this.key);
            default:
                return Braze.k1(this.braze, this.key);
        }
    }
}
