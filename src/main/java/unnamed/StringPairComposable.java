/*
 * Draws a label and value pair in one of three ways chosen by kind. Kinds 0 and 1 hand both
 * strings to AccountScreenKt.AccountLabeledValue or IncomingRainAlertViewKt.RainAlertLabeledValue.
 * Any other kind builds one AnnotatedString with the label and value in separately weighted spans
 * and renders it through TextKt.c. The two-argument constructor fixes kind at 2, and the
 * four-argument one takes kind explicitly.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import au.com.alnelin.features.settings.accounts.AccountScreenKt;
import au.com.alnelin.features.settings.incomingrainalerts.IncomingRainAlertViewKt;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringPairComposable implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ String label;
    public final /* synthetic */ String value;

    public StringPairComposable(String str, String str2) {
        this.kind = 2;
        this.label = str;
        this.value = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        String value = this.value;
        String label = this.label;
        switch (i) {
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Integer) obj).getClass();
                AccountScreenKt.AccountLabeledValue(label, value, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) composer;
                ((Integer) obj).getClass();
                IncomingRainAlertViewKt.RainAlertLabeledValue(label, value, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                Composer composer2 = (Composer) composer;
                int intValue = ((Integer) obj).intValue();
                // The int argument decides the branch: its lowest bit is the first argument to
                // composer.u, and the second is whether the low two bits differ from 2. So 2 gives
                // (0, false), 3 gives (1, true) and 0 gives (0, true).
                if (composer2.u(intValue & 1, (intValue & 3) != 2)) {
                    // The current theme is only null-checked here; none of its values are used.
                    ThemeKt.currentTheme(composer2).getClass();
                    Modifier modifier = Modifier.Companion.a;
                    Modifier paddedModifier = PaddingKt.g(modifier, 8.0f, 4.0f);
                    AnnotatedString.Builder builder = new AnnotatedString.Builder();
                    FontWeight fontWeight = FontWeight.b;
                    FontWeight fontWeight2 = FontWeight.d;
                    // Label text uses fontWeight2 and value text uses fontWeight; each handle
                    // returned by builder.h is passed to builder.f in a finally block, so that
                    // call runs even if appending throws.
                    int labelStyle = builder.h(new SpanStyle(0L, 0L, fontWeight2, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                    try {
                        builder.d(label);
                    } finally {
                        builder.f(labelStyle);
                    }
                    // The separating space is appended after the label block is finished and
                    // before the value block starts.
                    builder.d(" ");
                    int valueStyle = builder.h(new SpanStyle(0L, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                    try {
                        builder.d(value);
                    } finally {
                        builder.f(valueStyle);
                    }
                    AnnotatedString text = builder.j();
                    // The text style comes from MaterialTheme.c(composer2).k with its font weight
                    // replaced by fontWeight, the same weight used for the value span.
                    TextStyle style = TextStyle.a(MaterialTheme.c(composer2).k, 0L, 0L, fontWeight, null, 0L, null, 0L, null, null, 16777211);
                    TextKt.c(text, paddedModifier, Color.b, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, style, composer2, 384, 262136);
                } else {
                    composer2.O();
                }
                return unit;
            }
        }
    }

    public StringPairComposable(int i, int kind, String str, String str2) {
        this.kind = kind;
        this.label = str;
        this.value = str2;
    }
}
