package androidx.compose.runtime

import androidx.collection.MutableObjectList
import androidx.collection.ObjectList
import androidx.collection.ScatterMap
import androidx.collection.emptyScatterMap
import androidx.collection.mutableScatterMapOf
import androidx.compose.runtime.collection.sortedBy
import androidx.compose.runtime.internal.StabilityInferred

@InternalComposeApi
@StabilityInferred(parameters = 0)
class MovableContentState(internal val slotTable: SlotTable) {
    /**
     * Ends every open group that finishes at or before group, and stops at the root, where parent
     * is negative.
     */
    private fun SlotWriter.closeToGroupContaining(group: Int) {
        // Close any groups that end before the group
        while (parent >= 0 && currentGroupEnd <= group) {
            skipToGroupEnd()
            endGroup()
        }
    }

    private fun SlotWriter.openParent(group: Int) {
        // Open any groups of the parent of group.

        closeToGroupContaining(group)

        // Move to the parent of the new location
        while (currentGroup != group && !isGroupEnd) {
            val newGroup = nextGroup

            // The target lies inside the next group, so descend into it; otherwise step over that
            // whole group.
            if (group < newGroup) {
                startGroup()
            } else {
                skipGroup()
            }
        }

        if (currentGroup != group) composeImmediateRuntimeError("Unexpected slot table structure")

        // Open the group we need to be inside of.
        startGroup()
    }

    internal fun extractNestedStates(
        applier: Applier<*>,
        references: ObjectList<MovableContentStateReference>
    ): ScatterMap<MovableContentStateReference, Any?> {
        // Only keep the references whose anchors belong to this slot table.
        val filteredReferences =
            if (references.any { !slotTable.ownsAnchor(it.anchor) }) {
                // Copies only when some reference belongs to another table; otherwise the input
                // list is reused.
                MutableObjectList<MovableContentStateReference>().also { owned ->
                    references.forEach {
                        if (slotTable.ownsAnchor(it.anchor)) owned.add(it)
                    }
                }
            } else references

        // Anchor order lets the writer move only forward through the table between extractions.
        val states = filteredReferences.sortedBy { slotTable.anchorIndex(it.anchor) }
        if (states.isNotEmpty()) {
            return mutableScatterMapOf<MovableContentStateReference, Any?>().also { result ->
                val writer = slotTable.openWriter()
                try {
                    // Build the result by moving our position through the slot table in
                    // anchor order.
                    states.forEach { reference ->
                        // Move the current location to the location of the anchor.
                        val anchorIndex = writer.anchorIndex(reference.anchor)
                        val parent = writer.parent(anchorIndex)
                        writer.closeToGroupContaining(parent)
                        writer.openParent(parent)
                        // Steps over siblings within the parent until the writer sits on the
                        // anchored group.
                        writer.advanceBy(anchorIndex - writer.currentGroup)

                        // Extracts the slots as movable content and stores them into the result.
                        result[reference] =
                            extractMovableContentAtCurrent(
                                reference.composition,
                                reference,
                                writer,
                                applier
                            )
                    }
                    // Int.MAX_VALUE exceeds every group end, so this closes all groups still open.
                    writer.closeToGroupContaining(Int.MAX_VALUE)
                } catch (e: Throwable) {
                    writer.close(false)
                    throw e
                }
                writer.close(true)
            }
        }
        // Reached only when no owned reference remains; no writer is opened then.
        return emptyScatterMap()
    }
}
