/*
 * Makes HLS loads retry indefinitely, one second apart.
 */
package au.com.alnelin.features.camera

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

class HLSLiveStreamingLoadErrorHandlingPolicy : DefaultLoadErrorHandlingPolicy() {
    /**
     * Returning 1000 for every error, including those the default treats as fatal, makes all load
     * errors retryable.
     */
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        return 1000
    }

    override fun getMinimumLoadableRetryCount(dataType: Int): Int {
        // With no finite retry count, errors keep retrying instead of reaching the player.
        return Int.MAX_VALUE
    }
}
