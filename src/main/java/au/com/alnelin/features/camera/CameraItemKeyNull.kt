/*
 * Key function of shape (Any?) -> Any? that returns null for every input.
 */
package au.com.alnelin.features.camera

class CameraItemKeyNull : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? = null
}
