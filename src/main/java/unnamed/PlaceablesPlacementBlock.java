/*
 * Computes coordinates for a background and two content Placeables and passes them to the
 * placement scope, in one of two arrangements. Stacked mode centres the pair vertically within
 * totalHeight around fixed offsets and gaps. Otherwise both items are centred horizontally within
 * totalWidth, below the background. Every input is captured at construction, so placement uses
 * only values fixed before it runs.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceablesPlacementBlock implements Function1 {
    public final boolean isStacked;
    public final int topOffset;
    public final Placeable firstPlaceable;
    public final int middleGap;
    public final Placeable secondPlaceable;
    public final int startGap;
    public final int totalHeight;
    public final int threshold;
    public final MeasureScope measureScope;
    public final Placeable backgroundPlaceable;
    public final int backgroundX;
    public final int secondX;
    public final int backgroundY;
    public final int totalWidth;

    public PlaceablesPlacementBlock(boolean isStacked, int topOffset, Placeable firstPlaceable, int middleGap, Placeable secondPlaceable, int startGap, int totalHeight, int threshold, MeasureScope measureScope, Placeable backgroundPlaceable, int backgroundX, int secondX, int backgroundY, int totalWidth) {
       this.isStacked = isStacked;
       this.topOffset = topOffset;
       this.firstPlaceable = firstPlaceable;
       this.middleGap = middleGap;
       this.secondPlaceable = secondPlaceable;
       this.startGap = startGap;
       this.totalHeight = totalHeight;
       this.threshold = threshold;
       this.measureScope = measureScope;
       this.backgroundPlaceable = backgroundPlaceable;
       this.backgroundX = backgroundX;
       this.secondX = secondX;
       this.backgroundY = backgroundY;
       this.totalWidth = totalWidth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
       Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
       boolean stacked = this.isStacked;
       Placeable background = this.backgroundPlaceable;
       Placeable second = this.secondPlaceable;
       Placeable first = this.firstPlaceable;
       int backgroundX = this.backgroundX;
       if (stacked) {
          int topOffset = this.topOffset;
          // Example: first.b 100, second.b 200, topOffset 20, middleGap 10 and startGap 30 give
          // 360, so with totalHeight 500 freeSpace is 140.
          int contentHeight = first.b + topOffset + this.middleGap + second.b + this.startGap;
          int freeSpace = this.totalHeight - contentHeight;
          // The overlap applies only once totalHeight reaches threshold; below it, the second item
          // keeps the full middleGap.
          int overlap = this.totalHeight >= this.threshold ? this.measureScope.O0(16.0f) : 0;
          // In stacked mode backgroundX serves as both coordinates, and backgroundY is not read.
          Placeable.PlacementScope.l(scope, background, backgroundX, backgroundX);
          // Integer division drops an odd remainder, and a negative freeSpace yields a negative
          // half, lifting the first item above topOffset.
          int halfFreeSpace = freeSpace / 2;
          int firstY = halfFreeSpace + topOffset;
          int x = this.secondX;
          scope.j(first, x, firstY, 0.0f);
          // Continuing the example, firstY is 90, so the second y is 90 + 100 + 10 - overlap + 70
          // = 270 - overlap. halfFreeSpace is added twice, once above each item.
          scope.j(second, x, firstY + first.b + this.middleGap - overlap + halfFreeSpace, 0.0f);
       } else {
          int backgroundY = this.backgroundY;
          Placeable.PlacementScope.l(scope, background, backgroundX, backgroundY);
          // totalWidth 300 with first.a 101 gives 99, truncated toward zero.
          int firstX = (this.totalWidth - first.a) / 2;
          int firstY = backgroundY + background.b;
          scope.j(first, firstX, firstY, 0.0f);
          // The second item's y follows straight on from the first's, with no gap between them.
          scope.j(second, (this.totalWidth - second.a) / 2, firstY + first.b, 0.0f);
       }
       return Unit.INSTANCE;
    }
}
