/*
 * Composable lambda that calls SurfaceKt.b with the click handler, modifier, shape, two colours,
 * elevation, interaction source and content captured at construction, plus the Composer passed to
 * invoke. It returns Unit to satisfy Function2.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceContent implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Colours are kept as raw long values and passed to b unchanged.
     */
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final MutableInteractionSource interactionSource;
    public final ComposableLambdaImpl content;
    /**
     * Change flags from the original call, reused each time the lambda runs.
     */
    public final int changedFlags;

    public SurfaceContent(Function0 onClick, Modifier modifier, Shape shape,
                          long containerColor, long contentColor, float elevation,
                          MutableInteractionSource interactionSource, ComposableLambdaImpl content,
                          int changedFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // The int argument of invoke is unboxed, which fails on null, but the flags given to b
        // come from changedFlags OR 1; for example, 0x30 becomes 0x31 before
        // RecomposeScopeImplKt.a.
        SurfaceKt.b(this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, this.content, composer, RecomposeScopeImplKt.a(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
