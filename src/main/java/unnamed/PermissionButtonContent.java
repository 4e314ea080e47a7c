/*
 * Composable Function2 that draws a ButtonKt.d button whose click action is a
 * PermissionButtonClickAction built from the captured context and state. The composer keeps that
 * action between calls. Kind 0 and every other kind follow the same steps. They differ only in the
 * action's kind, 0 or 1, and in the button content,
 * ComposableSingletons$PermissionRequestScreenKt.a or .e.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import au.com.alnelin.features.newuser.ComposableSingletons$PermissionRequestScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionButtonContent implements Function2 {
    public final int kind;
    public final Context context;
    public final MutableState state;

    public PermissionButtonContent(Context context, MutableState mutableState, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The low bit of changed, and whether its two low bits differ from 2, go to
                // composer.u. When it returns false, only composer.O() runs and no button is
                // emitted.
                if (composer.u(changed & 1, (changed & 3) != 2)) {
                    Context context = this.context;
                    MutableState mutableState = this.state;
                    // A new PermissionButtonClickAction is built only when G reports true for the
                    // context or E returns Composer.Companion.getEmpty(); otherwise the earlier object is
                    // reused. state is not checked, so a different state alone does not create a
                    // new action.
                    boolean contextChanged = composer.G(context);
                    Object onClick = composer.E();
                    if (contextChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new PermissionButtonClickAction(context, mutableState, 0);
                        composer.v(onClick);
                    }
                    // The parameters after the action are filled with null and false values. The
                    // two trailing integers are constants rather than values derived from changed.
                    ButtonKt.d((Function0) onClick, null, false, null, null, null, ComposableSingletons$PermissionRequestScreenKt.a, composer, 805306368, 510);
                } else {
                    composer.O();
                }
                return unit;
            default:
                Composer otherComposer = (Composer) first;
                int otherChanged = (Integer) second;
                if (otherComposer.u(otherChanged & 1, (otherChanged & 3) != 2)) {
                    Context otherContext = this.context;
                    MutableState otherState = this.state;
                    boolean otherContextChanged = otherComposer.G(otherContext);
                    Object otherOnClick = otherComposer.E();
                    if (otherContextChanged || otherOnClick == Composer.Companion.getEmpty()) {
                        // Same as kind 0, except the action is built with kind 1 and the button
                        // content is .e instead of .a.
                        otherOnClick = new PermissionButtonClickAction(otherContext, otherState, 1);
                        otherComposer.v(otherOnClick);
                    }
                    ButtonKt.d((Function0) otherOnClick, null, false, null, null, null, ComposableSingletons$PermissionRequestScreenKt.e, otherComposer, 805306368, 510);
                } else {
                    otherComposer.O();
                }
                return unit;
        }
    }
}
