/*
 * Renders one of two screens as a composable lambda chosen by type: zero draws the permission
 * request screen and any other value draws the warning detail. The four Object fields are cast at
 * invocation to the types the chosen screen needs. The caller must pass arguments that match the
 * type, or the call fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.common.model.TopAdsParams;
import au.com.alnelin.features.newuser.NewUserWelcomeFlowViewModel;
import au.com.alnelin.features.newuser.PermissionRequestScreenKt;
import au.com.alnelin.features.warning.compose.view.WarningDetailComposableKt;

import com.alnelin.api.models.warnings.Warning;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeRouteFunction implements Function2 {
    public final int type;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final boolean flag;
    public final Object fourthArg;

    public ComposeRouteFunction(Object firstArg, Object secondArg, Object thirdArg, boolean flag, Object fourthArg, int index, int type) {
        this.type = type;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.fourthArg = fourthArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any non-zero type takes the warning branch, not only 1.
        if (this.type != 0) {
            ((Integer) changedArg).getClass();
            WarningDetailComposableKt.WarningDetail((Warning) this.firstArg, (Modifier) this.secondArg, (TopAdsParams) this.thirdArg, this.flag, (CoroutineScope) this.fourthArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
        ((Integer) changedArg).getClass();
        PermissionRequestScreenKt.PermissionRequestScreen((Function0) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, this.flag, (NewUserWelcomeFlowViewModel) this.fourthArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(24583));
        return Unit.INSTANCE;
    }
}
