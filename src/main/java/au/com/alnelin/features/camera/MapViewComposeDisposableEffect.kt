/*
 * Ends a lifecycle registration when the Compose effect leaves by removing the
 * CameraResumeObserver from the owner's lifecycle.
 */
package au.com.alnelin.features.camera

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

internal class MapViewComposeDisposableEffect(
    private val owner: LifecycleOwner,
    private val observer: CameraResumeObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
