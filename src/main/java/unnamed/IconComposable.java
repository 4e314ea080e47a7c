/*
 * Packages the arguments of one icon-drawing composable call so Compose can run it again on
 * recomposition, as a Function2 that takes the Composer and an Integer. The id picks the callee: 0
 * draws an ImageVector icon, 1 draws a Painter icon, and any other id calls WindClock with the
 * stored fields in its own argument order.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
    public final int id;
    public final Modifier modifier;
    /**
     * Change flags from the original call. Ids 0 and 1 OR in 1 and pass the result through
     * updateChangedFlags before handing it to Icon, while WindClock receives them as a plain
     * argument.
     */
    public final int changed;
    public final long tint;
    public final String contentDescription;
    /**
     * Typed Object because its real type depends on id: ImageVector for 0, Painter for 1 and
     * String for the WindClock branch.
     */
    public final Object content;
    public final int defaults;

    // Always dispatches to the wind clock; the sixth argument is not stored.
    public IconComposable(Modifier modifier, int changed, long tint, String contentDescription, String content, int ignored, int defaults) {
        this.id = 2;
        this.modifier = modifier;
        this.changed = changed;
        this.tint = tint;
        this.contentDescription = contentDescription;
        this.content = content;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.content;
        String str = this.contentDescription;
        Modifier modifier = this.modifier;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                IconKt.Icon((ImageVector) obj4, str, modifier, this.tint, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                IconKt.Icon((Painter) obj4, str, modifier, this.tint, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                WindClockKt.WindClock(this.modifier, this.changed, this.tint, str, (String) obj4, composer3, RecomposeScopeImplKt.updateChangedFlags(1), this.defaults);
                return unit;
        }
    }

    /**
     * Takes the content first and the id last. The id decides which type content must have when
     * invoke casts it.
     */
    public IconComposable(Object content, String contentDescription, Modifier modifier, long tint, int changed, int defaults, int id) {
        this.id = id;
        this.content = content;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }
}
