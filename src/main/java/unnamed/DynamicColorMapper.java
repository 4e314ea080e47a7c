/*
 * Maps a DynamicScheme to one color entry of a MaterialDynamicColors instance, chosen by classId,
 * so many different Function objects share one class. apply casts its argument to DynamicScheme
 * before the switch, so any other type fails with ClassCastException even for the default case.
 * Each case passes the stored colors and the scheme to a different static accessor on
 * MaterialDynamicColors and returns its value unchanged. Ids 0 to 28 pick specific accessors and
 * every other id, negative included, uses w.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    /**
     * Chooses which of the 30 accessors apply calls; fixed at construction.
     */
    public final int classId;
    /**
     * Passed as the first argument to every accessor, so all mappers built on one instance read
     * the same color set.
     */
    public final MaterialDynamicColors colors;

    public DynamicColorMapper(MaterialDynamicColors materialDynamicColors, int classId) {
        this.classId = classId;
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast is done once up front; a null scheme passes it and reaches the accessor as
        // null.
        DynamicScheme scheme = (DynamicScheme) obj;
        switch (this.classId) {
            case 0:
                return MaterialDynamicColors.Z1(this.colors, scheme);
            case 1:
                return MaterialDynamicColors.B(this.colors, scheme);
            case 2:
                return MaterialDynamicColors.z1(this.colors, scheme);
            case 3:
                return MaterialDynamicColors.Q1(this.colors, scheme);
            case 4:
                return MaterialDynamicColors.L1(this.colors, scheme);
            case 5:
                return MaterialDynamicColors.g1(this.colors, scheme);
            case 6:
                return MaterialDynamicColors.j0(this.colors, scheme);
            case 7:
                return MaterialDynamicColors.l(this.colors, scheme);
            case 8:
                return MaterialDynamicColors.K1(this.colors, scheme);
            case 9:
                return MaterialDynamicColors.C0(this.colors, scheme);
            case 10:
                return MaterialDynamicColors.V0(this.colors, scheme);
            case 11:
                return MaterialDynamicColors.C(this.colors, scheme);
            case 12:
                return MaterialDynamicColors.A(this.colors, scheme);
            case 13:
                return MaterialDynamicColors.p0(this.colors, scheme);
            case 14:
                return MaterialDynamicColors.X1(this.colors, scheme);
            case 15:
                return MaterialDynamicColors.l1(this.colors, scheme);
            case 16:
                return MaterialDynamicColors.I0(this.colors, scheme);
            case 17:
                return MaterialDynamicColors.x(this.colors, scheme);
            case 18:
                return MaterialDynamicColors.y1(this.colors, scheme);
            case 19:
                return MaterialDynamicColors.S(this.colors, scheme);
            case 20:
                return MaterialDynamicColors.n(this.colors, scheme);
            case 21:
                return MaterialDynamicColors.a0(this.colors, scheme);
            case 22:
                return MaterialDynamicColors.Z0(this.colors, scheme);
            case 23:
                return MaterialDynamicColors.D1(this.colors, scheme);
            case 24:
                return MaterialDynamicColors.P(this.colors, scheme);
            case 25:
                return MaterialDynamicColors.G1(this.colors, scheme);
            case 26:
                return MaterialDynamicColors.t(this.colors, scheme);
            case 27:
                return MaterialDynamicColors.S1(this.colors, scheme);
            case 28:
                return MaterialDynamicColors.g0(this.colors, scheme);
            default:
                // Covers id 29 and any other value not listed above.
                return MaterialDynamicColors.w(this.colors, scheme);
        }
    }
}
