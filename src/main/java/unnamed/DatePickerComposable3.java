/*
 * Restart lambda that runs DatePickerKt.a again with the captured modifier, title, headline, mode
 * toggle, colours, headline style, minimum header height and content. Compose calls invoke with a
 * Composer and an Integer. The Integer is only checked for null, and its value is ignored.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DatePickerComposable3 implements Function2 {
    /**
     * Flag mask from the original call, reused unchanged on every re-run.
     */
    public final int changed;
    public final Function2 title;
    public final Function2 headline;
    public final DatePickerColors colors;
    public final TextStyle headlineTextStyle;
    /**
     * Passed straight to DatePickerKt.a; no unit conversion happens here.
     */
    public final float headerMinHeight;
    public final ComposableLambdaImpl content;
    public final Function2 modeToggleButton;
    public final Modifier modifier;

    public DatePickerComposable3(Modifier modifier, Function2 title, Function2 headline, Function2 modeToggleButton, DatePickerColors datePickerColors, TextStyle headlineTextStyle, float headerMinHeight, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.headline = headline;
        this.modeToggleButton = modeToggleButton;
        this.colors = datePickerColors;
        this.headlineTextStyle = headlineTextStyle;
        this.headerMinHeight = headerMinHeight;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The saved mask is ORed with 1 before RecomposeScopeImplKt.a receives it. For example, 6
        // becomes 7, and an odd mask is unchanged.
        int changed = RecomposeScopeImplKt.a(this.changed | 1);
        DatePickerKt.a(this.modifier, this.title, this.headline, this.modeToggleButton, this.colors, this.headlineTextStyle, this.headerMinHeight, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
