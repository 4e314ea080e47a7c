/*
 * Places already measured placeables when invoked with a Placeable.PlacementScope, using sizes and
 * offsets captured when it was built. The background and top bar sit at the origin. The content is
 * offset by half of a width difference, and the bottom placeable and optional FAB are offset up
 * from layoutHeight. All inputs are fixed at construction, so a new instance is needed whenever
 * any measurement changes.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.FabPlacement;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BottomBarPlacement implements Function1 {
    public final Placeable backgroundPlaceable;
    public final Placeable topBarPlaceable;
    public final Placeable contentPlaceable;
    public final int layoutWidth;
    public final WindowInsets windowInsets;
    public final SubcomposeMeasureScope measureScope;
    public final int layoutHeight;
    public final int contentOffsetY;
    public final Placeable bottomPlaceable;
    public final FabPlacement fabPlacement;
    public final Placeable fabPlaceable;
    /**
     * Must be non-null whenever fabPlacement is non-null, because invoke dereferences it in that
     * case.
     */
    public final Integer fabHeight;

    public BottomBarPlacement(Placeable backgroundPlaceable, Placeable topBarPlaceable, Placeable contentPlaceable, int layoutWidth, WindowInsets windowInsets, SubcomposeMeasureScope measureScope, int layoutHeight, int contentOffsetY, Placeable bottomPlaceable, FabPlacement fabPlacement, Placeable fabPlaceable, Integer fabHeight) {
        this.backgroundPlaceable = backgroundPlaceable;
        this.topBarPlaceable = topBarPlaceable;
        this.contentPlaceable = contentPlaceable;
        this.layoutWidth = layoutWidth;
        this.windowInsets = windowInsets;
        this.measureScope = measureScope;
        this.layoutHeight = layoutHeight;
        this.contentOffsetY = contentOffsetY;
        this.bottomPlaceable = bottomPlaceable;
        this.fabPlacement = fabPlacement;
        this.fabPlaceable = fabPlaceable;
        this.fabHeight = fabHeight;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        Placeable.PlacementScope.l(layout, this.backgroundPlaceable, 0, 0);
        layout.j(topBarPlaceable, 0, 0, 0.0f);
        int i = contentPlaceable.a;
        int i2 = this.layoutWidth;
        // Centre horizontally within the space left between the insets
        int i3 = (i2 - i) + windowInsets.d(measureScope, measureScope.getLayoutDirection()) - windowInsets.b(measureScope, measureScope.getLayoutDirection());
        int i4 = this.layoutHeight;
        // Integer division truncates, so 110 gives x 55 and an odd value such as 111 also gives
        // 55; y is layoutHeight minus contentOffsetY, so 800 and 120 give 680.
        layout.j(contentPlaceable, i3 / 2, i4 - this.contentOffsetY, 0.0f);
        // Anchored to the bottom edge: with layoutHeight 800 and bottomPlaceable.b 56 the y offset
        // is 744.
        layout.j(bottomPlaceable, 0, i4 - bottomPlaceable.b, 0.0f);
        FabPlacement fabPlacement = this.fabPlacement;
        // With no FAB placement the FAB placeable is never placed, and fabHeight is not read.
        if (fabPlacement != null) {
            int i5 = fabPlacement.a;
            Integer num = this.fabHeight;
            // Throws NullPointerException when a FAB placement exists without a height.
            num.getClass();
            layout.j(fabPlaceable, i5, i4 - num.intValue(), 0.0f);
        }
        return Unit.INSTANCE;
    }
}
