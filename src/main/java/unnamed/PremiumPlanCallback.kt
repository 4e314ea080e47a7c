/*
 * Click handler for choosing a premium plan. Mode 0 updates the segment colours with 0 and reports
 * MONTHLY, and any other mode uses 1 and reports YEARLY.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import au.com.alnelin.billing.PremiumPlan
import au.com.alnelin.billing.subscription.updateSegmentColors

import kotlin.jvm.internal.Ref

class PremiumPlanCallback(private val onBuyStateClicked: (PremiumPlan) -> Unit, private val index: Ref.IntRef, private val delay: Color, private val state1: MutableState<Color>, private val state2: MutableState<Color>, private val state3: MutableState<Color>, private val state4: MutableState<Color>, private val state5: MutableState<Color>, private val state6: MutableState<Color>, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // The colours are updated before onBuyStateClicked runs, so the callback sees the
                // states already changed.
                updateSegmentColors(index, delay, state1, state2, state3, state4, state5, state6, 0)
                onBuyStateClicked.invoke(PremiumPlan.MONTHLY)
                return Unit
            }
            else -> {
                updateSegmentColors(index, delay, state1, state2, state3, state4, state5, state6, 1)
                onBuyStateClicked.invoke(PremiumPlan.YEARLY)
                return Unit
            }
        }
    }
}
