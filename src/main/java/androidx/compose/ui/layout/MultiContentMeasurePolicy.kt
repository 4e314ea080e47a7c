/*
 * Adapts a MultiContentMeasurePolicy into a plain MeasurePolicy. Each of the five overrides
 * ignores the flat list it receives, calls getChildrenOfVirtualChildren on its own scope, and
 * hands that result to the matching method of the wrapped policy, along with the unchanged
 * constraints, width or height.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.node.getChildrenOfVirtualChildren
import androidx.compose.ui.unit.Constraints

fun createMeasurePolicy(multiContentMeasurePolicy: MultiContentMeasurePolicy): MeasurePolicy {
    return object : MeasurePolicy {
        override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints
        ): MeasureResult {
            with(multiContentMeasurePolicy) {
                // The with block makes the wrapped policy's member extensions callable, and the
                // labelled this@measure passes the layout's own scope as their receiver.
                return this@measure.measure(getChildrenOfVirtualChildren(this@measure), constraints)
            }
        }

        override fun IntrinsicMeasureScope.minIntrinsicWidth(
            measurables: List<IntrinsicMeasurable>,
            height: Int
        ): Int {
            with(multiContentMeasurePolicy) {
                // As in measure, the measurables parameter is not read, so the result depends only
                // on what getChildrenOfVirtualChildren returns for this scope and on height.
                return this@minIntrinsicWidth.minIntrinsicWidth(getChildrenOfVirtualChildren(this@minIntrinsicWidth), height)
            }
        }

        override fun IntrinsicMeasureScope.minIntrinsicHeight(
            measurables: List<IntrinsicMeasurable>,
            width: Int
        ): Int {
            with(multiContentMeasurePolicy) {
                return this@minIntrinsicHeight.minIntrinsicHeight(
                    getChildrenOfVirtualChildren(this@minIntrinsicHeight), width)
            }
        }


        override fun IntrinsicMeasureScope.maxIntrinsicWidth(
            measurables: List<IntrinsicMeasurable>,
            height: Int
        ): Int {
            with(multiContentMeasurePolicy) {
                return this@maxIntrinsicWidth.maxIntrinsicWidth(getChildrenOfVirtualChildren(this@maxIntrinsicWidth), height)
            }
        }

        override fun IntrinsicMeasureScope.maxIntrinsicHeight(
            measurables: List<IntrinsicMeasurable>,
            width: Int
        ): Int {
            with(multiContentMeasurePolicy) {
                return this@maxIntrinsicHeight.maxIntrinsicHeight(
                    getChildrenOfVirtualChildren(this@maxIntrinsicHeight), width)
            }
        }
    }
}
