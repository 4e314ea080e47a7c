/*
 * Places two measured children inside a layout's placement scope when invoked. The first goes at x
 * 0 and the captured vertical offset, and the second goes at the captured x and y. The function
 * returns Unit, so it can serve as a layout's placement block.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class PlacementFunction implements Function1 {
    public final /* synthetic */ Placeable first;
    public final /* synthetic */ int firstY;
    public final /* synthetic */ Placeable second;
    public final /* synthetic */ int secondX;
    public final /* synthetic */ int secondY;

    public /* synthetic */ PlacementFunction(Placeable first, int firstY, Placeable second, int secondX, int secondY) {
        this.first = first;
        this.firstY = firstY;
        this.second = second;
        this.secondX = secondX;
        this.secondY = secondY;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope $this$layout = (Placeable.PlacementScope) obj;
        // Only the first child's x is fixed at 0. For example, with firstY 0, secondX equal to the
        // first child's width and secondY 0, the two children sit side by side on one row.
        Placeable.PlacementScope.o($this$layout, this.first, 0, this.firstY);
        Placeable.PlacementScope.o($this$layout, this.second, this.secondX, this.secondY);
        return Unit.INSTANCE;
    }
}
