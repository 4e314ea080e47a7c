/*
 * Passes two measured children to the placement scope's o call in order. The first uses fixed x
 * and y; the second uses otherX and the current value in otherY, which is read at placement time,
 * so later writes to otherY take effect.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

public class PlacePairBlock(
  @JvmField val placeable: Placeable,
  @JvmField val x: Int,
  @JvmField val y: Int,
  @JvmField val otherPlaceable: Placeable,
  @JvmField val otherX: Int,
  @JvmField val otherY: Ref.IntRef
) : Function1<Any?, Unit> {
  public override fun invoke(p: Any?): Unit {
    p as Placeable.PlacementScope
    Placeable.PlacementScope.o(p, this.placeable, this.x, this.y)
    Placeable.PlacementScope.o(p, this.otherPlaceable, this.otherX, this.otherY.element)
  }
}
