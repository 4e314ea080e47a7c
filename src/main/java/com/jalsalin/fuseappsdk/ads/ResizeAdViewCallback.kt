/*
 * Compose view callback that stores the given FuseAdView in a shared reference. It resets the
 * view's size whenever the modifier chain contains a ResizeElement.
 */
package com.jalsalin.fuseappsdk.ads

import androidx.compose.ui.Modifier
import com.jalsalin.fuseappsdk.utils.OptionalSize
import kotlin.jvm.internal.Ref

internal class ResizeAdViewCallback(
    private val viewRef: Ref.ObjectRef<FuseAdView?>,
    private val modifier: Modifier
) : Function1<FuseAdView, Unit> {
    override fun invoke(view: FuseAdView) {
        // The reference is set on every call, whether or not a reset follows.
        view.also { viewRef.element = it }
            .run {
                // Reset the ad view's size while the modifier chain holds a resize element
                val didRemove = modifier.any { it is ResizeElement }
                if (didRemove) {
                    // The size is replaced first so that updateAdSize() works from the new value.
                    adSize = OptionalSize()
                    updateAdSize()
                }
            }
    }
}
