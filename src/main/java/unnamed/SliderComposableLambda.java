/*
 * Captures the arguments of a SliderDefaults composable call so Compose can run it again on
 * recomposition. invoke receives the Composer and an Integer. It calls d for kind 0, or e for any
 * other kind, with the stored slider state, modifier, enabled flag, colors, the two slot lambdas,
 * and the start and end values.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderComposableLambda implements Function2 {
    public final int kind;
    public final SliderDefaults defaults;
    public final SliderState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final SliderColors colors;
    public final Function2 function2;
    public final Function3 function3;
    public final float start;
    public final float end;
    /**
     * The change flags from the original call. Each replay sets the lowest bit and passes the
     * value through updateChangedFlags; for example, 6 becomes 7 before that call.
     */
    public final int changedFlags;

    public SliderComposableLambda(SliderDefaults sliderDefaults, SliderState sliderState, Modifier modifier, boolean enabled, SliderColors sliderColors, Function2 function2, Function3 function3, float start, float end, int changed, int kind) {
        this.kind = kind;
        this.defaults = sliderDefaults;
        this.state = sliderState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = sliderColors;
        this.function2 = function2;
        this.function3 = function3;
        this.start = start;
        this.end = end;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed = this.changedFlags;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
                // The stored defaults instance is the receiver, not the INSTANCE read on the line
                // above.
                this.defaults.d(this.state, this.modifier, this.enabled, this.colors, this.function2, this.function3, this.start, this.end, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SliderDefaults sliderDefaults2 = SliderDefaults.INSTANCE;
                // Same arguments as kind 0; only the method called differs.
                this.defaults.e(this.state, this.modifier, this.enabled, this.colors, this.function2, this.function3, this.start, this.end, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
