/*
 * Function2 that repeats a BasicTextKt.b call with the arguments it captured. It is invoked with a
 * Composer and an Integer whose value is ignored, and it always returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextComposable2 implements Function2 {
    public final Function1 onTextLayout;
    public final Modifier modifier;
    public final int overflow;
    public final ColorProducer colorProducer;
    public final String text;
    /**
     * Primary change-flag word from the captured call. invoke sets bit 1 on it before converting
     * it with RecomposeScopeImplKt.a.
     */
    public final int changed;
    /**
     * Second flag word, passed unchanged as the last argument.
     */
    public final int changedOther;
    public final int maxLines;
    public final TextStyle style;
    public final int minLines;
    public final boolean softWrap;

    public BasicTextComposable2(String text, Modifier modifier, TextStyle textStyle, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, ColorProducer colorProducer, int changed, int changedOther) {
        this.text = text;
        this.modifier = modifier;
        this.style = textStyle;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.colorProducer = colorProducer;
        this.changed = changed;
        this.changedOther = changedOther;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on in the primary flags. For example, changed = 6 becomes 7 before
        // conversion, while changedOther is forwarded as stored.
        BasicTextKt.b(this.text, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, this.colorProducer, composer, RecomposeScopeImplKt.a(this.changed | 1), this.changedOther);
        return Unit.INSTANCE;
    }
}
