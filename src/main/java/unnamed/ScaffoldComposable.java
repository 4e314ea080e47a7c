/*
 * Captures the arguments of a Scaffold call so it can be run again as a two-argument function of a
 * Composer and an Integer. invoke forwards the stored modifier, slot lambdas, FAB position,
 * colours, insets and content to ScaffoldKt.a. A fixed int, passed through RecomposeScopeImplKt.a,
 * stands where a stored change value would go.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldComposable implements Function2 {
    final public Modifier modifier;
    final public ComposableLambdaImpl topBar;
    final public Function2 snackbarHost;
    final public ComposableLambdaImpl floatingActionButton;
    final public Function2 bottomBar;
    final public int fabPosition;
    /**
     * Both colours are kept as raw long values, the form Compose uses for colors, and are
     * forwarded without conversion.
     */
    final public long containerColor;
    final public long contentColor;
    final public WindowInsets contentWindowInsets;
    final public ComposableLambdaImpl content;

    public ScaffoldComposable(Modifier modifier2, ComposableLambdaImpl composableLambdaImpl, Function2 function2, ComposableLambdaImpl composableLambdaImpl2, Function2 function22, int i, long j, long j2, WindowInsets windowInsets, ComposableLambdaImpl composableLambdaImpl3, int i2) {
        this.modifier = modifier2;
        this.topBar = composableLambdaImpl;
        this.snackbarHost = function2;
        this.floatingActionButton = composableLambdaImpl2;
        this.bottomBar = function22;
        this.fabPosition = i;
        this.containerColor = j;
        this.contentColor = j2;
        this.contentWindowInsets = windowInsets;
        this.content = composableLambdaImpl3;
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and dropped. The change value comes from the constant,
        // so it is identical on every invoke, whatever stored values differ.
        ScaffoldKt.a(modifier, this.topBar, this.snackbarHost, this.floatingActionButton, this.bottomBar, this.fabPosition, this.containerColor, this.contentColor, this.contentWindowInsets, this.content, composer, RecomposeScopeImplKt.a(805309495));
        return Unit.INSTANCE;
    }
}
