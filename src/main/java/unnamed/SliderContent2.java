/*
 * Composable lambda that calls f on the captured SliderDefaults instance with the slider state,
 * modifier, enabled flag, colours, thumb, track, the two range floats and the interactive flag,
 * all fixed at construction, plus the Composer it receives. It returns Unit to fit Function2.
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

public final class SliderContent2 implements Function2 {
    public final SliderDefaults sliderDefaults;
    public final SliderState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final SliderColors colors;
    public final Function2 thumb;
    public final Function3 track;
    public final float valueRangeStart;
    public final float valueRangeEnd;
    public final boolean interactive;
    /**
     * First word of change flags; its low bit is set on every invoke.
     */
    public final int changedFlags;
    /**
     * Second word of change flags, passed through RecomposeScopeImplKt.a without the extra bit.
     */
    public final int changedFlags1;

    public SliderContent2(SliderDefaults sliderDefaults, SliderState state, Modifier modifier, boolean enabled,
                          SliderColors colors, Function2 thumb, Function3 track,
                          float valueRangeStart, float valueRangeEnd, boolean interactive,
                          int changedFlags, int changedFlags1) {
        this.sliderDefaults = sliderDefaults;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.thumb = thumb;
        this.track = track;
        // Passed to f as its seventh and eighth arguments, in this order.
        this.valueRangeStart = valueRangeStart;
        this.valueRangeEnd = valueRangeEnd;
        this.interactive = interactive;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();

        SliderDefaults defaultsInstance = SliderDefaults.a;
        // Only the first flags word is OR-ed with 1: with both words at 0x4, a receives 0x5 for
        // the first and 0x4 for the second.
        this.sliderDefaults.f(this.state, this.modifier, this.enabled, this.colors,
                this.thumb, this.track, this.valueRangeStart, this.valueRangeEnd, this.interactive,
                composer, RecomposeScopeImplKt.a(this.changedFlags | 1),
                RecomposeScopeImplKt.a(this.changedFlags1));
        return Unit.INSTANCE;
    }
}
