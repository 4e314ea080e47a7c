package au.com.alnelin.common.widget.recycler.helper

/**
 * Marker interface; it declares no members.
 */
interface SwipeAdapter
