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

    public ActivityContentLambda(BaseComponentActivity baseComponentActivity, Function1 function1, int flags, int kind) {
        this.kind = kind;
        this.activity = baseComponentActivity;
        this.content = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Function1 function1 = this.content;
        BaseComponentActivity baseComponentActivity = this.activity;
        switch (kind) {
            case 0:
                Composer composer = (Composer) first;
                // The caller's second argument is ignored, and the mask is always built from 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                baseComponentActivity.requestNotificationPermission(function1, composer, changed);
                return unit;
            default:
                Composer otherComposer = (Composer) first;
                int otherChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                baseComponentActivity.requestLocationPermission(function1, otherComposer, otherChanged);
                return unit;
        }
    }
}
