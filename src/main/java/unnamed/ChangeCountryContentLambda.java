/*
 * Wraps ChangeCountryActivity.renderDialog as a Kotlin Function2 of a Composer and a boxed Int, so
 * the activity's dialog can be handed to code that expects a composable lambda. The constructor
 * used fixes id: the one-argument form gives 0, which first asks composer.shouldExecute whether to
 * render, and the two-argument form gives 1, which always renders.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.settings.changecountry.ChangeCountryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangeCountryContentLambda implements Function2 {
    public final int id;
    public final ChangeCountryActivity activity;

    public ChangeCountryContentLambda(ChangeCountryActivity activity) {
        id = 0;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObject;
        // The cast accepts null, but case 0 unboxes the value and would then throw
        // NullPointerException; the default case never unboxes it.
        Integer changed = (Integer) changedObject;
        switch (this.id) {
            case 0:
                {
                    int changedFlags = changed;
                    int stability = ChangeCountryActivity.$stable;
                    // Example: changed 2 gives (2 & 3) != 2 as false with flag 0, while changed 3
                    // gives true with flag 1.
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        activity.renderDialog(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    int stability = ChangeCountryActivity.$stable;
                    // The incoming changed value is not used here. renderDialog always receives
                    // RecomposeScopeImplKt.updateChangedFlags(1).
                    activity.renderDialog(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    // The int only selects this constructor; the value is not used.
    public ChangeCountryContentLambda(ChangeCountryActivity activity, int ignored) {
        id = 1;
        this.activity = activity;
    }
}
