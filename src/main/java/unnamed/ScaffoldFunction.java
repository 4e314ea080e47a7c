/*
 * Builds the activity's root composable in two levels chosen by type. Type 0 draws a Surface whose
 * content is a new instance of this class with type 1, and type 1 draws a Scaffold whose three
 * slots are filled by other composable lambdas. All four fields pass unchanged from the outer
 * level to the inner one, so both share the same state, activity, snackbar host and navigation
 * controller.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;

import au.com.alnelin.uilibrary.base.BaseComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldFunction implements Function2 {
    public final int type;
    public final BaseComponentActivity activity;
    public final MutableState state;
    public final SnackbarHostState snackbarHostState;
    public final NavHostController navController;

    public ScaffoldFunction(MutableState state, BaseComponentActivity activity, SnackbarHostState snackbarHostState, NavHostController navController, int i) {
        this.type = i;
        this.state = state;
        this.activity = activity;
        this.snackbarHostState = snackbarHostState;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                int defaultFlags = BaseComponentActivity.DEFAULT_FLAGS;
                // composer.u receives the lowest changed bit and whether the two lowest bits
                // differ from 2. For example, intValue 6 gives 6 & 1 = 0 and 6 & 3 = 2, so the
                // second argument is false. When u returns false, composer.O() runs instead and no
                // content is emitted on that pass.
                if (composer.u(intValue & 1, (intValue & 3) != 2)) {
                    SurfaceKt.a(SizeKt.c, null, 0L, 0L, 0.0f, 0.0f, ComposableLambdaKt.b(-1544314792, new ScaffoldFunction(this.state, this.activity, this.snackbarHostState, this.navController, 1), composer), composer, 12582918, 126);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                int intValue2 = (Integer) p1;
                int defaultFlags2 = BaseComponentActivity.DEFAULT_FLAGS;
                if (composer2.u(intValue2 & 1, (intValue2 & 3) != 2)) {
                    MutableState mutableState = this.state;
                    BaseComponentActivity baseComponentActivity = this.activity;
                    SnackbarHostState snackbarHostState = this.snackbarHostState;
                    NavHostController navHostController = this.navController;
                    // The snackbar host state goes to two slots, and the mutable state and
                    // activity go to two slots as well, so all slots read the same objects.
                    ScaffoldKt.a(SizeKt.c, ComposableLambdaKt.b(2061741084, new ComposeContentLambda7(4, mutableState, baseComponentActivity), composer2), null, ComposableLambdaKt.b(-379716706, new TripleCombiner(snackbarHostState, 5), composer2), null, 0, 0L, 0L, null, ComposableLambdaKt.b(385398311, new ContextMenuComposable(baseComponentActivity, snackbarHostState, mutableState, navHostController, 0), composer2), composer2, 805309494);
                } else {
                    composer2.O();
                }
                return Unit.INSTANCE;
        }
    }
}
