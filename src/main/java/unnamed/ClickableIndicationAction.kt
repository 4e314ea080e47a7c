/*
 * Backs two node actions with one no-argument function, chosen by kind. For kind 0 it reads the
 * current Indication from LocalIndication and passes a message to InlineClassHelperKt.a when that
 * value is not an IndicationNodeFactory. It then stores the factory in the node's y and, if a
 * different non-null factory was there before, resets A and calls Q2. Any other kind runs the
 * node's w and returns true.
 */
package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.ui.node.currentValueOf

class ClickableIndicationAction(val node: AbstractClickableNode, val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Resolve the Indication from the CompositionLocal
                val indication =
                    node.currentValueOf(LocalIndication) as Indication

                @Suppress("DEPRECATION_ERROR")
                if (indication !is IndicationNodeFactory) {
                    InlineClassHelperKt.a(
                        "clickable only supports IndicationNodeFactory instances provided to " +
                                "LocalIndication, but Indication was provided instead. Either migrate the " +
                                "Indication implementation to implement IndicationNodeFactory, or use the " +
                                "other clickable overload that takes an Indication parameter, and " +
                                "explicitly pass LocalIndication.current there. The Indication instance " +
                                "provided here was: $indication"
                    )
                }

                // The earlier value of y is kept before the new factory overwrites it, because the
                // comparison below needs both.
                val previous = node.y
                val factory = indication as IndicationNodeFactory
                node.y = factory

                // Nothing more happens on the first resolution, when y was still null, or when an
                // equal factory is provided again; the comparison uses equals.
                if (previous != null && factory != previous) {
                    // The factory changed, so the current indication node delegate is out of date
                    val delegate = node.A
                    // When A is null and H is true the reset is skipped; otherwise any existing A
                    // is passed to H2 before A is cleared and Q2 runs.
                    if (delegate != null || !node.H) {
                        if (delegate != null) {
                            node.H2(delegate)
                        }
                        node.A = null
                        node.Q2()
                    }
                }
                // Returns Unit here and true in the other branch, so the result type is Any.
                return Unit
            }
            else -> {
                node.w.invoke()
                return true
            }
        }
    }
}
