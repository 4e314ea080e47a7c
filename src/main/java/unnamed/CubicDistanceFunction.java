/*
 * Scores a parameter on one cubic curve for a minimum search. The score is how far the point's
 * wrapped angle around the measurer's center, minus angleOffset, lies from the tolerance field.
 */
package unnamed;

import androidx.graphics.shapes.AngleMeasurer;
import androidx.graphics.shapes.Cubic;
import androidx.graphics.shapes.FindMinimumFunction;
import androidx.graphics.shapes.PointKt;
import androidx.graphics.shapes.Utils;

public final class CubicDistanceFunction implements FindMinimumFunction {
    public final Cubic cubic;
    public final AngleMeasurer angleMeasurer;
    public final float angleOffset;
    public final float tolerance;

    public CubicDistanceFunction(Cubic cubic, AngleMeasurer angleMeasurer2, float angleOffset2, float tolerance2) {
        this.cubic = cubic;
        this.angleMeasurer = angleMeasurer2;
        this.angleOffset = angleOffset2;
        this.tolerance = tolerance2;
    }

    // Angle of the curve point around the measurer's center, shifted by the offset and wrapped,
    // compared against the tolerance value
    public final float a(float at) {
        long p = this.cubic.c(at);
        AngleMeasurer angleMeasurer2 = this.angleMeasurer;
        // Math.abs keeps the score non-negative, so the smallest possible score is zero. It is
        // reached where the shifted, wrapped angle equals tolerance exactly.
        return Math.abs(Utils.d(Utils.a(PointKt.d(p) - angleMeasurer2.a, PointKt.e(p) - angleMeasurer2.b) - this.angleOffset, Utils.c) - this.tolerance);
    }
}
