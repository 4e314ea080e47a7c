/*
 * Unregisters a local broadcast receiver when the owning DisposableEffect is disposed, tying the
 * receiver's life to the composition.
 */
package au.com.alnelin.features.layers

import android.content.BroadcastReceiver
import android.content.Context

import androidx.compose.runtime.DisposableEffectResult

import au.com.alnelin.common.utils.unregisterLocalReceiver

private class LayersWidgetReceiverDisposeEffect(
    private val context: Context,
    private val localReceiver: BroadcastReceiver
) : DisposableEffectResult {
    /**
     * Runs once, when the effect leaves composition or its keys change.
     */
    override fun dispose() {
        context.unregisterLocalReceiver(localReceiver)
    }
}
