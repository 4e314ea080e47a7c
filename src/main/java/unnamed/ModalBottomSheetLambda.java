/*
 * Stores a container color, a dismiss callback and two flags so that a modal bottom sheet call can
 * be replayed as a two-argument function taking a Composer.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetLambda implements Function2 {
    public final boolean dragHandleVisible;
    public final Function0 onDismiss;
    public final boolean skipPartiallyExpanded;
    public final long containerColor;


    /**
     * The trailing int is accepted but not stored.
     */
    public ModalBottomSheetLambda(long j, Function0 function0, boolean z, boolean z2, int i) {
        this.containerColor = j;
        this.onDismiss = function0;
        this.skipPartiallyExpanded = z;
        this.dragHandleVisible = z2;

    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The changed flags come from the constant 1 passed through RecomposeScopeImplKt.a, not
        // from a stored value.
        int a = RecomposeScopeImplKt.a( 1);

        ModalBottomSheetKt.c(this.containerColor, this.onDismiss, this.skipPartiallyExpanded, this.dragHandleVisible, (Composer) obj, a);
        return Unit.INSTANCE;
    }

}
