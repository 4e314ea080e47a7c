/*
 * Callbacks an adapter exposes for moving rows and reloading its contents.
 */
package au.com.alnelin.common.widget.recycler.helper

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    fun reload()
}
