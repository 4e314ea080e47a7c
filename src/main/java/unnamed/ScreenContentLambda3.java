/*
 * Function2 adapter that draws one of three composables with the captured action. caseIndex 0
 * draws the account action item, 1 the promo login content, and any other value the promo close
 * button. The second invoke argument is not read. The changed mask passed on comes from the stored
 * flags instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.promoFlow.PromoLoginViewKt;
import au.com.alnelin.features.settings.accounts.AccountScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 implements Function2 {
    public final int caseIndex;
    public final Function0 action;
    public final int flags;

    public ScreenContentLambda3(int flags, int caseIndex, Function0 action) {
        this.caseIndex = caseIndex;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Function0 action = this.action;
        Composer composer = (Composer) composerArg;
        switch (caseIndex) {
            case 0:
                // flags | 1 sets bit 0 before updateChangedFlags, so flags 4 becomes 5. Because
                // flags is final, every run passes the same mask.
                AccountScreenKt.AccountActionItem(action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 1:
                PromoLoginViewKt.PromoLoginContent(action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            default:
                PromoLoginViewKt.PromoCloseButton(action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
