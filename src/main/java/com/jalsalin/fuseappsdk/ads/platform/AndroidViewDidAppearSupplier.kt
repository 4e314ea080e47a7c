/*
 * Tells listeners when a view first becomes visible on screen. start registers for attach events
 * and starts a lazy polling job once the view is attached. A detach cancels that job and replaces
 * it with a fresh lazy one, which the next attach starts. Once the view is found visible, the job
 * stops, unregisters from attach events and notifies the listeners; destroy tears all of this
 * down.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.ui.banner.ViewDidAppearSupplier
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AndroidViewDidAppearSupplier (
    private val viewRef: WeakReference<View>,
    dispatchers: DefaultCoroutineDispatchers
) : View.OnAttachStateChangeListener, ViewDidAppearSupplier {

    private val backgroundScope =
        CoroutineScope(SupervisorJob() + dispatchers.io + DefaultCoroutineHandler(AndroidViewDidAppearSupplier::class.simpleName))
    private val mainScope =
        CoroutineScope(SupervisorJob() + dispatchers.main + DefaultCoroutineHandler(AndroidViewDidAppearSupplier::class.simpleName))

    // Polls the view every 100 ms until it is visible, then notifies the listeners once
    private var visibilityJob: Job? = newVisibilityJob()

    /**
     * The job is created lazy, so polling begins only from start or the attach callback, after the
     * listener set below exists.
     */
    private fun newVisibilityJob(): Job = backgroundScope.launch(
        start = CoroutineStart.LAZY
    ) {
        while(isActive) {
            val view = viewRef.get()
            if (view != null && getIsVisible(view)) {
                // Cancelling its own job does not stop this pass at once. The continue sends
                // control back to the isActive check, which is now false and ends the loop.
                visibilityJob?.cancel()
                visibilityJob = null
                // Unregistering stops a later detach from creating a new job, so listeners hear
                // only about the first appearance.
                viewRef.get()?.removeOnAttachStateChangeListener(this@AndroidViewDidAppearSupplier)
                listeners.forEach { it.onViewDidAppear() }
                continue
            }
            delay(100)
        }
    }

    private val listeners = ScopedConcurrentSet<ViewDidAppearSupplier.Listener>(mainScope)
    override fun setListener(callback: ViewDidAppearSupplier.Listener) {
        listeners.add(callback, null)
    }

    override fun start() {
        viewRef.get()?.apply {
            addOnAttachStateChangeListener(this@AndroidViewDidAppearSupplier)
            // If the view is not attached yet, onViewAttachedToWindow starts the job instead.
            if (this.isAttachedToWindow) {
                visibilityJob?.start()
            }
        }
    }

    override fun destroy() {
        visibilityJob?.cancel()
        visibilityJob = null
        viewRef.get()?.removeOnAttachStateChangeListener(this@AndroidViewDidAppearSupplier)
        listeners.clear()
        // Cancelling both scopes also ends any listener dispatch still pending on them.
        backgroundScope.cancel()
        mainScope.cancel()
    }

    /**
     * The view counts as visible when it is shown with a non-zero alpha and its global visible
     * rect, clipped by every parent's visible rect, still overlaps the screen.
     */
    private fun getIsVisible(v: View): Boolean {
        var isVisible = false
        if (v.isShown && v.alpha > 0) {
            val actualPosition = Rect()
            // Fills the rect in screen coordinates; the boolean result is not used, because the
            // parent walk below does the clipping.
            v.getGlobalVisibleRect(actualPosition)

            // Walk up the hierarchy of parents
            val walkPosition = Rect()
            var currentParent = v.parent
            while (true) {
                if (currentParent !is View) {
                    // Reached the root: the clipped rect must overlap the device screen
                    val displayMetrics = Resources.getSystem().displayMetrics
                    val deviceRect = Rect(
                        0,
                        0,
                        displayMetrics.widthPixels,
                        displayMetrics.heightPixels
                    )
                    // intersect shrinks the rect to the overlap and returns false when there is
                    // none. For example, a view at (0,1800,1080,1950) clipped by its parent to
                    // (0,1800,1080,1920) still overlaps a 1080 by 2400 screen, so it counts as
                    // visible.
                    isVisible = actualPosition.intersect(deviceRect)
                    break
                }
                val parentView = currentParent

                // Get the parent viewable rectangle
                parentView.getGlobalVisibleRect(walkPosition)
                // Check if the view intersects its parent
                if (!actualPosition.setIntersect(actualPosition, walkPosition)) {
                    // There is no overlap with this parent, so isVisible stays false.
                    break
                }

                currentParent = parentView.parent
            }
        }

        return isVisible
    }

    override fun onViewAttachedToWindow(v: View) {
        // Does nothing if the job is already running, or if it was set to null after the view
        // appeared or destroy ran.
        visibilityJob?.start()
    }

    override fun onViewDetachedFromWindow(v: View) {
        visibilityJob?.cancel()
        // A cancelled job cannot be restarted, so a new lazy job waits for the next attach.
        visibilityJob = newVisibilityJob()
    }
}
