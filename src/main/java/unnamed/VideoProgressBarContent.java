/*
 * Builds the body of a video scrub bar inside a BoxWithConstraints scope. While the user is
 * scrubbing and preview bitmaps exist, it picks the frame nearest the scrub point, reports its
 * index through onFrameChanged and shows it above the bar with a border whose colour depends on
 * the hour in $timeZone; otherwise it reports -1. It then lays out a box carrying the drag handler
 * and click handler, draws the track with ProgressRingDrawer, and places a thumb image at the
 * current progress. The states duration$delegate, isScrubbing and scrubPosition are shared by the
 * drag handler, the drawer and the offset lambdas, and each lambda is cached by the composer and
 * rebuilt only when the inputs it is checked against change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Density;

import au.com.alnelin.R;
import au.com.alnelin.common.utils.ResourceUtils;
import au.com.alnelin.uilibrary.extensions.ModifierKt;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class VideoProgressBarContent implements Function3 {
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final Function1 $onFrameChanged;
    public final Function1 $onDragStart;
    public final Function1 $onDragEnd;
    /**
     * Used as the track length in the same units as scrubPosition and the pixel offsets: dividing
     * the scrub position by it gives a 0–1 fraction, and multiplying a fraction by it gives a
     * horizontal position.
     */
    public final MutableState duration$delegate;
    /**
     * Media length in milliseconds; the playback fraction is positionMs divided by this, and a
     * value of 0 or less puts the thumb at 0 when not scrubbing and not live.
     */
    public final long $durationMs;
    public final long positionMs;
    public final TimeZone $timeZone;
    public final List $bitmaps;
    public final MutableState $isScrubbing;
    public final float $verticalOffset;
    public final boolean $isPlaying;
    public final float $thumbRadius;
    public final boolean $isLive;
    public final long bufferedPositionMs;
    public final MutableState $scrubPosition;
    public final float $trackWidth;
    public final long $trackColor;
    public final long $progressColor;
    public final long $thumbColor;

    public VideoProgressBarContent(List bitmaps, MutableState duration, Function1 onFrameChanged, TimeZone timeZone, float verticalOffset, Modifier modifier, long durationMs, Function1 onDragStart, Function1 onDragEnd, Function0 onClick, MutableState isScrubbing, MutableState scrubPosition, float trackWidth, long trackColor, long progressColor, long thumbColor, boolean isLive, long positionMs, long bufferedPositionMs, boolean isPlaying, float thumbRadius) {
        this.$bitmaps = bitmaps;
        this.duration$delegate = duration;
        this.$onFrameChanged = onFrameChanged;
        this.$timeZone = timeZone;
        this.$verticalOffset = verticalOffset;
        this.$modifier = modifier;
        this.$durationMs = durationMs;
        this.$onDragStart = onDragStart;
        this.$onDragEnd = onDragEnd;
        this.$onClick = onClick;
        this.$isScrubbing = isScrubbing;
        this.$scrubPosition = scrubPosition;
        this.$trackWidth = trackWidth;
        this.$trackColor = trackColor;
        this.$progressColor = progressColor;
        this.$thumbColor = thumbColor;
        this.$isLive = isLive;
        this.positionMs = positionMs;
        this.bufferedPositionMs = bufferedPositionMs;
        this.$isPlaying = isPlaying;
        this.$thumbRadius = thumbRadius;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) object;
        Composer $composer = (Composer) object2;
        int i = (Integer) object3;
        int changed = i;
        // When the caller leaves the low two bits clear, changed gains 4 or 2 from the X check on
        // the scope. Example: the caller passes 0 and X returns false, so changed becomes 2,
        // changed & 19 is 2, not 18, and the second argument to u is true.
        if ((i & 6) == 0) {
            changed |= $composer.X($this$BoxWithConstraints) ? 4 : 2;
        }
        if ($composer.u(changed & 1, (changed & 19) != 18)) {
            // The preview frame takes half the bar's width at a 16:9 aspect ratio
            float previewWidth = $this$BoxWithConstraints.d() * 0.5f;
            float previewHeight = 0.5625f * previewWidth;
            // previewWidthPx is previewWidth run through the current Density's P1 and is used only
            // to centre the preview horizontally.
            float previewWidthPx = ((Density) $composer.p(CompositionLocalsKt.h)).P1(previewWidth);
            Object empty = Composer.Companion.getEmpty();
            // The preview needs all four conditions; an empty or null bitmap list, or a track
            // length of 0, takes the else branch, which reports -1 so the frame index is never
            // computed from a zero-length list or a division by zero.
            if ((Boolean) this.$isScrubbing.getValue() && this.$bitmaps != null && !this.$bitmaps.isEmpty()
                    && ((Number) this.duration$delegate.getValue()).floatValue() > 0.0f) {
                $composer.Y(-924040634);
                // The fraction is clamped so that a drag past either end still maps to the first
                // or last frame.
                float fraction = RangesKt.coerceIn(VideoProgressBarKt.readFloatState(this.$scrubPosition) / ((Number) this.duration$delegate.getValue()).floatValue(), 0.0f, 1.0f);
                // Example: with 10 bitmaps, a scrub position of 30 and a track length of 120, the
                // fraction is 0.25, 9 × 0.25 = 2.25 rounds to 2, and frame index 2 is shown.
                int frameIndex = RangesKt.coerceIn(MathKt.roundToInt((this.$bitmaps.size() - 1) * fraction), 0, this.$bitmaps.size() - 1);
                // onFrameChanged is called during composition with the current index each time
                // this branch runs, not only when the index changes.
                this.$onFrameChanged.invoke(frameIndex);
                Bitmap frame = (Bitmap) this.$bitmaps.get(frameIndex);
                boolean timeZoneChanged = $composer.X(this.$timeZone);
                Object borderColorValue = $composer.E();
                // The border colour is recomputed only when $timeZone changes or nothing is cached
                // yet, so the hour tested is the hour at that moment and is not re-read on later
                // recompositions.
                if (timeZoneChanged || borderColorValue == empty) {
                    long colorValue;
                    if (this.$timeZone != null) {
                        // Field 11 is Calendar.HOUR_OF_DAY, 0 to 23, taken in the given zone
                        // rather than the device zone.
                        int hour = Calendar.getInstance(this.$timeZone).get(11);
                        // Hours 7 to 17 use one border colour, the other hours the other one
                        colorValue = 7 <= hour && hour < 18 ? Color.b : Color.f;
                    } else {
                        // A null time zone gets the same colour as the 7-to-17 range.
                        colorValue = Color.b;
                    }
                    Color color = new Color(colorValue);
                    $composer.v(color);
                    borderColorValue = color;
                }
                long borderColor = ((Color) borderColorValue).a;
                // The 36 dp margin plus $verticalOffset is negated so that the preview is shifted
                // upward, above the bar.
                float previewMarginPx = ResourceUtils.dpToPx((Context) $composer.p(AndroidCompositionLocals_androidKt.b), 36.0f);
                // Centres the preview on the scrub point: with a track length of 600, a fraction
                // of 0.5 and previewWidthPx of 300, previewX is 300 − 150 = 150.
                float previewX = ((Number) this.duration$delegate.getValue()).floatValue() * fraction - previewWidthPx / 2.0f;
                float previewY = -(previewMarginPx + this.$verticalOffset);
                AndroidImageBitmap imageBitmap = new AndroidImageBitmap(frame);
                boolean offsetChanged = $composer.b(previewX) | $composer.b(previewWidthPx) | $composer.b(previewY);
                Object previewOffset = $composer.E();
                if (offsetChanged || previewOffset == empty) {
                    // The offset lambda is rebuilt only when previewX, previewWidthPx or previewY
                    // changes; it also receives the duration$delegate state object itself.
                    previewOffset = new PreviewOffsetLambda(previewX, this.duration$delegate, previewWidthPx, previewY);
                    $composer.v(previewOffset);
                }
                ImageKt.c(imageBitmap,
                        $this$BoxWithConstraints.f(BorderKt.a(2.0f, borderColor,
                        ClipKt.a(SizeKt.r(OffsetKt.a(Modifier.Companion.a, (Function1) previewOffset), previewWidth, previewHeight), RoundedCornerShapeKt.b(4.0f)),
                        RoundedCornerShapeKt.b(4.0f)), Alignment.Companion.g), $composer, 24624, 232);
                $composer.S();
            } else {
                $composer.Y(-922349708);
                $composer.S();
                // The -1 index is sent whenever the preview is not shown, including when scrubbing
                // is active but there are no bitmaps.
                this.$onFrameChanged.invoke(-1);
            }

            Modifier modifier = $this$BoxWithConstraints.f(SizeKt.h(this.$modifier, 36.0f), Alignment.Companion.g);
            long durationMs = this.$durationMs;
            Function1 onDragStart = this.$onDragStart;
            Function1 onDragEnd = this.$onDragEnd;

            boolean invalid$iv = $composer.e(durationMs) | $composer.X(onDragStart) | $composer.X(onDragEnd);
            Object value$iv = $composer.E();
            // The drag handler is rebuilt when durationMs or either drag callback changes; it is
            // constructed with the shared duration, isScrubbing and scrubPosition states, so it
            // works on the same state objects that this body reads.
            if (invalid$iv || value$iv == empty) {
                value$iv = new VideoProgressBarKt$VideoProgressBar$1$2$1(this.duration$delegate, durationMs, onDragStart, this.$isScrubbing, this.$scrubPosition, onDragEnd);
                $composer.v(value$iv);
            }
            Modifier draggedWithAbsolutePosition = SuspendingPointerInputFilterKt.b(modifier, Long.valueOf(durationMs), (PointerInputEventHandler) value$iv);
            boolean clickChanged = $composer.X(this.$onClick);
            Object clickAction = $composer.E();
            if (clickChanged || clickAction == empty) {
                // The click wrapper is rebuilt only when the $onClick instance changes; 8 is
                // passed as its kind.
                clickAction = new ClickActionLambda(8, this.$onClick);
                $composer.v(clickAction);
            }
            Modifier modifier2 = ModifierKt.noRippleClickable(draggedWithAbsolutePosition, (Function0) clickAction, $composer);

            MeasurePolicy measurePolicy$iv = BoxKt.d(Alignment.Companion.a, false);
            int compositeKeyHash$iv = Long.hashCode($composer.q());
            PersistentCompositionLocalMap localMap$iv = $composer.s();
            Modifier materializedModifier$iv = ComposedModifierKt.d($composer, modifier2);

            Function0 nodeFactory = ComposeUiNode.Companion.b;
            if ($composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            // Depending on g(), either a new node is made from nodeFactory or the existing one is
            // reused, and the Updater calls then set the measure policy, local map, key hash and
            // modifier on it in that order.
            $composer.K();
            if ($composer.g()) {
                $composer.N(nodeFactory);
            } else {
                $composer.t();
            }
            Updater.d($composer, measurePolicy$iv, ComposeUiNode.Companion.g);
            Updater.d($composer, localMap$iv, ComposeUiNode.Companion.f);
            Updater.d($composer, compositeKeyHash$iv, ComposeUiNode.Companion.j);
            Updater.c($composer, ComposeUiNode.Companion.k);
            Updater.d($composer, materializedModifier$iv, ComposeUiNode.Companion.d);

            BoxScopeInstance boxScope = BoxScopeInstance.a;

            int $changed = 48;
            Modifier modifier4 = SizeKt.h(boxScope.f(SizeKt.f(Modifier.Companion.a, 1.0f), Alignment.Companion.e), 4.0f);
            Object it2 = $composer.E();
            // The remeasure callback is created once and never rebuilt, because the only thing it
            // captures is the duration$delegate state object, which stays the same across
            // recompositions.
            if (it2 == empty) {
                it2 = new StateUpdatingLambda(this.duration$delegate, 6);
                $composer.v(it2);
            }
            Modifier modifier3 = OnRemeasuredModifierKt.a(modifier4, (Function1) it2);

            // The drawer is rebuilt when any of these eight inputs changes; isScrubbing is passed
            // as a state object and is not part of the check.
            boolean invalid$iv2 = $composer.b(this.$trackWidth) | $composer.e(this.$trackColor) | $composer.e(durationMs) | $composer.e(this.$progressColor) | $composer.e(this.$thumbColor) | $composer.a(this.$isLive) | $composer.e(this.positionMs) | $composer.e(this.bufferedPositionMs);
            Object value2 = $composer.E();
            if (invalid$iv2 || value2 == empty) {
                Object progressRingDrawer = new ProgressRingDrawer(this.$trackWidth, this.$trackColor, durationMs, this.$progressColor, this.$thumbColor, this.$isLive, this.positionMs, this.bufferedPositionMs, this.$isScrubbing);
                value2 = progressRingDrawer;
                $composer.v(progressRingDrawer);
            }
            CanvasKt.a(modifier3, (Function1) value2, $composer, 0);
            // Scrubbing uses the raw scrub position, live playback pins the thumb at the full
            // track length, and otherwise the track length is scaled by the clamped playback
            // fraction. Example: a track length of 600 with positionMs 30000 and durationMs 120000
            // gives 600 × 0.25 = 150, and durationMs 0 gives 0.
            float progressPx = (Boolean) this.$isScrubbing.getValue() ? VideoProgressBarKt.readFloatState(this.$scrubPosition) : (this.$isLive ? ((Number) this.duration$delegate.getValue()).floatValue() : durationMs > 0L ? ((Number) this.duration$delegate.getValue()).floatValue() * RangesKt.coerceIn((float) this.positionMs / durationMs, 0.0f, 1.0f) : 0.0f);
            // The thumb drawable switches between the active and pause handles according to
            // $isPlaying.
            Painter thumbPainter = PainterResources_androidKt.a(this.$isPlaying ? R.drawable.ic_scrubber_handle_active : R.drawable.ic_scrubber_handle_pause, $composer, 0);
            boolean invalid$iv3 = $composer.b(progressPx) | $composer.b(this.$thumbRadius);
            Object value3 = $composer.E();
            if (invalid$iv3 || value3 == empty) {
                // The thumb offset lambda is rebuilt when progressPx or $thumbRadius changes, so
                // every progress update during playback or dragging produces a new lambda.
                Object placementOffsetLambda = new PlacementOffsetLambda(progressPx, this.$thumbRadius, this.duration$delegate);
                value3 = placementOffsetLambda;
                $composer.v(placementOffsetLambda);
            }
            Function1 offsetProvider = (Function1) value3;
            ImageKt.a(thumbPainter, null, boxScope.f(OffsetKt.a(SizeKt.p(Modifier.Companion.a, 20.0f), offsetProvider), Alignment.Companion.d), null, null, 0.0f, null, $composer, $changed | Painter.$stable, 120);

            $composer.x();
        } else {
            $composer.O();
        }
        return Unit.INSTANCE;
    }
}
