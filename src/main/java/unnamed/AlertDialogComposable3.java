/*
 * Holds every argument of one call to AndroidAlertDialog_androidKt.a and repeats that call each
 * time it is invoked with a Composer. The constructor only stores the values. invoke supplies the
 * Composer it is given, adjusts the first flag word, and returns Unit.
 */
package unnamed;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogComposable3 implements Function2 {
    public final Function0 $onDismissRequest;
    public final ComposableLambdaImpl $confirmButton;
    public final Modifier $modifier;
    public final Function2 $dismissButton;
    public final Function2 $headerSlot;
    public final Function2 $bodySlot;
    public final Shape $shape;
    /**
     * The four long values go into the call in the order $containerColor, $contentColor,
     * $headerColor, $bodyColor, right after $shape. The constructor assigns j through j4 in that
     * order, so callers must pass them in the same order.
     */
    public final long $containerColor;
    public final long $contentColor;
    public final long $headerColor;
    public final long $bodyColor;
    public final DialogProperties $properties;
    /**
     * $changedFlags, $changedFlags1 and $defaultFlags are int bit masks handed back to the call.
     * Only $changedFlags is altered before it is passed on.
     */
    public final int $changedFlags;
    public final int $changedFlags1;
    public final int $defaultFlags;

    public AlertDialogComposable3(Function0 function0, ComposableLambdaImpl composableLambdaImpl, Modifier modifier, Function2 function2, Function2 function22, Function2 function23, Shape shape, long j, long j2, long j3, long j4, DialogProperties dialogProperties, int i, int i2, int i3) {
        this.$onDismissRequest = function0;
        this.$confirmButton = composableLambdaImpl;
        this.$modifier = modifier;
        this.$dismissButton = function2;
        this.$headerSlot = function22;
        this.$bodySlot = function23;
        this.$shape = shape;
        this.$containerColor = j;
        this.$contentColor = j2;
        this.$headerColor = j3;
        this.$bodyColor = j4;
        this.$properties = dialogProperties;
        this.$changedFlags = i;
        this.$changedFlags1 = i2;
        this.$defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The second is cast to Number and its int value is
        // thrown away, so any other type there throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // $changedFlags has bit 1 ORed in before RecomposeScopeImplKt.a, so 4 becomes 5.
        // $changedFlags1 goes through the same function unchanged, and $defaultFlags is passed as
        // it is.
        AndroidAlertDialog_androidKt.a(this.$onDismissRequest, this.$confirmButton, this.$modifier, this.$dismissButton, this.$headerSlot, this.$bodySlot, this.$shape, this.$containerColor, this.$contentColor, this.$headerColor, this.$bodyColor, this.$properties, composer, RecomposeScopeImplKt.a(this.$changedFlags | 1), RecomposeScopeImplKt.a(this.$changedFlags1), this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
