/*
 * Placement callback for a tab that holds text, an icon or both, inside a box of tabWidth by
 * tabHeight. With both, the text is centred horizontally and raised from the bottom by its last
 * baseline plus an offset built from TabKt.c or d. The icon sits above the text, shifted by its
 * own height, TabKt.e and the text's first baseline. With only one child, that child goes at x 0
 * and is centred vertically.
 */
package unnamed;

import androidx.compose.material3.TabKt;
import androidx.compose.material3.tokens.PrimaryNavigationTabTokens;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabPlacementAction implements Function1 {
    public final int tabHeight;
    public final Integer lastBaseline;
    public final MeasureScope measureScope;
    public final Placeable textPlaceable;
    public final int tabWidth;
    public final Integer firstBaseline;
    public final Placeable iconPlaceable;

    public TabPlacementAction(Placeable textPlaceable, Placeable iconPlaceable, MeasureScope measureScope, int tabWidth, int tabHeight, Integer firstBaseline, Integer lastBaseline) {
        this.textPlaceable = textPlaceable;
        this.iconPlaceable = iconPlaceable;
        this.measureScope = measureScope;
        this.tabWidth = tabWidth;
        this.tabHeight = tabHeight;
        this.firstBaseline = firstBaseline;
        this.lastBaseline = lastBaseline;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        Placeable placeable = this.iconPlaceable;
        int height = this.tabHeight;
        if (this.textPlaceable != null && placeable != null) {
            Integer first = this.firstBaseline;
            // Both baselines must be non-null when text and icon are both present; getClass()
            // throws otherwise.
            first.getClass();
            int firstValue = first.intValue();
            Integer last = this.lastBaseline;
            last.getClass();
            int lastValue = last.intValue();
            // single-line and multi-line text use different baseline distances
            float f = TabKt.c;
            if (firstValue != lastValue) {
                f = TabKt.d;
            }
            int baselineOffset = this.measureScope.O0(f);
            // textOffset is the sum of O0 applied to the chosen distance and O0 applied to
            // PrimaryNavigationTabTokens.b.
            int textOffset = this.measureScope.O0(PrimaryNavigationTabTokens.b) + baselineOffset;
            int iconOffset = (placeable.b + this.measureScope.V1(TabKt.e)) - firstValue;
            int textWidth = this.textPlaceable.a;
            int width = this.tabWidth;
            // Example: with height 72, lastValue 14 and textOffset 20, the text top is 72 - 14 -
            // 20 = 38. With icon height 24, a V1 result of 14 and firstValue 14, iconOffset is 24,
            // so the icon top is 38 - 24 = 14.
            Placeable.PlacementScope.o(placementScope, this.textPlaceable, (width - textWidth) / 2, (height - lastValue) - textOffset);
            Placeable.PlacementScope.o(placementScope, placeable, (width - placeable.a) / 2, ((height - lastValue) - textOffset) - iconOffset);
        } else if (this.textPlaceable != null) {
            float f2 = TabKt.a;
            // A single child is centred vertically with truncating division: height 48 and child
            // height 20 give 14.
            Placeable.PlacementScope.o(placementScope, this.textPlaceable, 0, (height - this.textPlaceable.b) / 2);
        } else if (placeable != null) {
            float f3 = TabKt.a;
            Placeable.PlacementScope.o(placementScope, placeable, 0, (height - placeable.b) / 2);
        }
        return Unit.INSTANCE;
    }
}
