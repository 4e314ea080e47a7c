/*
 * Composable lambda that provides the stored text style to the stored content. Kind 0 uses the
 * Material 3 ProvideTextStyle, and any other kind uses the Material one, with the same arguments.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposableContent implements Function2 {
    public final int kind;
    public final TextStyle style;
    public final Function2 content;
    public final int changedFlags;

    public TextComposableContent(TextStyle style, Function2 content, int changedFlags, int kind) {
        this.kind = kind;
        this.style = style;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        Composer composer = (Composer) composerArgument;
        Integer changed = (Integer) changedArgument;
        switch (this.kind) {
            case 0:
                changed.getClass();
                // ORs 1 into the stored flags before updateChangedFlags, as a restarting
                // composable call does; flags of 6 become 7. The stored flags are passed on, not
                // the incoming changed value.
                TextKt.ProvideTextStyle(this.style, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                changed.intValue();
                // Same call against the Material library's ProvideTextStyle, with the same flag
                // handling.
                androidx.compose.material.TextKt.ProvideTextStyle(this.style, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
