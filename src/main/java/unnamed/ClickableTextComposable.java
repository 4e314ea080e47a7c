/*
 * Holds the arguments of one ClickableText call so Compose can run it again: when invoked with a
 * composer and an integer of change flags, it passes the captured text, modifier, style, wrapping,
 * overflow, line limit and both callbacks back to the clickable text function.
 */
package unnamed;

import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickableTextComposable implements Function2 {
    /**
     * Change flags from the first call; the lowest bit is ORed in before the value goes through a
     * helper from the recompose scope implementation.
     */
    public final int $changed;
    public final Function1 $onClick;
    public final Function1 $onTextLayout;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $maxLines;
    public final boolean $softWrap;
    public final androidx.compose.ui.text.AnnotatedString $text;
    public final androidx.compose.ui.text.TextStyle $style;
    public final int $overflow;

    public ClickableTextComposable(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle style, boolean softWrap, int overflow, int maxLines, Function1 onTextLayout, Function1 onClick, int changed) {
        this.$text = text;
        this.$modifier = modifier;
        this.$style = style;
        this.$softWrap = softWrap;
        this.$overflow = overflow;
        this.$maxLines = maxLines;
        this.$onTextLayout = onTextLayout;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        // The second argument is only null-checked and cast to Integer; its value goes unused,
        // because the stored flags are passed instead.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        ((java.lang.Integer)changedArg).getClass();
        androidx.compose.foundation.text.ClickableTextKt.a(this.$text, this.$modifier, this.$style, this.$softWrap, this.$overflow, this.$maxLines, this.$onTextLayout, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.a(this.$changed | 1));
        // Returns Unit, since the composable yields no value.
        return kotlin.Unit.INSTANCE;
    }
}
