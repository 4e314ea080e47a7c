/*
 * Adapts a Kotlin callback for the voice notifications screen into a two-argument Kotlin function.
 * Variants 0 and 1 pass the first argument to the callback and ignore the second. Variant 2 treats
 * the first argument as a Composer and renders VoiceNotificationsContent, and any other value
 * renders VoiceNotificationsScreen. Both composable calls receive the callback and changed flags
 * derived from 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VoiceNotificationsComposable implements Function2 {

    public final int variant;

    public final Function1 callback;

    /**
     * The first int is not stored, so this constructor keeps only the variant and the callback,
     * just like the two-argument constructor.
     */
    public VoiceNotificationsComposable(int unusedArgument, int variant, Function1 function1) {
        this.variant = variant;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        switch (variant) {
            case 0:
                function1.invoke(obj);
                return unit;
            case 1:
                function1.invoke(obj);
                return unit;
            case 2:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // A first argument that is not a Composer throws ClassCastException here.
                Composer composer = (Composer) obj;
                VoiceNotificationsViewKt.VoiceNotificationsContent(function1, composer, changedFlags);
                return unit;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                Composer composer2 = (Composer) obj;
                VoiceNotificationsViewKt.VoiceNotificationsScreen(function1, composer2, changedFlags2);
                return unit;
        }
    }

    public VoiceNotificationsComposable(int variant, Function1 function1) {
        this.variant = variant;
        this.callback = function1;
    }
}
