/*
 * Zero-argument click handler that passes its stored camera item to onClick, binding one row's
 * clickable to one item.
 */
package au.com.alnelin.features.camera

import au.com.alnelin.features.camera.CameraClusterItem

class CameraItemClickAction(private val onClick: (CameraClusterItem) -> Unit, private val item: CameraClusterItem) : () -> Unit {
	override fun invoke(): Unit = onClick(item)
}
