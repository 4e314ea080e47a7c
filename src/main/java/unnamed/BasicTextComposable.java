/*
 * Stores every argument of one basic text call so that the call can be re-run later as a
 * two-argument function. The constructor only assigns fields. When invoke runs, it reads the
 * fields back unchanged and passes them, with the Composer it receives as its first argument, to
 * BasicTextKt.c. The second argument is unboxed as an Integer, but its value is not used.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextComposable implements Function2 {
    public final AnnotatedString text;
    public final Function1 onTextLayout;
    public final boolean softWrap;
    public final Map inlineContent;
    public final TextStyle style;
    public final int overflow;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final FontFamily.Resolver fontFamilyResolver;
    public final SelectionController selectionController;
    public final Function1 onTextChange;
    public final TextAutoSize autoSize;
    /**
     * Flag word from the caller. invoke ORs 1 into it before passing it to RecomposeScopeImplKt.a,
     * so a stored 4 becomes 5 at that point.
     */
    public final int changed;
    /**
     * Unlike changed, this word goes to RecomposeScopeImplKt.a as is, with no bit added.
     */
    public final int defaultMask;
    public final Modifier modifier;

    public BasicTextComposable(Modifier modifier, AnnotatedString annotatedString, Function1 function1, boolean z, Map map, TextStyle textStyle, int i, boolean z2, int i2, int i3, FontFamily.Resolver resolver, SelectionController selectionController, Function1 function12, TextAutoSize textAutoSize, int i4, int i5) {
        this.modifier = modifier;
        this.text = annotatedString;
        this.onTextLayout = function1;
        this.softWrap = z;
        this.inlineContent = map;
        this.style = textStyle;
        this.overflow = i;
        this.singleLine = z2;
        this.maxLines = i2;
        this.minLines = i3;
        this.fontFamilyResolver = resolver;
        this.selectionController = selectionController;
        this.onTextChange = function12;
        this.autoSize = textAutoSize;
        this.changed = i4;
        this.defaultMask = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        TextAutoSize textAutoSize = autoSize;
        Modifier modifier = this.modifier;
        AnnotatedString annotatedString = text;
        Function1 function1 = onTextLayout;
        boolean z = softWrap;
        Map map = inlineContent;
        TextStyle textStyle = style;
        int i = overflow;
        boolean z2 = singleLine;
        int i2 = maxLines;
        int i3 = minLines;
        FontFamily.Resolver resolver = fontFamilyResolver;
        SelectionController selectionController = this.selectionController;
        Function1 function12 = onTextChange;
        int a = RecomposeScopeImplKt.a(changed | 1);
        int a2 = RecomposeScopeImplKt.a(defaultMask);
        // The arguments are positional, so their order must match the parameters of BasicTextKt.c,
        // with the two processed flag words last.
        BasicTextKt.c(modifier, annotatedString, function1, z, map, textStyle, i, z2, i2, i3, resolver, selectionController, function12, textAutoSize, (Composer) obj, a, a2);
        return Unit.INSTANCE;
    }
}
