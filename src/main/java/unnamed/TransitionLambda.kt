/*
 * Packs three Function1 bodies into one class; each public constructor fixes actionId and stores
 * one Boolean plus four untyped slots that invoke casts back. Id 0 runs in a GraphicsLayerScope
 * and derives two layer values from the transition state and the Boolean. Id 1 marks two shared
 * Ref flags and forwards a back-stack entry to a NavControllerImpl, and id 2 receives an Offset.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import kotlin.jvm.internal.Ref

class TransitionLambda private constructor(
    private val actionId: Int,
    private val showVisualFeedback: Boolean,
    private val data1: Any?,
    private val data2: Any?,
    private val data3: Any?,
    private val data4: Any?
) : Function1<Any?, Unit> {

    constructor(
        transitionFlag: Boolean,
        visible: MutableTransitionState<Boolean>,
        transformOrigin: MutableState<TransformOrigin>,
        scale: Transition<*>.TransitionAnimationState<*, *>,
        alpha: Transition<*>.TransitionAnimationState<*, *>
    ) : this(
        0,
        transitionFlag,
        visible,
        transformOrigin,
        scale,
        alpha
    )

    /**
     * The Boolean argument isPush is stored in showVisualFeedback, and branch 1 reads it back
     * under its own name.
     */
    constructor(
        isProgrammatic: Ref.BooleanRef,
        didSelectLocaleIncapability: Ref.BooleanRef,
        controller: NavControllerImpl,
        isPush: Boolean,
        tag: ArrayDeque<NavBackStackEntry>
    ) : this(
        1,
        isPush,
        isProgrammatic,
        didSelectLocaleIncapability,
        controller,
        tag
    )

    /**
     * Slot order differs from parameter order: startOffset goes to data1, selectionState to data2,
     * handle to data3 and totalOffset to data4.
     */
    constructor(
        handle: Handle,
        selectionState: TextFieldSelectionState,
        startOffset: Ref.LongRef,
        totalOffset: Ref.LongRef,
        flag: Boolean
    ) : this(
        2,
        flag,
        startOffset,
        selectionState,
        handle,
        totalOffset
    )

    override operator fun invoke(p1: Any?) {
        when (actionId) {
            0 -> {
                val visible = data1 as MutableTransitionState<Boolean>
                val transformOrigin = data2 as MutableState<TransformOrigin>
                val scale = data3 as State<Float>
                val alpha = data4 as State<Float>

                (p1 as GraphicsLayerScope).run {
                    // With feedback off, the scale animation value is used as is. With feedback
                    // on, the value snaps to 1 when visible.c.value is true and to 0.8 otherwise,
                    // so a hidden state with feedback on gives 0.8.
                    val showUI = when {
                        !showVisualFeedback -> scale.value
                        showVisualFeedback && visible.c.value -> 1f
                        else -> 0.8f
                    }
                    q(showUI)
                    C(showUI)

                    // Chosen by the same rule as the scale value, except that feedback on with
                    // visible.c.value false gives 0 rather than 0.8.
                    val visualFeedback  = when {
                        !showVisualFeedback -> alpha.value
                        showVisualFeedback && visible.c.value -> 1f
                        else -> 0f
                    }
                    c(visualFeedback)

                    P0(transformOrigin.value.a)
                }
            }
            1 -> {
                val backStackEntry = p1 as NavBackStackEntry

                val isPush = showVisualFeedback
                val isProgrammatic = data1 as Ref.BooleanRef
                val didSelectLocaleIncapability = data2 as Ref.BooleanRef
                val controller = data3 as NavControllerImpl
                val tag = data4 as ArrayDeque<NavBackStackEntry>

                // Both flags are set before the call, so whoever holds these Refs can tell
                // afterwards that this callback ran.
                isProgrammatic.element = true
                didSelectLocaleIncapability.element = true

                controller.r(backStackEntry, isPush, tag)
            }
            else -> {
                val offset = p1 as Offset

                throw NullPointerException()
            }
        }
    }
}
