/*
 * Calls the pull-to-refresh indicator composable b again on the captured PullToRefreshDefaults
 * with the captured modifier, threshold, shape, color, elevation and content, each time Compose
 * invokes it with a composer. The captured changed flags are passed on with bit 1 set, through
 * RecomposeScopeImplKt.a. The second argument must be an Integer, but its value is not used.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PullToRefreshIndicatorLambda implements Function2 {

    public final PullToRefreshDefaults defaults;
    public final Modifier modifier;
    public final float threshold;
    public final Shape shape;
    /**
     * The color is held as a packed long, the form in which Compose passes Color values.
     */
    public final long color;
    public final float elevation;
    public final ComposableLambdaImpl content;
    /**
     * The changed bitmask captured at construction; it is reused on each invocation rather than
     * taken from the incoming argument.
     */
    public final int changed;

    public PullToRefreshIndicatorLambda(PullToRefreshDefaults defaults, Modifier modifier, float threshold, Shape shape, long color, float elevation, ComposableLambdaImpl content, int changed) {
        this.defaults = defaults;
        this.modifier = modifier;
        this.threshold = threshold;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        PullToRefreshDefaults instance = PullToRefreshDefaults.INSTANCE;
        PullToRefreshDefaults defaults = this.defaults;
        Modifier modifier = this.modifier;
        float threshold = this.threshold;
        Shape shape = this.shape;
        long color = this.color;
        float elevation = this.elevation;
        ComposableLambdaImpl content = this.content;
        // OR-ing 1 sets the lowest bit of the captured flags before they are passed to
        // RecomposeScopeImplKt.a; for example, changed 6 becomes 7 and changed 7 stays 7.
        defaults.b(modifier, threshold, shape, color, elevation, content, composer, RecomposeScopeImplKt.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
