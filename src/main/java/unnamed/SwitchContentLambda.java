/*
 * A Compose restart lambda that holds SwitchKt.b's arguments, so the call can run again with a
 * fresh Composer; invoke replays them and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that recomposes SwitchKt.b with the captured arguments.
public final class SwitchContentLambda implements Function2 {

    public final Modifier $modifier;
    public final boolean $checked;
    public final boolean $enabled;
    public final SwitchColors $colors;
    public final InteractionSource $interactionSource;
    public final Shape $shape;
    /**
     * The caller's changed bitmask. invoke sets its lowest bit before the call, so the stored
     * value itself is never changed.
     */
    public final int $flags;

    public SwitchContentLambda(Modifier modifier, boolean checked, boolean enabled, SwitchColors colors, InteractionSource interactionSource, Shape shape, int flags) {
        this.$modifier = modifier;
        this.$checked = checked;
        this.$enabled = enabled;
        this.$colors = colors;
        this.$interactionSource = interactionSource;
        this.$shape = shape;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // For example, $flags 6 becomes 7 before updateChangedFlags, and the result follows the
        // Composer as the last argument.
        SwitchKt.b(this.$modifier, this.$checked, this.$enabled, this.$colors, this.$interactionSource, this.$shape, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
