package au.com.alnelin.features.camera

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import timber.log.Timber
import java.io.IOException

/**
 * Every event is logged under the "Media player" tag. The listener only logs and never changes
 * playback.
 */
class PlayerAnalyticsListener : AnalyticsListener {

    // async download events
    override fun N(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {

        Timber.tag("Media player")
        Timber.g(
            "LOAD_STARTED type=%s uri=%s dataType=%d trackType=%d bitrate=%s",
            dataTypeName(mediaLoadData),
            loadEventInfo.a.a,
            mediaLoadData.a,
            mediaLoadData.b,
            mediaLoadData.c?.j?.toString() ?: "-"
        )
    }

    override fun o(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        Timber.tag("Media player")
        Timber
            .g(
                "LOAD_COMPLETED type=%s uri=%s bytes=%d durMs=%d headers=%s",
                dataTypeName(mediaLoadData),
                loadEventInfo.a.a,
                loadEventInfo.f,
                loadEventInfo.e,
                loadEventInfo.c?.entries?.joinToString(
                    prefix = "{",
                    postfix = "}",
                    transform = {"key=${it.key},value=${it.value}"}
                ) ?: "{}"
            )
    }

    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        Timber.tag("Media player")
        // Canceled loads also arrive here, and the canceled flag tells them apart from real
        // failures.
        Timber.e(
            error,
            "LOAD_ERROR type=%s uri=%s canceled=%s headers=%s",
            dataTypeName(mediaLoadData),
            loadEventInfo.a.a,
            wasCanceled,
            loadEventInfo.c?.entries?.joinToString(
                prefix = "{",
                postfix = "}",
                transform = {"key=${it.key},value=${it.value}"}
            ) ?: "{}"
        )
    }

    // format changes
    override fun T(
        eventTime: AnalyticsListener.EventTime,
        mediaLoadData: MediaLoadData
    ) {
        val fmt: Format? = mediaLoadData.c
        Timber.tag("Media player")
        Timber
            .g(
                "FORMAT_CHANGED trackType=%d mime=%s id=%s br=%s codecs=%s",
                mediaLoadData.b, fmt?.o, fmt?.a, fmt?.j?.toString() ?: "-",
                fmt?.k
            )
    }

    // playback state changes
    override fun y(
        eventTime: AnalyticsListener.EventTime,
        state: Int ) {
        Timber.tag("Media player")
        Timber
            .g(
                "STATE %s",
                when (state) {
                    Player.STATE_IDLE -> "IDLE"
                    Player.STATE_BUFFERING -> "BUFFERING"
                    Player.STATE_READY -> "READY"
                    Player.STATE_ENDED -> "ENDED"
                    else -> state.toString()
                }
            )
    }


    // network performance
    override fun l(
        eventTime: AnalyticsListener.EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long
    ) {
        Timber.tag("Media player")
        Timber
            .g(
                "BANDWIDTH estimate=%d bps totalBytes=%d loadTimeMs=%d",
                bitrateEstimate,
                totalBytesLoaded,
                totalLoadTimeMs
            )
    }

    override fun g(
        eventTime: AnalyticsListener.EventTime,
        error: PlaybackException
    ) {
        Timber.tag("Media player")
        Timber
            .e(
                error,
                "PLAYER_ERROR code=%d msg=%s",
                error.a,
                error.message
            )
    }

    companion object {
        /**
         * Media3 data types map to short labels. Any other type, including custom ones, is logged
         * as its integer.
         */
        private fun dataTypeName(d: MediaLoadData): String = when (d.a) {
            C.DATA_TYPE_MANIFEST -> "MANIFEST"
            C.DATA_TYPE_MEDIA -> "SEGMENT"
            C.DATA_TYPE_MEDIA_INITIALIZATION -> "INIT"
            C.DATA_TYPE_DRM -> "DRM"
            C.DATA_TYPE_TIME_SYNCHRONIZATION -> "TIME_SYNC"
            else -> d.a.toString()
        }
    }
}
