/*
 * Holds a Braze instance and two strings so that one of four static Braze calls can run later,
 * when invoke is called; the int type picks which call. The Braze-first constructor fixes type 2
 * and the string-first one fixes type 0. Type 1 or any other value can only come from the
 * four-argument constructor.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeCallFunction implements Function0 {

    public final int type;
    public final Braze braze;
    public final String firstValue;
    public final String secondValue;

    public BrazeCallFunction(Braze braze, String firstValue, String secondValue) {
        this.type = 2;
        this.secondValue = secondValue;
        this.braze = braze;
        this.firstValue = firstValue;
    }

    public BrazeCallFunction(String firstValue, String secondValue, Braze braze) {
        this.type = 0;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.braze = braze;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        String secondValue = this.secondValue;
        Braze braze = this.braze;
        String firstValue = this.firstValue;
        // Types 0, 1 and 2 each map to a fixed call. Any other value, including a negative one,
        // reaches r1.
        switch (type) {
            case 0:
                return Braze.n(braze, firstValue, secondValue);
            case 1:
                return Braze.N0(braze, firstValue, secondValue);
            case 2:
                return Braze.x(braze, firstValue, secondValue);
            default:
                return Braze.r1(braze, firstValue, secondValue);
        }
    }

    public BrazeCallFunction(String firstValue, Braze braze, String secondValue, int type) {
        this.type = type;
        this.firstValue = firstValue;
        this.braze = braze;
        this.secondValue = secondValue;
    }
}
