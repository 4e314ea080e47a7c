/*
 * Retries progressive MP4 loads one second apart before the error reaches the player; both
 * progressive factories share one instance.
 */
package au.com.alnelin.features.camera

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

@OptIn(UnstableApi::class)
class MP4LiveStreamingLoadErrorHandlingPolicy : DefaultLoadErrorHandlingPolicy() {
    /**
     * Overrides the default for every error, so errors the default treats as fatal are also
     * retried.
     */
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        return 1000 // Retry after 1 second
    }

    /**
     * dataType is ignored, so the same count applies to media, manifests and all other load types.
     */
    override fun getMinimumLoadableRetryCount(dataType: Int): Int {
        return 2 // Retry twice before calling onPlayerError
    }
}
