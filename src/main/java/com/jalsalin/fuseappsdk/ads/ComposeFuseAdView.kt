/*
 * Embeds a FuseAdView in Compose through AndroidView. The view created by the factory is stored in
 * an ObjectRef that is shared with the disposable effect, which destroys it, and with the update
 * callback.
 */
package com.jalsalin.fuseappsdk.ads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlin.jvm.internal.Ref

@Composable
fun ComposeFuseAdView(
    zoneCode: String,
    modifier: Modifier,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    adBehaviour: FuseAdViewBehaviour = FuseAdViewBehaviour.Hide,
    fallbackBehaviour: FuseAdViewBehaviour = FuseAdViewBehaviour.Hide,
) {
    // Changing the zone or either behaviour restarts this block, creating a new ref and a new
    // view.
    key(zoneCode, adBehaviour, fallbackBehaviour, null) {
        val fuseAdView = Ref.ObjectRef<FuseAdView?>()

        // Dispose runs when the block leaves composition or lifecycleOwner changes.
        DisposableEffect(lifecycleOwner) {
            FuseAdViewDisposable(fuseAdView)
        }

        AndroidView(
            factory = {
                FuseAdView(it, null, 0, zoneCode, adBehaviour, fallbackBehaviour).apply {
                    fuseAdView.element = this
                }
            },
            modifier = modifier,
            update = ResizeAdViewCallback(fuseAdView, modifier),
        )
    }
}
