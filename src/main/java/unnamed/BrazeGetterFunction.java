/*
 * Wraps one of nine static Braze accessors as a Function0. caseId chooses the accessor, and invoke
 * passes it the captured Braze instance and returns the result unchanged. Values 0 to 7 each map
 * to their own method. Any other value, negatives included, falls through to Braze.I.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeGetterFunction implements Function0 {
    public final int caseId;
    public final Braze braze;

public BrazeGetterFunction(Braze braze, int caseId) {
            this.caseId = caseId;
            this.braze = braze;
        }

    @Override
    public final Object invoke() {
            final int caseId = this.caseId;
            final Braze braze = this.braze;
            switch (caseId) {
                case 0: return Braze.f0(braze);
                case 1: return Braze.y0(braze);
                case 2: return Braze.b1(braze);
                case 3: return Braze.n0(braze);
                case 4: return Braze.A0(braze);
                case 5: return Braze.h0(braze);
                case 6: return Braze.X(braze);
                case 7: return Braze.i1(braze);
                default: return Braze.I(braze);
            }
        }
}
