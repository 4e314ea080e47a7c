/*
 * A Compose content lambda over a Pair whose construction code picks what it draws. Codes 0 and 1
 * show the pair's first value as text, 2 shows the second, and any other code renders PlanDetails
 * with the whole pair. The text branches call TextKt.b only when composer.u accepts the flag bits,
 * and call O otherwise.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.billing.subscription.manage.ManageScreenKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairTextComposable implements Function2 {
    public final int switchingField;
    public final Pair pair;

    public PairTextComposable(Pair pair, int i, byte b) {
        this.switchingField = i;
        this.pair = pair;
    }

    /**
     * Ignores i and always stores 3, so instances built with this overload take the default
     * PlanDetails branch.
     */
    public PairTextComposable(Pair pair, int i) {
        this.switchingField = 3;
        this.pair = pair;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Pair pair = this.pair;
        switch (this.switchingField) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // u receives bit 0 of the flags and whether the low two bits differ from 2: flags
                // 2 give (0, false) and flags 3 give (1, true). The component is cast to String,
                // so a non-String value throws.
                if (composer.u(changed & 1, (changed & 3) != 2)) {
                    TextKt.b((String) pair.a, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer2.u(changed & 1, (changed & 3) != 2)) {
                    TextKt.b((String) pair.a, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.O();
                }
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer3.u(changed & 1, (changed & 3) != 2)) {
                    TextKt.b((String) pair.b, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.O();
                }
                return unit;
            }
            default:
                Composer composer4 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // PlanDetails gets flags from updateChangedFlags(1), not from the incoming value.
                ManageScreenKt.PlanDetails(pair, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
