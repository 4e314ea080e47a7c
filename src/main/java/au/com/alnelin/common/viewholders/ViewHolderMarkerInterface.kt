package au.com.alnelin.common.viewholders

/**
 * This interface will work as decidative interface to mark viewHolder for same type of data.
 */
interface ViewHolderMarkerInterface {}
