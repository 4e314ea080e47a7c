package au.com.alnelin.features.swell

/**
 * A listener used to notify consumers of clicks on camera items
 *
 */
interface CameraItemClickListener {
	fun onItemClick(position: Int)
	/**
	 * Reports a clear action apart from item clicks, so it carries no position.
	 */
	fun onClearClick()
}
