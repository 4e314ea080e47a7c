package au.com.alnelin.common.premium.listeners

import unnamed.JumpToDateItem

/**
 * Implementers get either onCancel or onDateSelected from a single pick.
 */
interface JumpToDateListener {
    fun onCancel()
    fun onDateSelected(details: JumpToDateItem)
}
