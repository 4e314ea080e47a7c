/*
 * Wraps a call to ThemeKt.AppTheme as a Compose lambda, replaying the captured darkTheme and
 * dynamicColor flags and the content on each invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import au.com.alnelin.uilibrary.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContentLambda implements Function2 {
    public final boolean darkTheme;
    public final boolean dynamicColor;
    public final ComposableLambdaImpl content;

    public ThemeContentLambda(boolean darkTheme, boolean dynamicColor, ComposableLambdaImpl content, int changed) {
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // changed is only null-checked. The value passed on is always RecomposeScopeImplKt.updateChangedFlags(385).
        changed.getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(385);
        // content is cast to Function2, so it must be callable as a composable that takes a
        // Composer and flags.
        ThemeKt.AppTheme(this.darkTheme, this.dynamicColor, (Function2) this.content, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
