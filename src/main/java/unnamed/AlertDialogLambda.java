/*
 * Captures every argument of an alert dialog call so the call can be replayed later as a
 * two-argument function. The constructor stores the dismiss callback, content, modifier, three
 * slot lambdas, shape, four long values, dialog properties and two int flag words. invoke then
 * passes them all back to AlertDialogKt.c in that same order, together with the Composer it
 * receives.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogLambda implements Function2 {
    public final int changedFlags;
    public final ComposableLambdaImpl content;
    public final Function2 dismissButton;
    public final Modifier modifier;
    public final Function2 title;
    public final Shape shape;
    public final DialogProperties properties;
    public final long containerColor;
    public final long iconContentColor;
    public final long titleContentColor;
    public final long textContentColor;
    public final int defaultFlags;
    public final Function0 onDismissRequest;
    public final Function2 confirmButton;

    public AlertDialogLambda(Function0 function0, ComposableLambdaImpl composableLambdaImpl, Modifier modifier, Function2 function2, Function2 function22, Function2 function23, Shape shape, long j, long j2, long j3, long j4, DialogProperties dialogProperties, int i, int i2) {
        this.onDismissRequest = function0;
        this.content = composableLambdaImpl;
        this.modifier = modifier;
        this.confirmButton = function2;
        this.dismissButton = function22;
        this.title = function23;
        this.shape = shape;
        this.containerColor = j;
        this.iconContentColor = j2;
        this.titleContentColor = j3;
        this.textContentColor = j4;
        this.properties = dialogProperties;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 of the stored changed flags is forced on before the value goes through
        // RecomposeScopeImplKt.a. The default flags go through without any bitwise change.
        int a = RecomposeScopeImplKt.a(this.changedFlags | 1);
        int a2 = RecomposeScopeImplKt.a(this.defaultFlags);

        // The first invoke argument is cast to Composer, so it must be one, and the second
        // argument is ignored. Unit is returned because the Kotlin function type requires a
        // result.
        AlertDialogKt.c(this.onDismissRequest, this.content, this.modifier, this.confirmButton, this.dismissButton, this.title, this.shape, this.containerColor, this.iconContentColor, this.titleContentColor, this.textContentColor, this.properties, (Composer) obj, a, a2);
        return Unit.INSTANCE;
    }

}
