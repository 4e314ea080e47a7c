/*
 * Completes a pending manual retry: after 300 ms it increments retryEpoch and then clears pending,
 * so the caller sees the new epoch before pending drops.
 */
package au.com.alnelin.features.layers

import androidx.compose.runtime.MutableState

import au.com.alnelin.common.model.LayersThumbnailData

import kotlinx.coroutines.delay

import timber.log.Timber

internal suspend fun thumbnailRemountAfterDelay(
    thumbnailData: LayersThumbnailData,
    url: String,
    pending: MutableState<Boolean>,
    retryEpoch: MutableState<Int>
) {
    // Returns at once when no retry is pending.
    if (!pending.value) return
    delay(300L)
    retryEpoch.value += 1
    Timber.tag("LayersThumb")
        .d("ThumbnailItem[${thumbnailData.displayName}]: manual-retry action=remount-webview epoch=${retryEpoch.value} url=$url")
    pending.value = false
}
