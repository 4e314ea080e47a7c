/*
 * Turns a value into text, or returns a Density call result, depending on kind. Both cases use the
 * same captured Density.
 */
package unnamed;

import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class FontVariationFormatter implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs
    public final int kind;
    public final Density density;

    public FontVariationFormatter(Density density, int kind) {
        this.kind = kind;
        this.density = density;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int kind = this.kind;
        Density density = this.density;
        switch (kind) {
            case 0:
                FontVariation.Setting setting = (FontVariation.Setting) value;
                // Quotes the axis name and appends the setting's value for this density. For
                // example, axis wght with value 700 yields 'wght' 700.0.
                return "'" + setting.getAxisName() + "' " + setting.toVariationValue(density);
            default:
                return density.P1(56.0f);
        }
    }
}
