/*
 * A suspending function object that, when invoked, calls reloadShareLimit and then
 * updateStorageEstimate on the given CameraViewModel.
 */
package au.com.alnelin.features.camera

import kotlinx.coroutines.CoroutineScope

private class ShareCameraBottomSheetModelLambda(private val model: CameraViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        model.reloadShareLimit()
        model.updateStorageEstimate()
    }
}
