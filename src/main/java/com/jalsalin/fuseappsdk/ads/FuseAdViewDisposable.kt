/*
 * On dispose, destroys the FuseAdView held in the shared ref, and does nothing if the factory
 * never filled it.
 */
package com.jalsalin.fuseappsdk.ads

import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref

class FuseAdViewDisposable(private val viewRef: Ref.ObjectRef<FuseAdView?>) : DisposableEffectResult {
    override fun dispose() {
        viewRef.element?.destroy()
    }
}
