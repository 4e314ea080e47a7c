package au.com.alnelin.features.camera

import au.com.alnelin.features.camera.models.CameraUiModel

// Maps a list index to the content type of the item at that index
class ItemContentTypeAt (
    private val contentType: (CameraUiModel) -> Any?,
    private val items: List<CameraUiModel>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Index must be within items; an out-of-range index throws IndexOutOfBoundsException.
        return contentType(items[index])
    }
}
