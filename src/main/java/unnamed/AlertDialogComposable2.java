/*
 * Holds a width, a height and a content lambda so they can be replayed later: each invoke forwards
 * them with the supplied Composer to AlertDialogKt.b and returns Unit.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertDialogComposable2 implements Function2 {
    public final /* synthetic */ float width;
    public final /* synthetic */ float height;
    public final /* synthetic */ ComposableLambdaImpl content;

    public AlertDialogComposable2(float width, float height, ComposableLambdaImpl content, int i) {
        this.width = width;
        this.height = height;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flag word comes from the fixed constant 439, not from any stored field, so every
        // invoke passes the same value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(439);
        AlertDialogKt.b(this.width, this.height, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
