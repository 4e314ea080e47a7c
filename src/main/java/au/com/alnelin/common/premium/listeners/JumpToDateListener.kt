package au.com.alnelin.common.premium.listeners

import android.view.View

/**
 * The footer's jump-to-date button and its clear-filter icon call these.
 */
interface JumpToDateListener {
    fun jumpToDate(view: View)
    fun clearFilter()
}
