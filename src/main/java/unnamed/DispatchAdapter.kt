/*
 * One object implements a swipe-refresh listener, the RxJava Consumer, Function, BiFunction and
 * Predicate interfaces, and several ad-video and display listener interfaces, and passes each call
 * to target after casting it to the type that callback expects. Within accept, apply and test,
 * kind chooses which target type is used. The instance must be built with a target that matches
 * the interface it is registered as, or the cast throws ClassCastException when the callback runs.
 * It holds no state beyond target and kind.
 */
package unnamed

import android.view.Display
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.base.RuntimeMemory
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.features.graphs.ViewHolderNewGraphs
import au.com.alnelin.features.rainfall.ViewHolderRiverLevelGraph
import au.com.alnelin.features.uv.UvFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.vungle.ads.internal.ui.view.AdVideoView
import com.vungle.ads.internal.ui.view.VideoContentView
import com.alnelin.api.models.Location
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import org.prebid.mobile.rendering.models.CreativeVisibilityTracker
import org.prebid.mobile.rendering.models.internal.VisibilityTrackerResult
import org.prebid.mobile.rendering.video.VideoAdEvent
import org.prebid.mobile.rendering.video.VideoCreative
import org.prebid.mobile.rendering.video.VideoCreativeView
import org.prebid.mobile.rendering.views.VolumeControlView
import org.prebid.mobile.rendering.views.VolumeControlView.VolumeState

// Shared callback adapter; [kind] selects which callback [target] handles.
class DispatchAdapter(val target: Any, val kind: Int) : SwipeRefreshLayout.OnRefreshListener, Consumer<Any>, Function<Any, Any>, BiFunction<Any, Any, Any>, AdVideoView.VideoTransformCallback, CreativeVisibilityTracker.VisibilityTrackerListener, VolumeControlView.VolumeControlListener, VideoFrameReleaseHelper.DisplayHelper.Listener, Predicate<Any> {

    /**
     * A refresh happens only when the fragment has a location and canRefresh allows it. The
     * fetches run between beforeRefresh and afterRefresh, and the "UvFragment" preference is set.
     * Otherwise onRefreshUnavailable runs instead.
     */
    override fun onRefresh() {
        val fragment = target as UvFragment
        val location: Location? = fragment.getLocationState().location
        if (location != null && AbstractFragment.canRefresh()) {
            fragment.beforeRefresh()
            // The day offset is turned into a date, so the fetch matches the day shown in the
            // fragment.
            fragment.getPresenter().fetchWeather(
                location,
                DateUtils.dateForDayOffset(fragment.getDayOffset()),
                fragment.getUnits(),
                true,
                RuntimeMemory,
            )
            fragment.getPresenter().fetchAdditionalData()
            fragment.preferenceService.putBoolean("UvFragment", true)
            fragment.afterRefresh()
            return
        }
        fragment.onRefreshUnavailable()
    }

    /**
     * Kinds 1–3 and 5–11 go to UvPresenterCallbacks, 4 to WeatherDataUpdater, 13 to
     * DispatchFunction, 15, 17 and 20 to UvWidgetCallback, 18 to WeatherLambdaDispatcher and 26 to
     * RiverLevelGraphAction. Every other kind falls to RiverLevelTabletCallback, so kind 16, for
     * example, needs a RiverLevelTabletCallback target.
     */
    override fun accept(p0: Any): Unit {
        when (kind) {
            1 -> (target as unnamed.UvPresenterCallbacks).invoke(p0)
            2 -> (target as unnamed.UvPresenterCallbacks).invoke(p0)
            3 -> (target as unnamed.UvPresenterCallbacks).invoke(p0)
            4 -> (target as unnamed.WeatherDataUpdater).invoke(p0)
            5 -> (target as unnamed.UvPresenterCallbacks).invoke(p0)
            6 -> (target as unnamed.UvPresenterCallbacks).invoke(p0)
            7 -> (target as unnamed.UvPresenterCallbacks).invoke(p0)
            8 -> (target as unnamed.UvPresenterCallbacks).invoke(p0)
            9 -> (target as unnamed.UvPresenterCallbacks).invoke(p0)
            10 -> (target as unnamed.UvPresenterCallbacks).invoke(p0)
            11 -> (target as unnamed.UvPresenterCallbacks).invoke(p0)
            13 -> (target as unnamed.DispatchFunction).invoke(p0)
            15 -> (target as unnamed.UvWidgetCallback).invoke(p0)
            17 -> (target as unnamed.UvWidgetCallback).invoke(p0)
            18 -> (target as unnamed.WeatherLambdaDispatcher).invoke(p0)
            20 -> (target as unnamed.UvWidgetCallback).invoke(p0)
            26 -> {
                val n = ViewHolderRiverLevelGraph.NO_SELECTION
                (target as unnamed.RiverLevelGraphAction).invoke(p0)
            }
            else -> {
                (target as unnamed.RiverLevelTabletCallback).invoke(p0)
            }
        }
    }

    /**
     * Every kind, including the listed 12 and 14, casts target to UvWeatherFetcher. The result
     * must be an ObservableSource, or the cast throws.
     */
    override fun apply(p0: Any): Any {
        return when (kind) {
            12 -> (target as unnamed.UvWeatherFetcher).invoke(p0) as ObservableSource<*>
            14 -> (target as unnamed.UvWeatherFetcher).invoke(p0) as ObservableSource<*>
            else -> (target as unnamed.UvWeatherFetcher).invoke(p0) as ObservableSource<*>
        }
    }

    /**
     * Combines two upstream values through SwitchFunction22, whose result must be a Pair.
     */
    override fun apply(p0: Any, p1: Any): Pair<*, *> = (target as unnamed.SwitchFunction22).invoke(p0, p1) as Pair<*, *>

    // Runs the callback for its side effect and always lets the item through.
    override fun test(p0: Any): Boolean {
        // Kind 25 uses SwitchedFunction1, kind 27 uses RiverLevelGraphAction, and all other kinds
        // use RiverLevelTabletCallback.
        when (kind) {
            25 -> {
                val sDefaultDayView = ViewHolderNewGraphs.sDefaultDayView
                (target as unnamed.SwitchedFunction1).invoke(p0)
            }
            27 -> {
                val n = ViewHolderRiverLevelGraph.NO_SELECTION
                (target as unnamed.RiverLevelGraphAction).invoke(p0)
            }
            else -> {
                (target as unnamed.RiverLevelTabletCallback).invoke(p0)
            }
        }
        return true
    }

    /**
     * Forwards the display change, which may be null, to a static method on
     * VideoFrameReleaseHelper with target as its first argument.
     */
    override fun onDefaultDisplayChanged(p0: Display?): Unit = VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, p0)

    /**
     * Forwards both transform values unchanged to a static method on VideoContentView.
     */
    override fun onVideoTransformed(p0: Float, p1: Float): Unit = VideoContentView.b(target as VideoContentView, p0, p1)

    /**
     * Nothing happens unless both p0.c and p0.d are true. In that case AD_IMPRESSION is passed to
     * b.i.c, then b.h.c() runs and b.h is set to null.
     */
    override fun a(p0: VisibilityTrackerResult): Unit {
        val b = target as VideoCreative
        if (p0.c) {
            if (p0.d) {
                b.i.c(VideoAdEvent.Event.AD_IMPRESSION)
                b.h.c()
                b.h = null
            }
        }
    }

    /**
     * MUTED sets j to true, volume to 0 and the off icon. Any other state sets j to false, volume
     * to 1 and the on icon. The icon changes only when d is non-null.
     */
    override fun b(p0: VolumeState): Unit {
        val b = target as VideoCreativeView
        var k = VideoCreativeView.k
        if (p0 === VolumeState.MUTED) {
            b.j = true
            b.c.setVolume(0.0.toFloat())
            val d = b.d
            if (d != null) {
                d.setImageResource(org.prebid.mobile.core.R.drawable.ic_volume_off)
            }
        } else {
            b.j = false
            b.c.setVolume(1.0.toFloat())
            val undefined = VolumeState.UN_MUTED
            val d2 = b.d
            if (d2 != null) {
                if (undefined === VolumeState.MUTED) {
                    d2.setImageResource(org.prebid.mobile.core.R.drawable.ic_volume_off)
                } else {
                    d2.setImageResource(org.prebid.mobile.core.R.drawable.ic_volume_on)
                }
            }
        }
    }
}
