/*
 * Wraps many small deferred actions in one Runnable: the integer kind chosen at construction picks
 * which action run performs, and target supplies the object it acts on. Each branch casts target
 * to the type that branch expects, so every kind must be paired with a matching target or run
 * throws ClassCastException. Apart from that pair, run keeps no state of its own. Every kind
 * outside 0 to 28 falls to the last branch.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.activity.FullyDrawnReporter
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransition
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper
import androidx.window.layout.WindowLayoutInfo
import au.com.alnelin.R
import au.com.alnelin.features.graphs.GraphsFragment
import au.com.alnelin.features.layers.LayersBridge
import au.com.alnelin.features.mapping.MappingFragmentBase
import au.com.alnelin.features.mapping.MappingFragmentMaps
import au.com.alnelin.features.mapping.MappingFragmentMenu
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.utils.Utils
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.button.MaterialButton
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.common.util.concurrent.Futures
import com.google.firebase.inappmessaging.internal.ForegroundNotifier
import com.google.firebase.installations.FirebaseInstallations
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.M8
import com.inmobi.media.Q5
import com.vungle.ads.internal.omsdk.OMInjector
import io.reactivex.rxjava3.android.MainThreadDisposable
import java.io.InputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import org.prebid.mobile.rendering.models.HTMLCreative
import org.prebid.mobile.rendering.models.TrackingEvent
import org.prebid.mobile.rendering.mraid.methods.MraidResize

/**
 * kind and target are fixed for the life of the instance, so repeated runs repeat the same action
 * on the same object.
 */
class DeferredRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                // The reference is read when run executes, not when this runnable is built, so a
                // block assigned or cleared afterwards is the one that counts; a null element
                // makes the run do nothing.
                val block = (this.target as Ref.ObjectRef<(() -> Unit)?>).element
                if (block != null) {
                    block()
                }
                return
            }
            1 -> FragmentTransition.c(4, this.target as ArrayList<View>)
            2 -> DefaultTimeBar.b(this.target as DefaultTimeBar)
            3 -> (this.target as androidx.media3.ui.DefaultTimeBar).e(false)
            4 -> (this.target as DefaultTrackSelector).q()
            5 -> DownloadHelper.g(this.target as DownloadHelper)
            6 -> {
                val consumer = this.target as Consumer<WindowLayoutInfo>
                // The consumer receives a layout info holding an empty list of display features.
                val windowLayoutInfoValue = WindowLayoutInfo(emptyList())
                consumer.accept(windowLayoutInfoValue)
            }
            7 -> FirebaseInstallations.d(this.target as FirebaseInstallations)
            8 -> ForegroundNotifier.a(this.target as ForegroundNotifier)
            9 -> {
                val listeners = (this.target as FragmentManager).o
                // Each registered listener is only checked; nothing is called on it
                for (element in listeners) {
                    element as FragmentManager.OnBackStackChangedListener
                }
            }
            10 -> {
                val reporter = this.target as FullyDrawnReporter
                // The check and both calls happen while holding the monitor of reporter.c, so no
                // other code synchronized on that object can interleave with them.
                synchronized(reporter.c) {
                    if (!reporter.d) {
                        reporter.b.invoke()
                        reporter.a()
                    }
                    Unit
                }
            }
            11 -> Futures.b(this.target as Future<*>)
            12 -> {
                val fragment = this.target as GraphsFragment
                // binding!! throws NullPointerException if the binding is null when this runs; 8
                // is View.GONE, which hides the loading view and frees its layout space.
                fragment.binding!!.loadingView.setVisibility(8)
            }
            13 -> {
                val creative = this.target as HTMLCreative
                creative.b.a(TrackingEvent.Events.CLICK)
            }
            14 -> InMobiAudio.a(this.target as InMobiAudio)
            15 -> LayersBridge.evaluateBackLinkCheck(this.target as LayersBridge)
            // The safe call makes a null target do nothing; otherwise a is called with a null
            // cause.
            16 -> (this.target as Job?)?.a(null as CancellationException?)
            17 -> Utils.b(this.target as InputStream)
            18 -> Utils.b(this.target as ZipInputStream)
            19 -> (this.target as LottieTask<*>).c()
            20 -> M8.a(this.target as Q5)
            21 -> (this.target as MainThreadDisposable).d()
            22 -> {
                val fragment = this.target as MappingFragmentMaps
                MappingFragmentBase.animateSeekBar(fragment, 1)
            }
            23 -> {
                val fragment = this.target as MappingFragmentMenu
                // Resets the timeline to an empty state: zero frames, limit and progress, the
                // spinner hidden, and the no-overlays text shown.
                fragment.binding.playPauseSeekBar.setFrameCount(0, null)
                fragment.binding.loadingProgress.setVisibility(8)
                fragment.binding.playPauseSeekBar.maxLimit = 0
                fragment.binding.playPauseSeekBar.progress = 0
                fragment.binding.statusText.setText(R.string.mapping_loading_no_overlays)
                Unit
            }
            24 -> MaterialButton.b(this.target as MaterialButton)
            25 -> MaterialTimePicker.y1(this.target as MaterialTimePicker)
            26 -> {
                val view = (this.target as MraidResize).f
                // Only an ImageView gets the transparent image; any other view, or null, is left
                // unchanged.
                if (view is ImageView) {
                    (view as ImageView).setImageResource(android.R.color.transparent)
                }
            }
            27 -> {
                val orchestrator = this.target as MaterialBackOrchestrator
                orchestrator.startListeningForBackCallbacksWithPriorityOverlay()
            }
            28 -> OMInjector.a(this.target as OMInjector)
            else -> (this.target as PlaybackVideoGraphWrapper).q--
        }
    }
}
