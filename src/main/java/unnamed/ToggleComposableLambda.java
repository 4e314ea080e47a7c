/*
 * Replays one of three composable calls chosen by id: 0 calls
 * PromoLoginViewKt.AuthenticationContent, 1 calls RadioButtonKt.a and any other id calls
 * SwitchKt.a. The fields are loosely typed so that one class can carry each call's differing
 * argument types, and invoke casts them back per branch. The first constructor accepts any id,
 * while the second fixes id 0. Every branch sets bit 0 of changed, runs it through
 * updateChangedFlags and passes changed1 unchanged.
 */
package unnamed;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.promoFlow.PromoLoginViewKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleComposableLambda implements Function2 {

    public final int id;
    public final boolean enabled;
    public final Function callback;
    /**
     * Despite its name, this holds the second Function0 under id 0 and a Modifier for the other
     * ids.
     */
    public final Object modifier;
    public final boolean checked;
    /**
     * Holds a Function0 under id 0, RadioButtonColors under id 1 and SwitchColors for any other
     * id.
     */
    public final Object colors;
    public final int changed;
    public final int changed1;

    /**
     * The caller must pair id with matching types. Id 1 needs a Function0 callback and
     * RadioButtonColors, any id other than 0 and 1 needs a Function1 callback and SwitchColors,
     * and id 0 needs Function0 values throughout. The casts in invoke throw ClassCastException
     * otherwise.
     */
    public ToggleComposableLambda(boolean enabled, Function callback, Modifier modifier, boolean checked, Object colors, int changed, int changed1, int id) {
        this.id = id;
        this.enabled = enabled;
        this.callback = callback;
        this.modifier = modifier;
        this.checked = checked;
        this.colors = colors;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Fixed to id 0, so invoke always takes the AuthenticationContent branch; the three functions
     * fill callback, modifier and colors in that order.
     */
    public ToggleComposableLambda(Function0 callback, Function0 modifier, Function0 colors, boolean enabled, boolean checked, int changed, int changed1) {
        this.id = 0;
        this.callback = callback;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.checked = checked;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The parameter changed shadows the field of that name. It is only null-checked through
     * getClass in each branch, and the masks actually forwarded come from the fields.
     */
    public final Object invoke(Object composer, Object changed) {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        int extra = this.changed1;
        Object colors2 = this.colors;
        Object colors1 = this.modifier;
        Function callback = this.callback;
        switch (id) {
            case 0:
                Function0 cb = (Function0) callback;
                Function0 mod = (Function0) colors1;
                Function0 cols = (Function0) colors2;
                ((Integer) changed).getClass();
                int s = this.changed;
                int r = RecomposeScopeImplKt.updateChangedFlags(s | 1);
                // AuthenticationContent receives the three functions first and the two booleans
                // after them, unlike the radio and switch branches, which put enabled first.
                PromoLoginViewKt.AuthenticationContent(cb, mod, cols, this.enabled, this.checked, (Composer) composer, r, extra);
                return unit;
            case 1:
                Function0 cb2 = (Function0) callback;
                Modifier mod2 = (Modifier) colors1;
                RadioButtonColors cols2 = (RadioButtonColors) colors2;
                ((Integer) changed).getClass();
                int s2 = this.changed;
                int r2 = RecomposeScopeImplKt.updateChangedFlags(s2 | 1);
                // Here enabled leads and checked follows the modifier, the same order SwitchKt.a
                // receives below; the two branches differ only in Function0 versus Function1 for
                // the callback and in the colors type.
                RadioButtonKt.a(this.enabled, cb2, mod2, this.checked, cols2, (Composer) composer, r2, extra);
                return unit;
            default:
                Function1 cb3 = (Function1) callback;
                Modifier mod3 = (Modifier) colors1;
                SwitchColors cols3 = (SwitchColors) colors2;
                ((Integer) changed).getClass();
                int s3 = this.changed;
                int r3 = RecomposeScopeImplKt.updateChangedFlags(s3 | 1);
                SwitchKt.a(this.enabled, cb3, mod3, this.checked, cols3, (Composer) composer, r3, extra);
                return unit;
        }
    }
}
