package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import au.com.alnelin.uilibrary.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls ThemeKt.AppTheme with the stored flags and content on the Composer passed in.
 */
public final class ThemeContentLambda implements Function2 {
    public final boolean darkTheme;
    public final boolean dynamicColor;
    public final ComposableLambdaImpl content;

    /**
     * The trailing int is not stored.
     */
    public ThemeContentLambda(boolean z, boolean z2, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.darkTheme = z;
        this.dynamicColor = z2;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is only null-checked. The value passed on is always RecomposeScopeImplKt.updateChangedFlags(385).
        obj2.getClass();
        int a = RecomposeScopeImplKt.updateChangedFlags(385);
        ThemeKt.AppTheme(this.darkTheme, this.dynamicColor, (Function2) this.content, (Composer) obj, a);
        return Unit.INSTANCE;
    }
}
