/*
 * Unregisters a local broadcast receiver when the resume/pause effect pauses or leaves
 * composition, so the receiver gets no broadcasts while paused.
 */
package au.com.alnelin.features.layers

import android.content.BroadcastReceiver
import android.content.Context

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

import au.com.alnelin.common.utils.unregisterLocalReceiver

private class LayersThumbnailReceiverPauseEffect(
    lifecycle: LifecycleResumePauseEffectScope,
    private val context: Context,
    private val localReceiver: BroadcastReceiver
) : LifecyclePauseOrDisposeEffectResult {
    /**
     * Runs on each pause and also on dispose.
     */
    override fun runPauseOrOnDisposeEffect() {
        context.unregisterLocalReceiver(localReceiver)
    }
}
