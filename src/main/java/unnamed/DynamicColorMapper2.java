/*
 * java.util.function.Function that takes a DynamicScheme and returns the result of one static
 * MaterialDynamicColors method chosen by id. The instance holds only the id, so one instance
 * always maps schemes through the same method, and picking another method needs a new instance.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper2 implements Function {
    /**
     * Selects the method; values 0 to 28 each have a case and every other value falls to the
     * default.
     */
    public final int id;

    public DynamicColorMapper2(int id) {
        this.id = id;
    }

    /**
     * Does no work of its own beyond the cast and the dispatch; the result is whatever the chosen
     * method returns, passed back as Object.
     */
    @Override
    public final Object apply(Object obj) {
        // The cast comes before the switch, so a non-DynamicScheme input throws ClassCastException
        // whatever the id.
        DynamicScheme it = (DynamicScheme) obj;
        switch(this.id) {
            case 0:
                return MaterialDynamicColors.F0(it);
            case 1:
                return MaterialDynamicColors.e2(it);
            case 2:
                return MaterialDynamicColors.D0(it);
            case 3:
                return MaterialDynamicColors.V(it);
            case 4:
                return MaterialDynamicColors.a2(it);
            case 5:
                return MaterialDynamicColors.s0(it);
            case 6:
                return MaterialDynamicColors.o(it);
            case 7:
                return MaterialDynamicColors.s1(it);
            case 8:
                return MaterialDynamicColors.T1(it);
            case 9:
                return MaterialDynamicColors.h0(it);
            case 10:
                return MaterialDynamicColors.A0(it);
            case 11:
                return MaterialDynamicColors.Y(it);
            case 12:
                return MaterialDynamicColors.W0(it);
            case 13:
                return MaterialDynamicColors.H(it);
            case 14:
                return MaterialDynamicColors.G(it);
            case 15:
                return MaterialDynamicColors.v(it);
            case 16:
                return MaterialDynamicColors.I1(it);
            case 17:
                return MaterialDynamicColors.x1(it);
            case 18:
                return MaterialDynamicColors.R0(it);
            case 19:
                return MaterialDynamicColors.E0(it);
            case 20:
                return MaterialDynamicColors.h1(it);
            case 21:
                return MaterialDynamicColors.p(it);
            case 22:
                return MaterialDynamicColors.y(it);
            case 23:
                return MaterialDynamicColors.M1(it);
            case 24:
                return MaterialDynamicColors.n1(it);
            case 25:
                return MaterialDynamicColors.k1(it);
            case 26:
                return MaterialDynamicColors.N0(it);
            case 27:
                return MaterialDynamicColors.i1(it);
            case 28:
                return MaterialDynamicColors.j1(it);
            // Reached for id 29 and for any value outside 0 to 28.
            default:
                return MaterialDynamicColors.z(it);
        }
    }
}
