/*
 * Hooks a view holder implements for when it is selected and cleared.
 */
package au.com.alnelin.common.widget.recycler.helper

interface ItemTouchHelperViewHolder {
    fun onItemSelected()
    fun onItemClear()
}
