/*
 * Four per-call behaviours chosen by type; the secondary constructors fix types 3 and 2. Type 0
 * draws the content and then a bitmap under a temporary transform. Type 1 advances a lazy-layout
 * scroll by one animation frame and keeps a running total in a FloatRef. Type 2 places a Placeable
 * at an x position derived from extra. Type 3 steps an UpdatableAnimationState by one frame and
 * passes the change to a callback.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong

class ScrollAnimationLambda(private val extra: Float, private val delegate: Any, private val parent: Any, private val type: Int) : (Any?) -> Any? {
    constructor(delegate: UpdatableAnimationState, extra: Float, parent: (Float) -> Unit) : this(extra, delegate, parent, 3)

    constructor(delegate: Placeable, parent: MeasureScope, extra: Float) : this(extra, delegate, parent, 2)

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val imageBitmap = delegate as ImageBitmap
                val blendMode = parent as BlendModeColorFilter
                val drawScope = p1 as ContentDrawScope
                val cursorHandleValue = AndroidCursorHandle_androidKt.a
                drawScope.drawContent()
                val scaleInto = drawScope.S1()
                val size = scaleInto.d()
                // Pairs with the a().h() call inside restoreDrawContext, which also restores the
                // size saved just above. The finally block keeps that pairing even if drawing
                // throws.
                scaleInto.a().m()
                try {
                    val transform = scaleInto.a
                    transform.g(extra, 0.0f)
                    transform.e(0L, 45.0f)
                    DrawScope.e0(drawScope, imageBitmap, 0L, 0.0f, blendMode, 0, 46)
                } finally {
                    restoreDrawContext(scaleInto, size)
                }
                return Unit
            }
            1 -> {
                val prevDelta = delegate as Ref.FloatRef
                val scrollScope = parent as LazyLayoutScrollScope
                val animationScope = p1 as AnimationScope<*, *>
                val velocity = extra
                var limit = 0.0f
                // Clamps the animation value so it never passes extra in extra's direction. For
                // example, extra 100 and value 130 give 100, and extra -50 and value -70 give -50.
                // An extra of 0 leaves limit at 0.
                when {
                    velocity > 0.0f -> {
                        limit = (animationScope.value as Number).toFloat()
                        if (limit > velocity) limit = velocity
                    }
                    velocity < 0.0f -> {
                        limit = (animationScope.value as Number).toFloat()
                        if (limit < velocity) limit = velocity
                    }
                }
                // prevDelta holds the total already scrolled, so only the new part is requested.
                // For example, limit 40 and prevDelta 25 give dragBy 15.
                val dragBy = limit - prevDelta.element
                val consumed = scrollScope.scrollBy(dragBy)
                // The animation is cancelled when scrollBy consumed a different amount than asked,
                // or when the value had to be clamped.
                if (!(dragBy == consumed) || limit != ((animationScope.value as Number).toFloat())) {
                    animationScope.cancelAnimation()
                }
                // The total advances by dragBy, not by what was consumed.
                prevDelta.element += dragBy
                return Unit
            }
            2 -> {
                val placeable = delegate as Placeable
                val density = parent as MeasureScope
                val scope = p1 as Placeable.PlacementScope
                // The x position comes from density.O0(extra), and y is always 0.
                Placeable.PlacementScope.l(scope, placeable, density.O0(extra), 0)
                return Unit
            }
            else -> {
                val animState = delegate as UpdatableAnimationState
                val dtCallback = parent as (Float) -> Unit
                val frameStart = p1 as Long
                val duration = extra
                // Long.MIN_VALUE marks that no frame has been seen yet, so the first frame counts
                // as zero elapsed time.
                if (animState.b == Long.MIN_VALUE) animState.b = frameStart
                val value = animState.e
                val start = AnimationVector1D(value)
                val spring = UpdatableAnimationState.f
                // A duration of 0 takes play time from animState.a.c. Otherwise the elapsed time
                // is divided by duration and rounded; for example, 16 elapsed over 2.0 gives 8.
                val playTime = if (duration == 0.0f) {
                    animState.a.c(AnimationVector1D(value), spring, animState.c)
                } else {
                    ((frameStart - animState.b) / duration).roundToLong()
                }
                val newValue = (animState.a.g(playTime, start, spring, animState.c) as AnimationVector1D).a
                // animState.c is replaced with a.f's result at the same play time, so the next
                // frame continues from it.
                animState.c = animState.a.f(playTime, start, spring, animState.c) as AnimationVector1D
                animState.b = frameStart
                // dt is taken before e is overwritten. For example, e 10 and newValue 4 pass 6 to
                // the callback.
                val dt = animState.e - newValue
                animState.e = newValue
                dtCallback.invoke(dt)
                return Unit
            }
        }
    }
}
