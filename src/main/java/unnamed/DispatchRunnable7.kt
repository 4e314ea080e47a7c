/*
 * Carries one deferred call as a Runnable: the kind integer picks a branch, and that branch casts
 * target and argument to the types it needs and makes a single call. Most branches forward the
 * pair to a helper on the target's class, and a few inline the work. The casts are checked only
 * when run executes, so a kind paired with the wrong objects fails with ClassCastException on
 * whatever thread runs the Runnable, not when it is built. The three fields are fixed at
 * construction, so running the same instance twice repeats the same call with the same objects.
 */
package unnamed

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.Surface
import android.view.WindowInsets
import androidx.core.content.res.ResourcesCompat
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.SignalCredentialStateResponse
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.video.VideoSink
import androidx.media3.ui.PlayerView
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.model.WorkGenerationalId
import au.com.alnelin.common.background.RainAlertNotificationWorker
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.material.button.MaterialButton
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.`RemoteConfigKt$configUpdates$1$registration$1`
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.J5
import com.inmobi.media.Jj
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.ProducerScope

class DispatchRunnable7(
    val kind: Int,
    val target: Any,
    val argument: Any
) : Runnable {
    /**
     * Casts to generic types such as () -> Unit or Consumer<MediaSourceEventListener> cannot be
     * checked at runtime, so a wrong type parameter only fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kinds 0 through 28 each have their own branch, and every other value, negatives
        // included, falls through to the TimeLimiter branch.
        when (kind) {
            0 -> InMobiBanner.a(target as InMobiBanner, argument as () -> Unit)
            1 -> InMobiSdk.b(target as SdkInitializationListener, argument as String?)
            2 -> J5.a(target as Map<*, *>, argument as Context)
            3 -> J5.a(target as Int?, argument as Context)
            4 -> J5.b(target as WindowInsets, argument as Context)
            5 -> Jj.a(target as Intent, argument as Context)
            6 -> JobInfoSchedulerService.a(target as JobInfoSchedulerService, argument as JobParameters)
            7 -> MaterialButton.e(target as MaterialButton, argument as Runnable)
            8 -> {
                val t = target as MediaCodecRenderer
                // x is read when the Runnable executes rather than when it is built, so the call
                // sees the renderer's current value.
                t.D.set(t.A(argument as FormatHolder, t.x, 0))
            }
            9 -> MediaMetricsListener.a0(target as MediaMetricsListener, argument as TrackChangeEvent)
            10 -> MediaMetricsListener.Z(target as MediaMetricsListener, argument as NetworkEvent)
            11 -> MediaMetricsListener.X(target as MediaMetricsListener, argument as PlaybackErrorEvent)
            12 -> MediaMetricsListener.Y(target as MediaMetricsListener, argument as PlaybackMetrics)
            13 -> MediaMetricsListener.b0(target as MediaMetricsListener, argument as PlaybackStateEvent)
            14 -> (target as Consumer<MediaSourceEventListener>).accept(argument as MediaSourceEventListener)
            15 -> NetworkTypeObserver.a(target as NetworkTypeObserver, argument as NetworkTypeObserver.Listener)
            16 -> OfflineLicenseHelper.d(target as OfflineLicenseHelper, argument as SettableFuture<*>)
            17 -> (target as VideoSink.Listener).onVideoSizeChanged(argument as VideoSize)
            18 -> PlayerView.a(target as PlayerView, argument as Bitmap)
            19 -> {
                val processor = target as Processor
                val id = argument as WorkGenerationalId
                // Holding the lock on k while walking j keeps the walk from overlapping other code
                // that locks the same object. Each element is cast to ExecutionListener, so an
                // element of another type throws partway through, after earlier listeners have
                // already been called.
                synchronized(processor.k) {
                    for (listener in processor.j) {
                        (listener as ExecutionListener).c(id, false)
                    }
                }
            }
            20 -> {
                val worker = target as RainAlertNotificationWorker
                val params = argument as Bundle
                // If no TextToSpeech instance is set, nothing is spoken. QUEUE_FLUSH drops any
                // utterance that is playing or queued, and "tts_forecast" is the utterance id
                // reported to progress callbacks.
                worker.textToSpeech?.speak(worker.speechText, TextToSpeech.QUEUE_FLUSH, params, "tts_forecast")
            }
            21 -> `RemoteConfigKt$configUpdates$1$registration$1`.a(target as ProducerScope<*>, argument as ConfigUpdate)
            22 -> RemovalListeners.a(target as RemovalListener<*, *>, argument as RemovalNotification<*, *>)
            23 -> (target as ResourcesCompat.FontCallback).c(argument as Typeface)
            24 -> {
                val wrapper = target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                wrapper.c.accept(argument as WindowLayoutInfo)
            }
            25 -> (target as CredentialManagerCallback<SignalCredentialStateResponse, *>)
                .onResult(argument as SignalCredentialStateResponse)
            26 -> SimpleBasePlayer.n(target as SimpleBasePlayer, argument as ListenableFuture<*>)
            27 -> SphericalGLSurfaceView.b(target as SphericalGLSurfaceView, argument as SurfaceTexture)
            28 -> {
                // The full name is needed because the imported SphericalGLSurfaceView used by kind
                // 27 is a different class with the same simple name.
                val view = target as androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
                val texture = argument as SurfaceTexture
                // The old texture and surface are captured before they are replaced, so they can
                // still be released after the new ones are installed.
                val oldTexture = view.g
                val oldSurface = view.h
                val surface = Surface(texture)
                view.g = texture
                view.h = surface
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during a callback do not affect this loop.
                for (listener in view.a as CopyOnWriteArrayList<androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView.VideoSurfaceListener>) {
                    listener.onVideoSurfaceCreated(surface)
                }
                // The old objects are released only after every listener has been given the new
                // surface. On the first call g and h are null, so nothing is released.
                oldTexture?.release()
                oldSurface?.release()
            }
            else -> {
                val limiter = target as TimeLimiter
                // The token is passed on together with the fixed value 3.
                limiter.b.b(argument as StartStopToken, 3)
            }
        }
    }
}
