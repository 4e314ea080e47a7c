/*
 * Composable lambda that calls TextKt.c with an AnnotatedString and every text setting captured at
 * construction, plus the Composer given to invoke. The settings cover colour, sizes, alignment,
 * line limits, overflow, inline content, the layout callback and style. It returns Unit to satisfy
 * Function2.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    /**
     * color, fontSize, letterSpacing and lineHeight are raw long values handed to c unchanged.
     */
    public final long color;
    public final long fontSize;
    public final long letterSpacing;
    public final TextAlign textAlign;
    public final long lineHeight;
    /**
     * maxLines, softWrap, minLines and overflow are forwarded in this order, after lineHeight.
     */
    public final int maxLines;
    public final boolean softWrap;
    public final int minLines;
    public final int overflow;
    public final Map inlineContent;
    public final Function1 onTextLayout;
    public final TextStyle style;
    /**
     * Change flags; the low bit is set before each call.
     */
    public final int changedFlags;
    /**
     * Defaults mask, passed straight to c without going through RecomposeScopeImplKt.a.
     */
    public final int defaultFlags;

    public TextContent(AnnotatedString text, Modifier modifier, long color, long fontSize,
                       long letterSpacing, TextAlign textAlign, long lineHeight,
                       int maxLines, boolean softWrap, int minLines, int overflow,
                       Map inlineContent, Function1 onTextLayout, TextStyle style,
                       int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.overflow = overflow;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // The argument order must match c exactly, because neighbouring values share types: color,
        // fontSize and letterSpacing are all long, so a swap still compiles. Example: changedFlags
        // 0x6 reaches a as 0x7.
        TextKt.c(this.text, this.modifier, this.color, this.fontSize, this.letterSpacing, this.textAlign, this.lineHeight, this.maxLines, this.softWrap, this.minLines, this.overflow, this.inlineContent, this.onTextLayout, this.style, composer, RecomposeScopeImplKt.a(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
