/*
 * Restart lambda that calls SurfaceKt.a again with the captured modifier, shape, colours,
 * elevation and content, plus the Composer it is given; the Integer argument is only checked for
 * null.
 */
package unnamed;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceComposable implements Function2 {
    public final float elevation;
    public final Modifier modifier;
    public final Shape shape;
    public final ComposableLambdaImpl content;
    public final int changed;
    /**
     * Colours are held as raw long values, the form Compose uses for its inline Color class.
     */
    public final long color;
    public final long contentColor;
    public final int defaults;

    public SurfaceComposable(Modifier modifier, Shape shape, long color, long contentColor, float elevation, ComposableLambdaImpl content, int changed, int defaults) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit of changed is forced on before RecomposeScopeImplKt.a sees it, so 4 becomes
        // 5. defaults goes through untouched.
        int changed = RecomposeScopeImplKt.a(this.changed | 1);
        SurfaceKt.a(this.modifier, this.shape, this.color, this.contentColor, this.elevation, this.content, composer, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
