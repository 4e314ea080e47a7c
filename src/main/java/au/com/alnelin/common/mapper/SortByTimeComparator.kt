package au.com.alnelin.common.mapper

import au.com.alnelin.common.model.NotificationsListModel

/**
 * This class is used to sort the [NotificationsListModel] by time, showing latest notification on top
 */
class SortByTimeComparator : Comparator<NotificationsListModel> {

    /**
     * This function is used to sort the notifications by creation time, newest first.
     * Notifications without a creation time are placed last.
     */
    override fun compare(first: NotificationsListModel, second: NotificationsListModel): Int {
        // The arguments are swapped to sort newest first. compareValues ranks null lowest, so
        // missing times end up last.
        return compareValues(second.createdAt?.time, first.createdAt?.time)
    }
}
