/*
 * Renders the captured text with one of several composables chosen by kind. Kind 3 calls
 * HeaderItem, while kinds 0, 1, 2, 4, 5 and all others pass the text to TextKt.b with different
 * colour, size, padding and style arguments. Every branch except 3 first calls composer.u with bit
 * 0 of the changed value and with whether its low two bits differ from 2. When u returns false,
 * the branch calls composer.O and returns instead of calling TextKt.b.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import au.com.alnelin.features.favourites.HeaderItemKt;
import au.com.alnelin.uilibrary.theme.ThemeKt;
import au.com.alnelin.uilibrary.theme.attr.CustomTextSizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final String text;

    // Always renders the header item.
    public TextComposable(final String text, final int flags) {
        this.kind = 3;
        this.text = text;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        // Modifier.Companion.a is the base modifier for the padded branches 1 and 2; the other
        // TextKt.b branches pass null.
        final Modifier.Companion companion = Modifier.Companion.a;
        final boolean softWrap = false;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 1: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                // Worked values: changed 2 gives u(0, false), changed 3 gives u(1, true), and
                // changed 0 gives u(0, true).
                if (!composer.u(0x1 & intValue, (intValue & 0x3) != 0x2 && true)) {
                    composer.O();
                    return unit;
                }
                final long color = Color.f;
                // Text size here comes from CustomTextSizeKt.defaultTextSizes, read without the
                // composer, whereas kind 2 reads the medium size through
                // ThemeKt.textSizes(composer).
                final long textSize = CustomTextSizeKt.defaultTextSizes.medium;
                // The dimensions result is only null-checked; the padding is the constant 8f
                // passed to PaddingKt.h, not a value taken from it.
                ThemeKt.dimensions(composer).getClass();
                final float contentPaddingMedium = 8.0f;
                TextKt.b(this.text, PaddingKt.h((Modifier)companion, contentPaddingMedium, 0.0f, 2), color, textSize, null, 0L, null, 0L, 0, false, 0, 0, (TextStyle)null, composer, 384, 0, 262120);
                return unit;
            }
            // Kind 5 and the default branch are identical: both use the style from
            // MaterialTheme.c(composer).l and the theme's primaryText colour.
            case 5: {
                final Composer composer2 = (androidx.compose.runtime.Composer)o;
                if (!composer2.u(0x1 & (int)o2, ((int)o2 & 0x3) != 0x2 && true)) {
                    composer2.O();
                    return unit;
                }
                final TextStyle textStyle = MaterialTheme.c(composer2).l;
                final long textColor = ThemeKt.colors(composer2).primaryText;
                TextKt.b(this.text, (Modifier)null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131066);
                return unit;
            }
            // Kinds 4 and 0 are identical, passing only the text and composer with default-valued
            // arguments; unlike the others, they call TextKt.b when u is true and call O after
            // otherwise.
            case 4: {
                final Composer composer3 = (Composer)o;
                final int intValue2 = (int)o2;
                if (composer3.u(0x1 & intValue2, (intValue2 & 0x3) != 0x2 && true)) {
                    TextKt.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    return unit;
                }
                composer3.O();
                return unit;
            }
            case 3: {
                final Composer composer4 = (Composer)o;
                ((Integer)o2).getClass();
                // This branch does not consult composer.u and sends updateChangedFlags(1) rather
                // than the received value.
                HeaderItemKt.HeaderItem(this.text, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                final Composer composer5 = (Composer)o;
                final int intValue3 = (int)o2;
                if (!composer5.u(intValue3 & 0x1, (intValue3 & 0x3) != 0x2 && true)) {
                    composer5.O();
                    return unit;
                }
                final long color2 = Color.f;
                final long textSize2 = ThemeKt.textSizes(composer5).medium;
                ThemeKt.dimensions(composer5).getClass();
                final float padding = 8.0f;
                // Compared with kind 1, this call also passes 2, false and 1 in the later slots,
                // along with different trailing flag words.
                TextKt.b(this.text, PaddingKt.h((Modifier)companion, padding, 0.0f, 2), color2, textSize2, null, 0L, null, 0L, 2, softWrap, 1, 0, (TextStyle)null, composer5, 384, 24960, 241640);
                return unit;
            }
            // Reached by any kind not in 0 to 5, e.g. 6 or -1.
            default: {
                final Composer composer6 = (Composer)o;
                if (!composer6.u(0x1 & (int)o2, ((int)o2 & 0x3) != 0x2 && true)) {
                    composer6.O();
                    return unit;
                }
                final TextStyle textStyle2 = MaterialTheme.c(composer6).l;
                final long textColor2 = ThemeKt.colors(composer6).primaryText;
                TextKt.b(this.text, null, textColor2, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer6, 0, 0, 131066);
                return unit;
            }
            case 0: {
                final Composer composer7 = (androidx.compose.runtime.Composer)o;
                final int intValue4 = (int)o2;
                if (composer7.u(0x1 & intValue4, (intValue4 & 0x3) != 0x2 && true)) {
                    TextKt.b(this.text, (Modifier)null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (TextStyle)null, composer7, 0, 0, 262142);
                    return unit;
                }
                composer7.O();
                return unit;
            }
        }
    }

    /**
     * Takes kind directly, whereas the two-argument constructor always picks 3; values outside 0
     * to 5 select the default branch.
     */
    public TextComposable(final String text, final int kind, final byte marker) {
        this.kind = kind;
        this.text = text;
    }
}
