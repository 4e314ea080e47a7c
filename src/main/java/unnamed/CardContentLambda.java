/*
 * Captures a modifier, shape, colors, elevation, content lambda and two flag words. On each
 * invocation with a Composer, it passes them all to CardContentKt.a and returns Unit. It has a
 * single behavior, so every field has a fixed type.
 */
package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2 {
    public final Modifier modifier;
    public final CardColors cardColors;
    public final int changedFlags;
    public final Shape shape;
    public final CardElevation cardElevation;
    public final int defaultFlags;
    public final ComposableLambdaImpl content;

    public CardContentLambda(Modifier modifier, Shape shape, CardColors cardColors, CardElevation cardElevation, ComposableLambdaImpl content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.shape = shape;
        this.cardColors = cardColors;
        this.cardElevation = cardElevation;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The lowest bit is forced on before RecomposeScopeImplKt.updateChangedFlags, so stored
        // flags of 4 become 5.
        int changed = this.changedFlags | 1;
        int defaults = this.defaultFlags;
        // defaultFlags is passed on unchanged as the last argument.
        CardKt.a(this.modifier, this.shape, this.cardColors, this.cardElevation, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(changed), defaults);
        return Unit.INSTANCE;
    }
}
