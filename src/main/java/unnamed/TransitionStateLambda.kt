/*
 * Returns a value derived from a Compose Transition, chosen by caseIndex: case 0 gives a Boolean
 * from three state checks, and any other case gives transition.b().
 */
package unnamed

import androidx.compose.animation.core.Transition

class TransitionStateLambda(
    val transition: Transition<*>,
    val caseIndex: Int,
) : Function0<Any?> {

    override fun invoke(): Any? =
        when (caseIndex) {
           0 -> !(transition.d.value == transition.a.a()
                    && !transition.h()
                    && !(transition.h.value as Boolean))
            else -> transition.b()
        }
}
