/*
 * Holds every argument of one call to AppBarKt.a plus two integer flag words, and repeats that
 * call when invoked with a Composer. All captured values are final, so each invocation passes the
 * same modifier, slots, styles, height, insets and colors; only the Composer and the processed
 * flag words are supplied or derived at call time.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopAppBarLambda implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl title;
    public final TextStyle titleTextStyle;
    public final TextStyle smallTitleTextStyle;
    public final ComposableLambdaImpl navigationIcon;
    public final ComposableLambdaImpl actions;
    public final float expandedHeight;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    /**
     * Two separate flag words; only the first has bit 0 forced on before the call.
     */
    public final int changed;
    public final int changed1;

    public TopAppBarLambda(Modifier modifier, ComposableLambdaImpl title, TextStyle titleTextStyle, TextStyle smallTitleTextStyle, ComposableLambdaImpl navigationIcon, ComposableLambdaImpl actions, float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, int changed, int changed1) {
        this.modifier = modifier;
        this.title = title;
        this.titleTextStyle = titleTextStyle;
        this.smallTitleTextStyle = smallTitleTextStyle;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.expandedHeight = expandedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 is set before RecomposeScopeImplKt.a sees the first word, so a stored 6 is passed
        // on as 7; a word that already has bit 0, such as 5, is unchanged by the OR.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.a(this.changed1);
        AppBarKt.a(this.modifier, this.title, this.titleTextStyle, this.smallTitleTextStyle, this.navigationIcon, this.actions, this.expandedHeight, this.windowInsets, this.colors, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
