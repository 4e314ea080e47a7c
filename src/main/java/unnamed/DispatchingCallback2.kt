/*
 * One adapter object implements many callback interfaces, and the kind field picks, inside each
 * overridden method, which type the untyped target is cast to and where the call goes. Most
 * methods only forward: player events go to SimpleBasePlayer static methods, and RxJava and Play
 * services calls go to typed function targets. Three methods hold their own logic: observer
 * removal under a lock, the SplashActivity location-permission result, and SunFragment
 * pull-to-refresh. A target that does not match the called interface fails with
 * ClassCastException.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.fragment.app.FragmentManager
import androidx.media3.extractor.text.CuesWithTiming
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import au.com.alnelin.common.base.AbstractDialog
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.dialogs.RequestPermissionDialog
import au.com.alnelin.common.model.Account
import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.sun.SunFragment

import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.OnSuccessListener
import com.google.common.collect.ImmutableList

import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import timber.log.Timber

/**
 * Several methods never read kind: the FlagSet invoke, the two-argument apply, dispose,
 * onActivityResult, onRefresh and onSuccess. Each of them treats target the same way for every
 * kind.
 */
class DispatchingCallback2(val target: Any, val kind: Int) :
    Function<Any?, Any?>, BiFunction<Any?, Any?, Any?>, OnSuccessListener<Any?>,
    ListenerSet.Event<Any?>, ListenerSet.IterationFinishedEvent<Any?>, ObserverHandle,
    Consumer<Any?>, ActivityResultCallback<Any?>, SwipeRefreshLayout.OnRefreshListener,
    androidx.media3.common.util.Consumer<Any?> {
    /**
     * Kind 11 means target is a Tracks value, and any other kind means a MediaMetadata. Either
     * value is passed with the listener to SimpleBasePlayer.
     */
    override fun invoke(listener: Any?) {
        val playerListener = listener as Player.Listener
        when (kind) {
            11 -> SimpleBasePlayer.b0(target as Tracks, playerListener)
            else -> SimpleBasePlayer.W(target as MediaMetadata, playerListener)
        }
    }

    /**
     * Here target must be the SimpleBasePlayer itself, and the flags gathered during the iteration
     * are passed along.
     */
    override fun invoke(listener: Any?, eventFlags: FlagSet) {
        SimpleBasePlayer.j0(target as SimpleBasePlayer, listener as Player.Listener, eventFlags)
    }

    /**
     * The combiner's result is cast to Account, so any other return type fails here rather than
     * further downstream.
     */
    override fun apply(first: Any?, second: Any?): Any? {
        return (target as AccountCombiner).invoke(first, second) as Account
    }

    override fun dispose() {
        val nextObserver = target as Function2<*, *, *>
        // The read of SnapshotKt.h and the write of its filtered copy happen under the same lock
        // on SnapshotKt.c, so nothing else holding that lock can change it in between.
        synchronized(SnapshotKt.c) {
            val observers = SnapshotKt.h
            var removed = false
            // Drops only the first registration of this observer
            SnapshotKt.h = observers.filter {
                var remove = false
                // For example, with [a, b, a] and nextObserver a the result is [b, a]. With no
                // match, the new value has the same elements.
                if (!removed && it == nextObserver) {
                    removed = true
                    remove = true
                }
                !remove
            }
        }
    }

    /**
     * Kinds 20 and 21, 25 to 27, and 15 and 16 each share a target type. Kind 22 appends cues to a
     * list builder, and every kind not listed goes to EventSink.
     */
    override fun accept(item: Any?) {
        when (kind) {
            20 -> (target as EventHandler2).invoke(item)
            21 -> (target as EventHandler2).invoke(item)
            24 -> (target as ListenerCallback).invoke(item)
            25 -> (target as ItemConsumer).invoke(item)
            26 -> (target as ItemConsumer).invoke(item)
            27 -> (target as ItemConsumer).invoke(item)
            15 -> (target as ResultHandler).invoke(item)
            16 -> (target as ResultHandler).invoke(item)
            22 -> (target as ImmutableList.Builder<CuesWithTiming>).add(item as CuesWithTiming)
            else -> (target as EventSink).invoke(item)
        }
    }

    /**
     * Only kind 4 yields a SingleSource. Kind 6, kinds 10 to 17 and anything above 19 fall through
     * to SourceFunction.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as ObservableMapper).invoke(input) as ObservableSource<*>
            }

            1 -> {
                (target as ObservableMapper).invoke(input) as ObservableSource<*>
            }

            2 -> {
                (target as ObservableMapper).invoke(input) as ObservableSource<*>
            }

            3 -> {
                (target as ObservableMapper).invoke(input) as ObservableSource<*>
            }

            18 -> {
                (target as ObservableSourceFactory).invoke(input) as ObservableSource<*>
            }

            19 -> {
                (target as ObservableSourceFactory).invoke(input) as ObservableSource<*>
            }

            4 -> {
                (target as NotificationUidCollector).invoke(input) as SingleSource<*>
            }

            5 -> {
                (target as DeviceObservableSupplier).invoke(input) as ObservableSource<*>
            }

            7 -> {
                (target as ObservableMapper).invoke(input) as ObservableSource<*>
            }

            8 -> {
                (target as ObservableMapper).invoke(input) as ObservableSource<*>
            }

            9 -> {
                (target as ObservableMapper).invoke(input) as ObservableSource<*>
            }

            else -> {
                (target as SourceFunction).invoke(input) as ObservableSource<*>
            }
        }
    }

    /**
     * The map goes from permission name to granted flag, and a missing entry counts as not
     * granted.
     */
    override fun onActivityResult(result: Any?) {
        val activity = target as SplashActivity
        val grants = result as Map<*, *>
        val fineGranted = grants["android.permission.ACCESS_FINE_LOCATION"] as Boolean? ?: false
        val coarseGranted = grants["android.permission.ACCESS_COARSE_LOCATION"] as Boolean? ?: false
        if (fineGranted) {
            activity.onLocationPermissionGranted()
            return
        }
        if (coarseGranted) {
            // Only approximate location was granted: ask once for the precise one
            if (!activity.preciseLocationDialogShown) {
                Timber.Forest.tag("SplashActivity")
                Timber.d("show PermissionRationale Dialog")
                val shownDialog = activity.supportFragmentManager
                    .findFragmentByTag("permissionDialog") as RequestPermissionDialog?
                if (shownDialog != null && activity.isDialogShowing(shownDialog)) {
                    return
                }
                val dialog: AbstractDialog = RequestPermissionDialog.newInstance(
                    au.com.alnelin.R.string.precis_location_permission_title,
                    au.com.alnelin.R.string.precis_location_permission_description,
                    101,
                    "android.permission.ACCESS_FINE_LOCATION",
                )
                val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                dialog.show(supportFragmentManager, "permissionDialog")
                // The flag is set only after the dialog is shown, so a later coarse-only result is
                // accepted as a grant instead of asking again.
                activity.preciseLocationDialogShown = true
                return
            }
            activity.onLocationPermissionGranted()
            return
        }
        // When neither permission was granted, the activity decides whether to ask again or report
        // denial.
        if (activity.shouldRequestPermissionAgain()) {
            activity.requestPermissionAgain()
            return
        }
        activity.onLocationPermissionDenied()
    }

    /**
     * A refresh starts only when no request is pending, a location is known and the device is
     * online. In every other case stopRefreshing is called and nothing is loaded.
     */
    override fun onRefresh() {
        val fragment = target as SunFragment
        if (fragment.pendingRequestId.isEmpty()) {
            if (fragment.uiState.location != null && AbstractFragment.isOnline()) {
                fragment.hideError()
                fragment.showProgress(false)
                fragment.presenter.refresh()
                val service: PreferenceService = fragment.preferenceService
                service.putBoolean("SunFragment", true)
                fragment.onRefreshStarted()
                return
            }
            fragment.stopRefreshing()
            return
        }
        fragment.stopRefreshing()
    }

    /**
     * The success value goes to ResultConsumer unchanged.
     */
    override fun onSuccess(result: Any?) {
        (target as ResultConsumer).invoke(result)
    }
}
