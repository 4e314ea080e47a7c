/*
 * Logs media3 player analytics events through Timber under the "Media player" tag. It covers load
 * start, completion and errors, format changes, playback state, bandwidth estimates and player
 * errors. Each handler formats one line from the event data and ignores eventTime. dataTypeName
 * turns a load's data type into a short label for the load lines.
 */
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

class PlayerAnalyticsListener : AnalyticsListener {

    // async download events
    override fun onLoadStarted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {

        // trackFormat is null for loads that carry no specific format, so the bitrate prints "-";
        // a format without a known bitrate prints the raw value Format.NO_VALUE.
        Timber.tag("Media player").d(
            "LOAD_STARTED type=%s uri=%s dataType=%d trackType=%d bitrate=%s",
            dataTypeName(mediaLoadData),
            loadEventInfo.dataSpec.uri,
            mediaLoadData.dataType,
            mediaLoadData.trackType,
            mediaLoadData.trackFormat?.bitrate?.toString() ?: "-"
        )
    }

    override fun onLoadCompleted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        // Header values are lists, so each entry prints as key=name,value=[...], with entries
        // joined by ", " inside braces.
        Timber.tag("Media player")
            .d(
                "LOAD_COMPLETED type=%s uri=%s bytes=%d durMs=%d headers=%s",
                dataTypeName(mediaLoadData),
                loadEventInfo.dataSpec.uri,
                loadEventInfo.bytesLoaded,
                loadEventInfo.loadDurationMs,
                loadEventInfo.responseHeaders.entries?.joinToString(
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
        // The IOException goes in as the throwable, so its stack trace is logged; canceled
        // separates an abandoned load from a failed one.
        Timber.tag("Media player").e(
            error,
            "LOAD_ERROR type=%s uri=%s canceled=%s headers=%s",
            dataTypeName(mediaLoadData),
            loadEventInfo.dataSpec.uri,
            wasCanceled,
            loadEventInfo.responseHeaders.entries?.joinToString(
                prefix = "{",
                postfix = "}",
                transform = {"key=${it.key},value=${it.value}"}
            ) ?: "{}"
        )
    }

    // format changes
    override fun onDownstreamFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        mediaLoadData: MediaLoadData
    ) {
        // Without a format, the mime, id and codecs fields print as null and the bitrate prints
        // "-".
        val fmt: Format? = mediaLoadData.trackFormat
        Timber.tag("Media player")
            .d(
                "FORMAT_CHANGED trackType=%d mime=%s id=%s br=%s codecs=%s",
                mediaLoadData.trackType, fmt?.sampleMimeType, fmt?.id, fmt?.bitrate?.toString() ?: "-",
                fmt?.codecs
            )
    }

    // playback state changes
    override fun onPlaybackStateChanged(
        eventTime: AnalyticsListener.EventTime,
        state: Int ) {
        // Any state outside the four named constants prints as its raw integer.
        Timber.tag("Media player")
            .d(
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
    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long
    ) {
        // bitrateEstimate is in bits per second, and the totals count every load so far.
        Timber.tag("Media player")
            .d(
                "BANDWIDTH estimate=%d bps totalBytes=%d loadTimeMs=%d",
                bitrateEstimate,
                totalBytesLoaded,
                totalLoadTimeMs
            )
    }

    override fun onPlayerError(
        eventTime: AnalyticsListener.EventTime,
        error: PlaybackException
    ) {
        // errorCode is PlaybackException's integer code, logged with the exception's stack trace.
        Timber.tag("Media player")
            .e(
                error,
                "PLAYER_ERROR code=%d msg=%s",
                error.errorCode,
                error.message
            )
    }

    companion object {
        /**
         * Any data type not listed here prints as its raw integer, e.g. "7" rather than a label.
         */
        private fun dataTypeName(d: MediaLoadData): String = when (d.dataType) {
            C.DATA_TYPE_MANIFEST -> "MANIFEST"
            C.DATA_TYPE_MEDIA -> "SEGMENT"
            C.DATA_TYPE_MEDIA_INITIALIZATION -> "INIT"
            C.DATA_TYPE_DRM -> "DRM"
            C.DATA_TYPE_TIME_SYNCHRONIZATION -> "TIME_SYNC"
            else -> d.dataType.toString()
        }
    }
}
