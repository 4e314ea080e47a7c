package au.com.alnelin.features.camera

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

/**
 * Keeps a live stream retrying after load errors. Both overrides replace the delay and minimum
 * retry count inherited from the default policy.
 */
@OptIn(UnstableApi::class)
internal class LiveStreamingLoadErrorHandlingPolicy : DefaultLoadErrorHandlingPolicy() {
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        return 1000 // Re-initialize player at every 1 sec if an error occurs.
    }

    override fun getMinimumLoadableRetryCount(dataType: Int): Int {
        return Int.MAX_VALUE // Indefinitely attempt to re-initialize the player
    }
}
