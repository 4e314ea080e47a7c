package au.com.alnelin.features.camera

import au.com.alnelin.features.camera.models.CameraUiModel

// Maps a list index to the key of the item at that index
class ItemKeyAt(
    private val items: List<CameraUiModel>,
    private val key: (CameraUiModel) -> Any?,
) : Function1<Int, Any?> {

    override fun invoke(index: Int) : Any? {
        // Index must be within items; an out-of-range index throws IndexOutOfBoundsException.
        return key(items[index])
    }
}
