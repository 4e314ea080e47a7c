/*
 * Composable content for a row scope that shows a string resource as text. The style is copied
 * from the theme's style with a different font weight and a fixed color. When the composer reports
 * that no work is needed, the body is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import au.com.alnelin.uilibrary.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StringResourceLabel implements Function3 {
    public final int $stringResId;

    public StringResourceLabel(int i) {
        this.$stringResId = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope textButtonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The second argument is true unless bits 0 and 4 of the changed flags equal exactly 16:
        // flags 16 give false, while 17 or 0 give true.
        if (composer.u(intValue & 1, (intValue & 17) != 16)) {
            // The resource id is fixed at construction, so each instance always shows the same
            // string.
            String text = StringResources_androidKt.c(composer, this.$stringResId);
            ColorScheme colorScheme = ThemeKt.colorScheme;
            TextStyle style = TextStyle.a(MaterialTheme.c(composer).j, 0L, 0L, FontWeight.j, null, 0L, null, 0L, null, null, 16777211);
            TextKt.b(text, null, Color.b, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 384, 0, 131066);
        } else {
            // Reached when composer.u returns false; no text is emitted in that case.
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
