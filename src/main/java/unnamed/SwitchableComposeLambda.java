/*
 * Re-runs one of three composables, chosen by which constructor built the instance, with a
 * captured modifier, two long values and one extra object. The extra object is kept in payload as
 * a Shape, an onClick Function0 or a ScrollState, and invoke casts it back to the type its kind
 * needs. Each call returns Unit.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import au.com.alnelin.features.camera.PickersKt;
import au.com.alnelin.mediaupload.MediaUploadScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposeLambda implements Function2 {
    public final int kind;
    /**
     * Its runtime type must match the kind, or the cast in invoke throws ClassCastException.
     */
    public final Object payload;
    public final Modifier modifier;
    public final long firstColor;
    public final long secondColor;

    /**
     * Kind 0 keeps a Shape for AlertDialogKt.b, with both long values passed after it.
     */
    public SwitchableComposeLambda(Modifier modifier, Shape shape, long firstColor, long secondColor, int dummy) {
        this.kind = 0;
        this.modifier = modifier;
        this.payload = shape;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
    }

    /**
     * Kind 1 keeps the click callback for SimpleButton, which receives it after the two long
     * values.
     */
    public SwitchableComposeLambda(Modifier modifier, long firstColor, long secondColor, Function0 onClick, int dummy) {
        this.kind = 1;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.payload = onClick;
    }

    /**
     * Kind 2 stores the bar height and width in the firstColor and secondColor fields, which
     * drawScrollIndicator receives as its third and fourth arguments.
     */
    public SwitchableComposeLambda(ScrollState scrollState, Modifier modifier, long horizontalBarsHeight, long horizontalBarsWidth, int dummy) {
        this.kind = 2;
        this.payload = scrollState;
        this.modifier = modifier;
        this.firstColor = horizontalBarsHeight;
        this.secondColor = horizontalBarsWidth;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        ((Integer) param2).intValue();
        // The second argument is only unboxed. Kinds 0 and 1 pass updateChangedFlags(1), and the
        // default, reached by kind 2, passes updateChangedFlags(3457).
        switch (this.kind) {
            case 0:
                AlertDialogKt.b(this.modifier, (Shape) this.payload, this.firstColor, this.secondColor, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                MediaUploadScreenKt.SimpleButton(this.modifier, this.firstColor, this.secondColor, (Function0) this.payload, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                PickersKt.drawScrollIndicator((ScrollState) this.payload, this.modifier, this.firstColor, this.secondColor, composer,
                        RecomposeScopeImplKt.updateChangedFlags(3457));
                return Unit.INSTANCE;
        }
    }
}
