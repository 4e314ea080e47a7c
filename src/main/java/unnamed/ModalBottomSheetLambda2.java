/*
 * Re-invokes a modal bottom sheet composable with arguments captured at construction, as a
 * Function2 taking a composer and changed flags. The constructor stores each argument in a final
 * field. invoke forwards them to ModalBottomSheetKt.b together with the composer and a freshly
 * computed changed value. The incoming changed value is only checked, so the flags passed on come
 * from updateChangedFlags applied to a fixed constant.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ModalBottomSheetLambda2 implements Function2 {
    public final Function0 onDismissRequest;
    public final Function1 confirmValueChange;
    public final Animatable animatable;
    public final CoroutineScope coroutineScope;
    public final ComposableLambdaImpl contentLambda;
    public final Function2 dragHandle;
    /**
     * Both colours are held as Compose's packed long colour values.
     */
    public final long containerColor;
    public final long contentColor;
    public final Modifier modifier;
    public final float sheetMaxWidth;
    public final Shape shape;
    public final Function2 sheetContent;
    public final SheetState sheetState;
    public final boolean skipPartiallyExpanded;
    public final float tonalElevation;

    /**
     * Parameters arrive in a different order from the field declarations. Each goes to the field
     * of matching role, for example f to sheetMaxWidth and f2 to tonalElevation.
     */
    public ModalBottomSheetLambda2(Animatable animatable, CoroutineScope coroutineScope, Function0 function0, Function1 function1, Modifier modifier, SheetState sheetState, float f, boolean z, Shape shape, long j, long j2, float f2, Function2 function2, Function2 function22, ComposableLambdaImpl composableLambda, int i) {
        this.animatable = animatable;
        this.coroutineScope = coroutineScope;
        this.onDismissRequest = function0;
        this.confirmValueChange = function1;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.sheetMaxWidth = f;
        this.skipPartiallyExpanded = z;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.tonalElevation = f2;
        this.dragHandle = function2;
        this.sheetContent = function22;
        this.contentLambda = composableLambda;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(71);
        final Animatable animatable = this.animatable;
        final CoroutineScope coroutineScope = this.coroutineScope;
        final Function0 function0 = this.onDismissRequest;
        final Function1 function1 = this.confirmValueChange;
        final Modifier modifier = this.modifier;
        final SheetState sheetState = this.sheetState;
        final Function2 function2 = this.dragHandle;
        final Function2 function22 = this.sheetContent;
        final ComposableLambdaImpl contentLambda = this.contentLambda;
        // Several arguments share a type: two longs, two floats, and two Function2s. Swapping any
        // pair here would still compile but send the wrong value, so this order must stay aligned
        // with ModalBottomSheetKt.b's parameters.
        ModalBottomSheetKt.b(animatable, coroutineScope, function0, function1, modifier, sheetState, this.sheetMaxWidth, this.skipPartiallyExpanded, this.shape, this.containerColor, this.contentColor, this.tonalElevation, function2, function22, contentLambda, composer, changed);
        return unit;
    }
}
