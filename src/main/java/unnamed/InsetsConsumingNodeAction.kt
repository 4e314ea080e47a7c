/*
 * Serves as a traversal callback over insets-consuming nodes: kind 0 pushes the source node's p
 * value down into each visited node, and any other kind copies a visited node's p into the source
 * node's o.
 */
package unnamed

import androidx.compose.foundation.layout.InsetsConsumingModifierNode
import androidx.compose.ui.node.TraversableNode

class InsetsConsumingNodeAction(
    val sourceNode: InsetsConsumingModifierNode,
    val kind: Int
) : Function1<TraversableNode, Any?> {
    override fun invoke(node: TraversableNode): Any? {
        when (this.kind) {
            0 -> {
                val it = node as InsetsConsumingModifierNode
                val insets = sourceNode.p
                // H2 runs only when o actually changes, and the subtree is skipped either way.
                if (it.o != insets) {
                    it.o = insets
                    it.H2()
                }
                return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            else -> {
                val it = node as InsetsConsumingModifierNode
                sourceNode.o = it.p
                return false
            }
        }
    }
}
