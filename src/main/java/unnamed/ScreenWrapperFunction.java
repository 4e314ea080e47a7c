/*
 * Re-invokes one of six composables, chosen by variant, with the modifier and flags captured at
 * construction and the composer passed as the first argument. Variant 1, which the two-argument
 * constructor fixes, merges the flags into its changed mask. The other variants send a changed
 * mask of 1 and pass the flags on as a separate last argument.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.billing.subscription.SubscriptionScreenKt;
import au.com.alnelin.billing.subscription.manage.ManageScreenKt;
import au.com.alnelin.features.settings.createaccount.CreateAccountScreenKt;
import au.com.alnelin.features.settings.signin.SignInScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenWrapperFunction implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final int flags;

    public ScreenWrapperFunction(Modifier modifier, int flags) {
        this.variant = 1;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Lets the caller pick any variant. Values 0 to 4 each select their own composable, and any
     * other value, such as 5, draws SubscriptionScreen.
     */
    public ScreenWrapperFunction(int unusedArg, int flags, int variant, Modifier modifier) {
        this.variant = variant;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) first;
        // Every branch only checks the Integer for null, through getClass or unboxing, and never
        // passes its value on.
        Integer num = (Integer) second;
        switch (variant) {
            case 0:
                num.getClass();
                AndroidCursorHandle_androidKt.b(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), flags);
                return unit;
            case 1:
                num.intValue();
                // flags | 1 sets bit 0 on the captured flags before updateChangedFlags; for
                // example, 6 becomes 7.
                BoxKt.a(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 2:
                num.getClass();
                CreateAccountScreenKt.CreateAccountScreen(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), flags);
                return unit;
            case 3:
                num.getClass();
                ManageScreenKt.ManageScreen(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), flags);
                return unit;
            case 4:
                num.getClass();
                SignInScreenKt.SignInScreen(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), flags);
                return unit;
            default:
                num.getClass();
                SubscriptionScreenKt.SubscriptionScreen(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), flags);
                return unit;
        }
    }
}
