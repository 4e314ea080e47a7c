/*
 * Stores the arguments for one of two calls, chosen by constructor, and replays that call each
 * time it is invoked with a Composer. Mode 0 feeds SnackbarKt.b with a Function2 action, and mode
 * 1 feeds TooltipKt.a with a TooltipScope. Both share the modifier, shape, colors, elevation,
 * content and changed flags, and differ in the Object slot and argument order. No default mask is
 * stored, so only the updated changed flags are passed on.
 */
package unnamed;

import androidx.compose.material.SnackbarKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarOrTooltipLambda implements Function2 {
    public final int mode;
    /**
     * Holds the action Function2 in mode 0 and the TooltipScope in mode 1; invoke casts it
     * according to mode.
     */
    public final Object scopeOrContent;
    public final Modifier modifier;
    /**
     * Both colors are kept as long values and passed through unchanged as the two long arguments.
     */
    public final long containerColor;
    public final float tonalElevation;
    public final Shape shape;
    public final int changedFlags;
    public final long contentColor;
    public final ComposableLambdaImpl content;

    /**
     * Elevation comes after both colors here, but before the shape in the mode 1 constructor, so
     * callers must follow each signature's own order.
     */
    public SnackbarOrTooltipLambda(Modifier modifier, Function2 action, Shape shape, long containerColor, long contentColor, float elevation, ComposableLambdaImpl content, int changedFlags) {
        this.mode = 0;
        this.modifier = modifier;
        this.scopeOrContent = action;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = elevation;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public SnackbarOrTooltipLambda(TooltipScope scope, Modifier modifier, float tonalElevation, Shape shape, long containerColor, long contentColor, ComposableLambdaImpl content, int changedFlags) {
        this.mode = 1;
        this.scopeOrContent = scope;
        this.modifier = modifier;
        this.tonalElevation = tonalElevation;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Function2 action = (Function2)this.scopeOrContent;
                Shape snackbarShape = this.shape;
                long background = this.containerColor;
                long foreground = this.contentColor;
                ComposableLambdaImpl snackbarContent = this.content;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                // The lowest bit is forced on before RecomposeScopeImplKt.updateChangedFlags, e.g.
                // 2 becomes 3.
                int changed = this.changedFlags | 1;
                float elevation = this.tonalElevation;
                SnackbarKt.b(this.modifier, action, snackbarShape, background, foreground, elevation, snackbarContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
        }
        // Any mode other than 0 takes this tooltip path.
        TooltipScope scope = (TooltipScope)this.scopeOrContent;
        Shape tooltipShape = this.shape;
        long background = this.containerColor;
        long foreground = this.contentColor;
        ComposableLambdaImpl tooltipContent = this.content;
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        int changed = this.changedFlags | 1;
        // The scope comes first and the elevation precedes the shape, unlike the snackbar call.
        TooltipKt.a(scope, this.modifier, this.tonalElevation, tooltipShape, background, foreground, tooltipContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed));
        return Unit.INSTANCE;
    }
}
