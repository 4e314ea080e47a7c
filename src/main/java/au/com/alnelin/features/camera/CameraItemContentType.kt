/*
 * Supplies a content-type function that takes an item index, in the (Int) -> Any? shape lazy list
 * builders use.
 */
package au.com.alnelin.features.camera

class CameraItemContentType : (Int) -> Any? {
	override fun invoke(p1: Int): Any? = throw NullPointerException()
}
