/*
 * Turns a LazyListScope into the list's items by keeping the camera models, the shared item size
 * and the click callback and passing them with the scope to buildItems.
 */
package au.com.alnelin.features.camera

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp

import au.com.alnelin.features.camera.models.CameraUiModel

// Lazy list content: one item per camera model
class LazyItemsBuilder(
    private val items: List<CameraUiModel>,
    private val otherCamWidth: Dp,
    private val otherCamHeight: Dp,
    private val onClick: (Int) -> Unit,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        buildItems(items, otherCamWidth, otherCamHeight, onClick, scope)
    }
}
