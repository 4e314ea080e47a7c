/*
 * Click handler for a manual thumbnail retry that only raises the pending flag, which
 * thumbnailRemountAfterDelay later acts on by incrementing retryEpoch.
 */
package au.com.alnelin.features.layers

import androidx.compose.runtime.MutableState

import au.com.alnelin.common.model.LayersThumbnailData

import timber.log.Timber

private class ThumbnailManualRetryAction(
    private val thumbnailData: LayersThumbnailData,
    private val url: String,
    private val pending: MutableState<Boolean>,
    private val retryEpoch: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // Taps while a retry is pending are ignored. The logged epoch is the value the remount
        // will set.
        if (pending.value) return
        Timber.tag("LayersThumb")
            .d("ThumbnailItem[${thumbnailData.displayName}]: manual-retry action=reset-page-state epoch=${retryEpoch.value + 1} url=$url")
        pending.value = true
    }
}
