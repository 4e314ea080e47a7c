/*
 * Tracks whether the app as a whole is in the foreground from activity pause and resume callbacks,
 * and tells registered listeners when that changes. A resume sets foreground at once and notifies
 * listeners only if the app had been in the background. A pause instead schedules a check 500 ms
 * later on the main thread; a resume within that window cancels it. Moving from one activity to
 * the next therefore never reports a trip to the background.
 */
package au.com.alnelin.common.background

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import java.util.concurrent.CopyOnWriteArrayList

import timber.log.Timber

public class BackgroundManager : Application.ActivityLifecycleCallbacks {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Copy-on-write, so a listener can add or remove listeners while being notified without
     * disturbing the loop in progress.
     */
    internal val listeners = CopyOnWriteArrayList<Listener>()
    private var background: Runnable? = null

    /**
     * paused starts true and foreground false, so the first resume counts as coming to the
     * foreground and notifies every listener.
     */
    var paused = true
    private var foreground = false

    fun isPaused(): Boolean = paused

    fun isForeground(): Boolean = foreground

    /*
     * Listener for BackgroundManager events
     */
    public interface Listener {
        fun onForeground()

        /**
         * Empty by default, so an implementer needs to supply only onForeground.
         */
        fun onBackground() {}
    }

    fun addListener(listener: Listener) {
        this.listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        this.listeners.remove(listener)
    }

    /*
     * Activity callbacks
     */

    override fun onActivityPaused(activity: Activity) {
        paused = true

        if (background != null) {
            handler.removeCallbacks(background!!)
        }

        val runnable = Runnable {
            // Both flags are checked again when the check runs, so it reports the background only
            // if no resume happened in the 500 ms window.
            if (foreground && paused) {
                foreground = false
                Timber.tag(BackgroundManager::class.java.name).d("went background")
                for (listener in listeners) {
                    try {
                        listener.onBackground()
                    } catch (e: Exception) {
                        Timber.tag(BackgroundManager::class.java.name).e(e, "Listener threw exception!")
                    }
                }
            } else {
                Timber.tag(BackgroundManager::class.java.name).d("still foreground")
            }
        }
        // Only the latest pending check is kept, and the earlier one was removed above, so a quick
        // run of pauses leaves a single check queued.
        background = runnable
        handler.postDelayed(runnable, 500L)
    }

    override fun onActivityResumed(activity: Activity) {
        paused = false
        val wasBackground = !foreground
        foreground = true
        if (background != null) {
            handler.removeCallbacks(background!!)
        }

        if (wasBackground) {
            Timber.tag(BackgroundManager::class.java.name).d("went foreground")
            for (listener in this.listeners) {
                try {
                    (listener as Listener).onForeground()
                } catch (e: Exception) {
                    Timber.tag(BackgroundManager::class.java.name).d(e)
                }
            }
        } else {
            Timber.tag(BackgroundManager::class.java.name).d("still foreground")
        }
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}


    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {

        @JvmStatic
        public var instance: BackgroundManager? = null
    }
}
