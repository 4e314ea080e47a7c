/*
 * Function2 wrapper that captures an activity and a content function. When invoked with a
 * Composer, it calls one of the activity's two permission-request composables with that same
 * content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.uilibrary.base.BaseComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 calls requestNotificationPermission and any other kind calls requestLocationPermission, both with the
 * captured content. The flags constructor argument is not stored.
 */
public final class ActivityContentLambda implements Function2 {
    public final int kind;
    public final BaseComponentActivity activity;
    public final Function1 content;

    public ActivityContentLambda(BaseComponentActivity activity, Function1 content, int flags, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        // kind is fixed at construction, so one instance always routes to the same request method.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                // The changed flags come from the constant 1 on every call. The second invoke
                // argument is never read, so the integer the caller passes has no effect.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                this.activity.requestNotificationPermission(this.content, composer, changed);
                return unit;
            default:
                Composer otherComposer = (Composer) first;
                int otherChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                this.activity.requestLocationPermission(this.content, otherComposer, otherChanged);
                return unit;
        }
    }
}
