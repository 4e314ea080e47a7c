/*
 * Runs one of many deferred calls, chosen by kind, so a single Runnable class can carry a receiver
 * and one argument for unrelated targets in media, ads, work scheduling, text-to-speech and graph
 * code. Each branch casts receiver and argument to the types that kind expects. A mismatched pair
 * throws ClassCastException when the runnable runs, not when it is constructed. Kinds 0 to 25 have
 * their own branches, and every other value, negative ones included, falls to the else branch.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.media3.common.util.WakeLockManager
import androidx.media3.exoplayer.CodecParameters
import androidx.room.TransactionExecutor
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import au.com.alnelin.common.background.WarningNotificationWorker
import au.com.alnelin.common.background.WorkerManager
import au.com.alnelin.features.graphs.GraphsPlotData
import au.com.alnelin.features.graphs.ViewHolderGraphPlot
import au.com.alnelin.features.graphs.iGraphPlotMenu
import bo.app.q4
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.inmobi.media.Cj
import com.inmobi.media.I2
import com.inmobi.media.S2
import com.inmobi.media.W1
import com.inmobi.media.ci
import com.inmobi.media.eh
import com.inmobi.media.fh
import com.inmobi.media.gk
import com.inmobi.media.i3
import com.inmobi.media.l1
import com.inmobi.media.lj
import com.inmobi.media.xc
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.internal.VungleInternal
import com.vungle.ads.internal.session.UnclosedAdDetector
import com.vungle.ads.internal.ui.VungleWebClient
import org.prebid.mobile.rendering.listeners.WebViewDelegate
import org.prebid.mobile.rendering.views.webview.WebViewBase
import java.util.concurrent.atomic.AtomicBoolean

class DispatchRunnable6(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The same instance can be run repeatedly, and each run repeats its branch's call with the
        // same receiver and argument.
        when (kind) {
            0 -> {
                val command = receiver as Runnable
                val transactionExecutor = argument as TransactionExecutor
                // The finally makes a run on the TransactionExecutor even when the command throws,
                // and the exception still propagates afterwards.
                try {
                    command.run()
                } finally {
                    transactionExecutor.a()
                }
            }
            1 -> UnclosedAdDetector.a(receiver as UnclosedAdDetector, argument as String)
            2 -> UserMetadata.b(receiver as UserMetadata, argument as List<*>)
            3 -> Util.a(receiver as SettableFuture<*>, argument as ListenableFuture<*>)
            // Kinds 4, 7 and 8 use the com.google.android.exoplayer2 dispatcher. Kinds 5, 6, 9 and
            // 10 cast to the androidx.media3 class of the same simple name and call methods on its
            // b directly.
            4 -> VideoRendererEventListener.EventDispatcher.f(
                receiver as VideoRendererEventListener.EventDispatcher,
                argument as VideoSize
            )
            5 -> {
                val dispatcher = receiver as androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher
                val listener = dispatcher.b
                listener.onVideoDecoderReleased(argument as String)
            }
            6 -> {
                val dispatcher = receiver as androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher
                val listener = dispatcher.b
                listener.onVideoSizeChanged(argument as androidx.media3.common.VideoSize)
            }
            7 -> VideoRendererEventListener.EventDispatcher.j(
                receiver as VideoRendererEventListener.EventDispatcher,
                argument as String
            )
            8 -> VideoRendererEventListener.EventDispatcher.b(
                receiver as VideoRendererEventListener.EventDispatcher,
                argument as Exception
            )
            9 -> {
                val dispatcher = receiver as androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher
                val listener = dispatcher.b
                listener.onVideoCodecError(argument as Exception)
            }
            10 -> {
                val dispatcher = receiver as androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher
                val listener = dispatcher.b
                listener.i(argument as CodecParameters)
            }
            11 -> {
                val plot = receiver as ViewHolderGraphPlot
                val menu = argument as iGraphPlotMenu
                // graphPlot is read when the runnable runs, not when it was created.
                val graphPlot: GraphsPlotData.GraphPlot? = plot.graphPlot
                // A non-null plot that is already added is removed. Anything else is added, so a
                // null graphPlot reaches the !! and throws NullPointerException.
                if (graphPlot != null && graphPlot.isAdded) {
                    menu.removeGraphPlot(graphPlot)
                } else {
                    menu.addGraphPlot(graphPlot!!)
                }
            }
            12 -> {
                val transition = receiver as ViewTransition
                val views = argument as Array<View>
                // A value of -1 in p or q skips that loop. Otherwise every view gets its own
                // System.nanoTime() reading, taken inside the loop, under tag key p, and tag key q
                // is set to null.
                if (transition.p != -1) {
                    for (view in views) {
                        view.setTag(transition.p, System.nanoTime())
                    }
                }
                if (transition.q != -1) {
                    for (view in views) {
                        view.setTag(transition.q, null)
                    }
                }
            }
            13 -> VungleInternal.a(receiver as BidTokenCallback, argument as Lazy<*>)
            14 -> VungleWebClient.k(receiver as VungleWebClient, argument as String)
            15 -> W1.a(receiver as W1, argument as RelativeLayout)
            16 -> {
                val wakeLockManager = receiver as WakeLockManager
                val atomicBoolean = argument as AtomicBoolean
                val wakeLockManagerInternal = wakeLockManager.a
                // The thread named ExoPlayer:WakeLockManager is started only while the flag is
                // true, and a false flag means nothing runs.
                if (atomicBoolean.get()) {
                    Thread(
                        androidx.media3.common.util.c(2, wakeLockManagerInternal, atomicBoolean),
                        "ExoPlayer:WakeLockManager"
                    ).start()
                }
            }
            17 -> {
                val warningNotificationWorker = receiver as WarningNotificationWorker
                val bundle = argument as Bundle
                val textToSpeech: TextToSpeech? = warningNotificationWorker.textToSpeech
                // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so this utterance with id tts_warning
                // replaces anything still queued. speechText is read at run time, and a null
                // textToSpeech skips speaking.
                textToSpeech?.speak(warningNotificationWorker.speechText, 0, bundle, "tts_warning")
            }
            18 -> {
                val webViewBase = receiver as WebViewBase
                // Nothing is called when the delegate reached through f.e is null.
                val delegate: WebViewDelegate? = webViewBase.f.e
                delegate?.f(argument as String)
            }
            19 -> {
                val workerManager = receiver as WorkerManager
                val createAccountSyncRequest = argument as OneTimeWorkRequest
                val workManager: WorkManager = WorkManagerImpl.e(workerManager.context)
                // The WorkManager instance comes from the worker manager's context, and b receives
                // the fixed name account_sync, ExistingWorkPolicy.REPLACE and the request.
                workManager.b("account_sync", ExistingWorkPolicy.REPLACE, createAccountSyncRequest)
            }
            20 -> ci.d(receiver as ci, argument as String)
            21 -> fh.a(receiver as (Any?) -> Any?, argument as eh)
            22 -> i3.a(receiver as S2, argument as i3)
            23 -> l1.a(receiver as l1, argument as gk)
            24 -> lj.a(receiver as Cj, argument as Bitmap)
            25 -> q4.a(receiver as Bitmap, argument as ImageView)
            else -> xc.a(receiver as I2, argument as xc)
        }
    }
}
