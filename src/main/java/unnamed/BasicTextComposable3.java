/*
 * Captures every argument of a text composable call so the call can be replayed later as a
 * two-argument function of a Composer and an Integer. The constructor stores the text, layout
 * options, inline content map and three int values. invoke reads them back and forwards them
 * unchanged, except that the two change values pass through RecomposeScopeImplKt.a first. The
 * Integer argument is unboxed but its value never reaches the call.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextComposable3 implements Function2 {
    final public AnnotatedString text;
    final public Modifier modifier;
    final public TextStyle textStyle;
    final public Function1 onTextLayout;
    final public int overflow;
    final public boolean softWrap;
    final public int maxLines;
    final public int minLines;
    final public Map inlineContent;
    final public int changed;
    final public int changed2;
    /**
     * Forwarded as the final argument as is, unlike changed and changed2, which are converted
     * first.
     */
    final public int flags;

    public BasicTextComposable3(AnnotatedString annotatedString, Modifier modifier2, TextStyle textStyle2, Function1 function1, int i, boolean z, int i2, int i3, Map map, int i4, int i5, int i6) {
        this.text = annotatedString;
        this.modifier = modifier2;
        this.textStyle = textStyle2;
        this.onTextLayout = function1;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.inlineContent = map;
        this.changed = i4;
        this.changed2 = i5;
        this.flags = i6;
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed gets its lowest bit set before conversion, so 6 becomes 7 while 7 stays 7;
        // changed2 is converted without any bit change.
        BasicTextKt.a(this.text, modifier, this.textStyle, onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, composer, RecomposeScopeImplKt.a(this.changed | 1), RecomposeScopeImplKt.a(this.changed2), this.flags);
        return Unit.INSTANCE;
    }
}
