/*
 * Calls SliderKt.a again with the value, callbacks, colors, interaction source, thumb and track
 * slots, and range that were captured at construction, so the same slider can be drawn again with
 * identical inputs. The Composer arrives as the first argument. The second argument is cast to
 * Integer and otherwise ignored, and the stored flag fields are used instead. The default flags
 * pass through unchanged, while the changed flags get their low bit set and go through
 * updateChangedFlags before the call.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderComposable implements Function2 {
    /**
     * The slider value at capture time. Later changes reach the slider only through a newly built
     * instance.
     */
    public final float value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onValueChangeFinished;
    public final SliderColors colors;
    public final MutableInteractionSource interactionSource;
    public final ComposableLambdaImpl thumb;
    public final ComposableLambdaImpl track;
    /**
     * Passed as is to SliderKt.a, and this class does not check it against value.
     */
    public final ClosedFloatingPointRange valueRange;
    /**
     * Changed-parameter bits from the original call. The low bit is added on each re-invocation.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged on every re-invocation, unlike changedFlags.
     */
    public final int defaultFlags;

    public SliderComposable(float value, Function1 onValueChange, Modifier modifier, boolean enabled, Function0 onValueChangeFinished, SliderColors colors, MutableInteractionSource interactionSource, ComposableLambdaImpl thumb, ComposableLambdaImpl track, ClosedFloatingPointRange valueRange, int changedFlags, int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onValueChangeFinished = onValueChangeFinished;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.thumb = thumb;
        this.track = track;
        this.valueRange = valueRange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // For example, stored flags of 0b110 become 0b111 before updateChangedFlags adjusts them.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaults = this.defaultFlags;
        // The argument order matches the constructor, with the Composer, the changed flags and the
        // default flags appended last.
        SliderKt.a(this.value, this.onValueChange, this.modifier, this.enabled, this.onValueChangeFinished, this.colors, this.interactionSource, this.thumb, this.track, this.valueRange, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
