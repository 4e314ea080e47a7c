package au.com.alnelin.common.widget.recycler.helper

/**
 * An adapter whose rows SwipeToDeleteCallback deletes.
 */
interface SwipeAdapter {
    fun deleteTask(position: Int)
}
