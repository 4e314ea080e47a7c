/*
 * Implements a Runnable whose fixed kind picks one action to perform on target. The actions
 * include refreshing or releasing views and surfaces, dispatching process lifecycle events,
 * closing Java streams, updating a splash screen, scrolling lists and graphs, and toggling map
 * layer checkboxes. target is cast without checks, so each instance must be built with an object
 * of the type its branch expects, or run throws ClassCastException. Kind values 0 to 28 have their
 * own branch, and any other value is treated as the tablet weather holder.
 */
package unnamed

import android.widget.EditText
import androidx.compose.material.ripple.RippleHostView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.alnelin.common.utils.AdMobUtils
import au.com.alnelin.common.widget.recycler.helper.SimpleItemTouchHelperCallback
import au.com.alnelin.features.mapping.MapLayerClick
import au.com.alnelin.features.mapping.ViewHolderMapLayer
import au.com.alnelin.features.mapping.ViewHolderMapLayerWithChild
import au.com.alnelin.features.splash.SplashFragment
import au.com.alnelin.features.swell.tablet.SwellFragmentTablet
import au.com.alnelin.features.weather.ViewHolderWeatherToday
import au.com.alnelin.features.weather.tablet.ViewHolderWeatherTodayTablet
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout
import com.google.common.collect.Streams
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.inmobi.media.Sn
import com.vungle.ads.internal.session.UnclosedAdDetector
import java.util.stream.DoubleStream
import java.util.stream.IntStream
import java.util.stream.LongStream
import java.util.stream.Stream
import org.prebid.mobile.rendering.views.webview.PrebidWebViewBase

// Runnable that performs one of several posted actions on target, selected by kind.
class SwitchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    /**
     * kind is a val, so an instance repeats the same action on every run, and the effect depends
     * on target's state at that moment.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val view = target as PlayerControlView
                view.r()
            }
            1 -> {
                val view = target as PlayerView
                view.invalidate()
            }
            2 -> {
                val view = target as PrebidWebViewBase
                // Any Exception from this call is caught and logged with the "initMraidExpanded
                // failed: " prefix and view.a, so it does not escape run.
                try {
                    view.e()
                } catch (e: Exception) {
                    OutlinedCalls.logException(e, StringBuilder("initMraidExpanded failed: "), view.a)
                }
            }
            3 -> {
                val processLifecycleOwner = target as ProcessLifecycleOwner
                val registry = processLifecycleOwner.f
                // ON_PAUSE is dispatched only when b is zero, which also sets c. The stop check
                // below then needs a to be zero and c set. With b = 0 and a = 0, both events are
                // sent in one run, pause first.
                if (processLifecycleOwner.b == 0) {
                    processLifecycleOwner.c = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (processLifecycleOwner.a == 0 && processLifecycleOwner.c) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    // d is set only after ON_STOP has been dispatched.
                    processLifecycleOwner.d = true
                }
            }
            4 -> {
                val host = target as RippleHostView
                RippleHostView.a(host)
            }
            5 -> {
                val searchBar = target as SearchBar
                SearchBar.p(searchBar)
            }
            6 -> {
                val editText = target as EditText
                editText.requestFocus()
            }
            7 -> {
                val callback = target as SimpleItemTouchHelperCallback
                callback.adapter.onItemMoveCompleted()
            }
            8 -> {
                val view = target as Sn
                Sn.c(view)
            }
            9 -> {
                val surfaceView = target as SphericalGLSurfaceView
                val surface = surfaceView.h
                // Listeners are notified only while a surface exists, and before anything is
                // released.
                if (surface != null) {
                    for (listener in surfaceView.a) {
                        listener.m()
                    }
                }
                val surfaceTexture = surfaceView.g
                surfaceTexture?.release()
                surface?.release()
                // Both fields are cleared after release, so a later run finds them null and
                // releases nothing.
                surfaceView.g = null
                surfaceView.h = null
            }
            10 -> {
                @Suppress("DEPRECATION")
                val view = target as com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
                com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.a(view)
            }
            11 -> {
                val fragment = target as SplashFragment
                // With no current location, the screen shows loading and asks the listener, if
                // any, to offer a retry. Otherwise, content is shown and the location handler
                // runs.
                if (fragment.locationProvider.currentLocation == null) {
                    fragment.showLoading()
                    fragment.listener?.showRetry()
                } else {
                    fragment.showContent()
                    // A missing FirstTimeThrough preference counts as true.
                    fragment.onLocationReceived(fragment.preferenceService.getBoolean("FirstTimeThrough", true))
                }
            }
            12 -> {
                val streams = target as Array<IntStream>
                Streams.f(streams)
            }
            13 -> {
                val stream = target as IntStream
                // Closing a Java stream runs its registered close handlers. Branches 14, 15 and 18
                // do the same for double, long and object streams.
                stream.close()
            }
            14 -> {
                val stream = target as DoubleStream
                stream.close()
            }
            15 -> {
                val stream = target as LongStream
                stream.close()
            }
            16 -> {
                val streams = target as Array<DoubleStream>
                Streams.d(streams)
            }
            17 -> {
                val streams = target as Array<LongStream>
                Streams.g(streams)
            }
            18 -> {
                val stream = target as Stream<*>
                stream.close()
            }
            19 -> {
                val streams = target as Array<Stream<*>>
                Streams.a(streams)
            }
            20 -> {
                val view = target as StyledPlayerControlView
                StyledPlayerControlView.a(view)
            }
            21 -> {
                val fragment = target as SwellFragmentTablet
                // The !! operators throw NullPointerException when recyclerView, binding,
                // tabletBaseLayout or its scrollView is null.
                val recycler = fragment.recyclerView!!
                val scrollView = fragment.binding!!.tabletBaseLayout?.scrollView!!
                // The target row is two before the adapter's current position, so position 5 gives
                // index 3.
                val index = fragment.getSwellAdapter().currentPosition - 2
                recycler.scrollToPosition(index)
                // With ads shown, wait for the layout to settle before scrolling
                if (AdMobUtils.areAdsEnabled()) {
                    // After the immediate scroll, a second ScrollToPositionRunnable scrolls again
                    // with the same index and scroll view. It runs 1500 ms later when ads are
                    // enabled and is otherwise simply posted. Its last argument is 0 on the
                    // delayed path and 1 on the other.
                    recycler.postDelayed(ScrollToPositionRunnable(recycler, index, scrollView, 0), 1500L)
                } else {
                    recycler.post(ScrollToPositionRunnable(recycler, index, scrollView, 1))
                }
            }
            22 -> {
                val layout = target as SwipeRefreshLayout
                layout.f()
            }
            23 -> {
                val layout = target as TextInputLayout
                TextInputLayout.a(layout)
            }
            24 -> {
                val detector = target as UnclosedAdDetector
                UnclosedAdDetector.c(detector)
            }
            25 -> {
                val metadata = target as UserMetadata
                UserMetadata.a(metadata)
            }
            26 -> {
                val holder = target as ViewHolderMapLayer
                val weakRef = holder.clickListenerRef
                val binding = holder.binding
                // Nothing happens unless both the listener reference and the layer data are set.
                if (weakRef != null && holder.layerData != null) {
                    // The referenced listener must still exist, since !! throws when the weak
                    // reference has been cleared.
                    val clickListener = weakRef.get()!! as MapLayerClick
                    val name = holder.layerData!!.name
                    // The listener receives the state the checkbox would have after toggling, and
                    // the box is flipped only when the listener returns true.
                    if (clickListener.onLayerToggled(holder.layerData!!.layerType, name, !binding.checkBox.isChecked)) {
                        val checkBox = binding.checkBox
                        checkBox.isChecked = !checkBox.isChecked
                    }
                }
            }
            27 -> {
                val holder = target as ViewHolderMapLayerWithChild
                val layerData = holder.layerData
                val binding = holder.binding
                // The same rule as branch 26 applies, with the holder's adapter receiving the
                // toggle directly. A null layer data or adapter leaves the checkbox unchanged.
                if (layerData != null) {
                    val adapter = holder.adapter
                    if (adapter != null) {
                        val name = layerData.name
                        if (adapter.onLayerToggled(layerData.layerType, name, !binding.checkBox.isChecked)) {
                            val checkBox = binding.checkBox
                            checkBox.isChecked = !checkBox.isChecked
                        }
                    }
                }
            }
            28 -> {
                val holder = target as ViewHolderWeatherToday
                val xPos = holder.binding.graphView.getXPositionForTimeMarker()
                val scrollView = holder.binding.horizontalScrollView
                val x = xPos.toDouble()
                // Scrolls to 90 percent of the marker's x position, truncated to an Int. For
                // example, x = 500 gives 450, and x = 333 gives 299.7, which is stored as 299.
                scrollView.scrollTo((x - 0.1 * x).toInt(), 0)
            }
            else -> {
                // Any unmatched kind uses the tablet holder with the same 90 percent scroll rule
                // as branch 28.
                val holder = target as ViewHolderWeatherTodayTablet
                val xPos = holder.binding.graphView.getXPositionForTimeMarker()
                val scrollView = holder.binding.horizontalScrollView
                val x = xPos.toDouble()
                scrollView.scrollTo((x - 0.1 * x).toInt(), 0)
            }
        }
    }
}
