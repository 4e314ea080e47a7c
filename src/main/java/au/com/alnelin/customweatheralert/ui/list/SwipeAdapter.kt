/*
 * Callback contract for reporting the adapter position of a swiped row.
 */
package au.com.alnelin.customweatheralert.ui.list

interface SwipeAdapter {
    fun onItemSwiped(position: Int)
}
