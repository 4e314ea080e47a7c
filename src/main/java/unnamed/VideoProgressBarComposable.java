/*
 * Stores every argument of VideoProgressBar so the bar can be drawn again by calling invoke with a
 * Composer. Apart from building the flags, invoke passes the stored values through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoProgressBarComposable implements Function2 {
    public final Modifier $modifier;
    public final long $progressColor;
    public final long $trackColor;
    public final boolean $isPlaying;
    public final Function1 $onSeekStart;
    public final Function1 $onSeekEnd;
    public final List $markers;
    public final boolean $isBuffering;
    public final long $thumbColor;
    public final long $inactiveColor;
    public final long $bufferedColor;
    public final long $activeColor;
    public final Function1 $onSeek;
    public final Function0 $onClick;
    public final TimeZone $tz;
    /**
     * Flags given at construction; each invoke reuses them rather than the int it receives.
     */
    public final int $changed;

    /**
     * The constructor puts active, inactive and thumb colors before isPlaying, and buffered,
     * progress and track colors after onClick, which differs from the field declarations. Six
     * parameters are long colors, so a swapped pair would still compile; new call sites must
     * follow this order exactly.
     */
    public VideoProgressBarComposable(Modifier modifier, long activeColor, long inactiveColor, long thumbColor, boolean isPlaying, List markers, boolean isBuffering, Function1 onSeekStart, Function1 onSeekEnd, Function1 onSeek, Function0 onClick, long bufferedColor, long progressColor, long trackColor, TimeZone timeZone, int changed) {
        this.$modifier = modifier;
        this.$activeColor = activeColor;
        this.$inactiveColor = inactiveColor;
        this.$thumbColor = thumbColor;
        this.$isPlaying = isPlaying;
        this.$markers = markers;
        this.$isBuffering = isBuffering;
        this.$onSeekStart = onSeekStart;
        this.$onSeekEnd = onSeekEnd;
        this.$onSeek = onSeek;
        this.$onClick = onClick;
        this.$bufferedColor = bufferedColor;
        this.$progressColor = progressColor;
        this.$trackColor = trackColor;
        this.$tz = timeZone;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags: for example, changed 6 becomes 7, and
        // changed 7 stays 7.
        int changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Arguments go out in the constructor's order, with the composer and flags appended last.
        VideoProgressBarKt.VideoProgressBar(this.$modifier, this.$activeColor, this.$inactiveColor, this.$thumbColor, this.$isPlaying, this.$markers, this.$isBuffering, this.$onSeekStart, this.$onSeekEnd, this.$onSeek, this.$onClick, this.$bufferedColor, this.$progressColor, this.$trackColor, this.$tz, composer, changed$iv);
        return Unit.INSTANCE;
    }
}
