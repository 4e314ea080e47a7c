package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that provides the text style around the given content. Kind 0 uses the
 * Material 3 text style provider; any other kind uses the Material one.
 */
public final class TextComposableContent implements Function2 {
    public final int kind;
    public final TextStyle style;
    public final Function2 content;
    public final int changedFlags;

    public TextComposableContent(TextStyle textStyle, Function2 function2, int i, int i2) {
        this.kind = i2;
        this.style = textStyle;
        this.content = function2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changedFlags;
        Function2 function2 = this.content;
        TextStyle textStyle = this.style;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // A null Integer throws here; the value itself is never passed on.
                num.getClass();
                // The stored flags are passed with their lowest bit set, not the flags the caller
                // passes in.
                TextKt.ProvideTextStyle(textStyle, function2, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            default:
                num.intValue();
                androidx.compose.material.TextKt.ProvideTextStyle(textStyle, function2, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
