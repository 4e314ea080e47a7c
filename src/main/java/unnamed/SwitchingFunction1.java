/*
 * One Function1 class serving nine callbacks chosen by variant. Variants 0 to 2 and 4 to 7 pass
 * the captured target and the argument to a static routine in com.inmobi.media and return its
 * result. Variant 3 calls j(null) on a MutexImpl and returns Unit. Any other value passes to
 * bo.app.xg.a with a String argument. The target's runtime type must match what its variant casts
 * to, or invoke throws ClassCastException.
 */
package unnamed;

import com.inmobi.media.Df;
import com.inmobi.media.I2;
import com.inmobi.media.Ne;
import com.inmobi.media.W;
import com.inmobi.media.ja;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.sync.MutexImpl;

public final class SwitchingFunction1 implements Function1 {
    public final int variant;
    public final Object target;

    @Override
    public final Object invoke(Object argument) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                return com.inmobi.media.fk.a((com.inmobi.media.fk) target, (I2) argument);
            case 1:
                return com.inmobi.media.hb.a((com.inmobi.media.ib) target, (W) argument);
            case 2:
                return ja.a((ja) target, (com.inmobi.media.a6) argument);
            // The argument is ignored in this case; only the captured mutex is used.
            case 3:
                ((MutexImpl) target).j(null);
                return Unit.INSTANCE;
            case 4:
                return com.inmobi.media.r5.a((com.inmobi.media.r5) target, (Throwable) argument);
            case 5:
                return com.inmobi.media.r7.a((Df) target, (com.inmobi.media.ci) argument);
            case 6:
                return com.inmobi.media.va.a((com.inmobi.media.va) target, (Ne) argument);
            case 7:
                // This case captures an int array as its target rather than an object of the
                // routine's class.
                return com.inmobi.media.xc.a((int[]) target, (I2) argument);
            default:
                return bo.app.xg.a((bo.app.xg) target, (String) argument);
        }
    }

    /**
     * Always builds the variant 3 form, with the mutex as the target.
     */
    public SwitchingFunction1(MutexImpl mutex, MutexImpl.CancellableContinuationWithOwner continuation) {
        this.variant = 3;
        this.target = mutex;
    }

    public SwitchingFunction1(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }
}
