/*
 * Adapts MaterialDynamicColors lookups to java.util.function.Function, so a DynamicScheme can be
 * mapped to one result chosen when the mapper is built. The kind field fixes the branch once, and
 * every apply call casts its argument to DynamicScheme, so any other argument type throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorRoleMapper implements Function {
    /**
     * Values 0 to 12 each select one static MaterialDynamicColors method, which receives
     * this.colors and the scheme; any other value, negative ones included, falls to the default
     * branch.
     */
    public final int kind;
    public final MaterialDynamicColors colors;

    public ColorRoleMapper(MaterialDynamicColors materialDynamicColors, int i) {
        this.kind = i;
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.e1(this.colors, dynamicScheme);
            case 1:
                return MaterialDynamicColors.I(this.colors, dynamicScheme);
            case 2:
                return MaterialDynamicColors.p1(this.colors, dynamicScheme);
            case 3:
                return MaterialDynamicColors.u1(this.colors, dynamicScheme);
            case 4:
                return MaterialDynamicColors.h(this.colors, dynamicScheme);
            case 5:
                return MaterialDynamicColors.J1(this.colors, dynamicScheme);
            case 6:
                return MaterialDynamicColors.B0(this.colors, dynamicScheme);
            case 7:
                return MaterialDynamicColors.f1(this.colors, dynamicScheme);
            case 8:
                return MaterialDynamicColors.t0(this.colors, dynamicScheme);
            case 9:
                return MaterialDynamicColors.a(this.colors, dynamicScheme);
            case 10:
                return MaterialDynamicColors.f(this.colors, dynamicScheme);
            case 11:
                return MaterialDynamicColors.Q(this.colors, dynamicScheme);
            case 12:
                return MaterialDynamicColors.z0(this.colors, dynamicScheme);
            // The only branch that calls an instance method on colors rather than passing colors
            // to a static method.
            default:
                return this.colors.highestSurface(dynamicScheme);
        }
    }
}
