/*
 * Composable text label callbacks that read a captured Boolean state and render the captured text
 * according to it. Kinds 0 and 2 show the text full width in the theme's message text colour only
 * while the state is true, and emit nothing otherwise; kind 2 also replaces a null text with an
 * empty string. Kinds 1 and default always show the text, and while the state is true they show it
 * combined with an asterisk through CommonUtils3.concatTwo. Every branch calls composer.O()
 * instead of rendering when composer.u returns false.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import au.com.alnelin.uilibrary.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelComposable implements Function2 {
    public final int kind;
    /**
     * Read through getValue inside invoke, so every call sees the state's current value. It must
     * hold a Boolean, or the cast fails.
     */
    public final MutableState highlightState;
    public final String text;

    public TextLabelComposable(String str, MutableState mutableState, int i) {
        this.kind = i;
        this.text = str;
        this.highlightState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        State state = this.highlightState;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // (intValue & 3) != 2 tests the two low bits: for example flags 2 give false, and
                // flags 0 or 3 give true. That result goes to composer.u together with the lowest
                // bit.
                if (composer.u(intValue & 1, (intValue & 3) != 2)) {
                    if (((Boolean) state.getValue()).booleanValue()) {
                        // The shown and hidden branches pass different keys to composer.Y, and
                        // both end with composer.S, so the calls stay balanced whichever branch
                        // runs.
                        composer.Y(-2040607346);
                        TextKt.b(this.text, SizeKt.f(Modifier.Companion.a, 1.0f), ThemeKt.colors(composer).messageText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                        composer.S();
                    } else {
                        composer.Y(-2040424322);
                        composer.S();
                    }
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.u(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TextKt.b(((Boolean) state.getValue()).booleanValue() ? CommonUtils3.concatTwo(this.text, "*") : this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.O();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.u(intValue3 & 1, (intValue3 & 3) != 2)) {
                    if (((Boolean) state.getValue()).booleanValue()) {
                        composer3.Y(-285340730);
                        String str = this.text;
                        // Because of this substitution, a null text still renders as an empty
                        // full-width line while the state is true.
                        if (str == null) {
                            str = "";
                        }
                        TextKt.b(str, SizeKt.f(Modifier.Companion.a, 1.0f), ThemeKt.colors(composer3).messageText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 48, 0, 262136);
                        composer3.S();
                    } else {
                        composer3.Y(-285148096);
                        composer3.S();
                    }
                } else {
                    composer3.O();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.u(intValue4 & 1, (intValue4 & 3) != 2)) {
                    TextKt.b(((Boolean) state.getValue()).booleanValue() ? CommonUtils3.concatTwo(this.text, "*") : this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.O();
                }
                return Unit.INSTANCE;
        }
    }
}
