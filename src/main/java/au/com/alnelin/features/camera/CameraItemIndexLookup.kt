/*
 * Given an index, reads that position of the camera item list, so an index outside 0 until size
 * throws from the list access.
 */
package au.com.alnelin.features.camera

import au.com.alnelin.features.camera.CameraClusterItem

class CameraItemIndexLookup(private val items: List<CameraClusterItem>) : (Int) -> Any? {
	override fun invoke(p1: Int): Any? {
		items[p1]
		return null
	}
}
