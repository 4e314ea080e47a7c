/*
 * Re-invokes one of two login-style composables with arguments captured at construction: kind 0
 * calls FreeAccountScreen, and any other kind calls PromoLoginViewKt.LoginScreen. Both get the
 * same modifier and three action callbacks in the same order, the Composer passed to invoke, and a
 * changed-flags value computed from 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.newuser.FreeAccountComposeKt;
import au.com.alnelin.features.promoFlow.PromoLoginViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginScreenContentLambda implements Function2 {

    public final int kind;
    public final Modifier modifier;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;

    /**
     * flags is never stored; the callees always receive RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public LoginScreenContentLambda(final Modifier modifier, final Function0 onFirstAction, final Function0 onSecondAction, final Function0 onThirdAction, final int flags, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
    }

    /**
     * The (Composer, Integer) pair matches the two-argument lambda shape Compose uses for
     * composable groups; the Integer is only cast and null-checked, never forwarded.
     */
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                ((Integer)changedArg).getClass();
                // Actions are passed by position, first to third, so swapping constructor
                // arguments swaps which callback each target parameter receives.
                PromoLoginViewKt.LoginScreen(this.modifier, this.onFirstAction, this.onSecondAction, this.onThirdAction, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 0: {
                ((Integer)changedArg).getClass();
                FreeAccountComposeKt.FreeAccountScreen(this.modifier, this.onFirstAction, this.onSecondAction, this.onThirdAction, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
