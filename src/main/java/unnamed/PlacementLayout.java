/*
 * Layout placement callback that places a required center Placeable and optional start and end
 * Placeables in one row, in start, center, end order.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLayout implements Function1 {
	public final Placeable centerPlaceable;
	public final int centerX;
	public final Placeable endPlaceable;
	public final int endBias;
	public final int maxHeight;
	public final Placeable startPlaceable;
	public final int startBias;

	public PlacementLayout(
			Placeable startPlaceable,
			int startBias,
			int maxHeight,
			Placeable centerPlaceable,
			int centerX,
			Placeable endPlaceable,
			int endBias) {
		this.startPlaceable = startPlaceable;
		this.startBias = startBias;
		this.maxHeight = maxHeight;
		this.centerPlaceable = centerPlaceable;
		this.centerX = centerX;
		this.endPlaceable = endPlaceable;
		this.endBias = endBias;
	}

	@Override
	public final Object invoke(Object arg) {
		Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
		Placeable placeable = this.startPlaceable;
		int space = this.maxHeight;
		BiasAlignment.Vertical alignment = Alignment.Companion.k;
		// A null start or end is skipped; the center has no such check and must be non-null, since
		// its a field is read below.
		if (placeable != null) {
			// Start sits at x 0, with its y taken from alignment.align(startBias, maxHeight); the
			// end uses the same alignment with endBias.
			Placeable.PlacementScope.o(scope, placeable, 0, alignment.align(this.startBias, space));
		}

		Placeable center = this.centerPlaceable;
		Placeable.PlacementScope.o(scope, center, this.centerX, 0);
		placeable = this.endPlaceable;
		if (placeable != null) {
			// End begins right after the center, at centerX plus center.a; for example centerX 40
			// and center.a 100 put it at x 140.
			Placeable.PlacementScope.o(scope, placeable, this.centerX + center.a, alignment.align(this.endBias, space));
		}

		return Unit.INSTANCE;
	}
}
