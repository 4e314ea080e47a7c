/*
 * Zero-argument handler for the View button that passes its stored camera item to onClick.
 */
package au.com.alnelin.features.camera

import au.com.alnelin.features.camera.CameraClusterItem

class CameraViewClickAction(private val onClick: (CameraClusterItem) -> Unit, private val item: CameraClusterItem) : () -> Unit {
	override fun invoke(): Unit = onClick(item)
}
