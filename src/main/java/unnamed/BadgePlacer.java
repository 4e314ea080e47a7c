/*
 * Places an anchor placeable and a badge placeable inside a placement scope and returns Unit. Both
 * variants place the anchor at the origin first. They then compute the badge's position from the
 * anchor, the badge and the measure scope. Variant 0 uses the material3 badge constants and bounds
 * the result with two f lookups. Any other variant uses the material badge constants with no
 * bound.
 */
package unnamed;

import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.tokens.BadgeTokens;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BadgePlacer implements Function1 {
  // Selects which of the merged lambda bodies runs.
  public final int variant;
  public final Placeable badgePlaceable;
  public final MeasureScope measureScope;
  public final Placeable anchorPlaceable;

  public BadgePlacer(Placeable badgePlaceable, MeasureScope measureScope, Placeable anchorPlaceable, int variant) {
    this.variant = variant;
    this.badgePlaceable = badgePlaceable;
    this.measureScope = measureScope;
    this.anchorPlaceable = anchorPlaceable;
  }

  @Override
  public final Object invoke(Object scope) {
    switch (this.variant) {
      case 0: {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scope;
        // Chooses the 12 and 14 offset pair when the badge's a exceeds the measure scope's O0 of
        // BadgeTokens.a, otherwise 6 and 6.
        boolean isWide = this.badgePlaceable.a > this.measureScope.O0(BadgeTokens.a);
        Placeable anchor = this.anchorPlaceable;
        Placeable.PlacementScope.o(placementScope, anchor, 0, 0);
        Density density = this.measureScope;
        Placeable badge = this.badgePlaceable;
        float horizontalOffset = isWide ? 12.0f : 6.0f;
        float verticalOffset = isWide ? 14.0f : 6.0f;
        // The badge x is the smaller of two candidates: the anchor's a minus O0 of the horizontal
        // offset, and the value f returns for BadgeKt.b minus the badge's a. With anchor.a 100, O0
        // giving 15, f giving 90 and badge.a 20, x is min(85, 70) = 70.
        int min = Math.min(anchor.a - density.O0(horizontalOffset), (int) placementScope.f(BadgeKt.b, Float.POSITIVE_INFINITY) - badge.a);
        int top = -badge.b;
        // The y starts at O0 of the vertical offset minus the badge's b and is raised to at least
        // the value f returns for BadgeKt.a. For example, O0 giving 15 and b 20 yield -5, which
        // stays unless f returns more.
        Placeable.PlacementScope.o(placementScope, badge, min, Math.max(density.O0(verticalOffset) + top, (int) placementScope.f(BadgeKt.a, Float.NEGATIVE_INFINITY)));
        return Unit.INSTANCE;
      }
      default: {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scope;
        int badgeWidth = this.badgePlaceable.a;
        float badgeOffset = androidx.compose.material.BadgeKt.a;
        // BadgeKt.a is chosen only when the badge's a is strictly greater than twice O0(4.0f),
        // otherwise BadgeKt.b.
        float horizontalOffset = badgeWidth > this.measureScope.O0(4.0f) * 2 ? androidx.compose.material.BadgeKt.a : androidx.compose.material.BadgeKt.b;
        Placeable.PlacementScope.o(placementScope, this.anchorPlaceable, 0, 0);
        // The x is the anchor's a plus O0 of the chosen offset. The y is minus half the badge's b,
        // with integer division truncating toward zero, so b 15 gives -7.
        Placeable.PlacementScope.o(placementScope, this.badgePlaceable, this.measureScope.O0(horizontalOffset) + this.anchorPlaceable.a, (-this.badgePlaceable.b) / 2);
        return Unit.INSTANCE;
      }
    }
  }
}
