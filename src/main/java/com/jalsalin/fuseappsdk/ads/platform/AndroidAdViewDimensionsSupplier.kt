/*
 * Reports an ad view's laid-out width to registered listeners as a fixed dimension, with
 * Unrestricted passed alongside as the default. A layout-change listener registered at
 * construction compares each new width with the last one sent and launches a dispatch only when
 * the width differs; the dispatch runs on a main-dispatcher scope, and the listener set is tied to
 * that scope.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.view.View
import com.jalsalin.fuseappsdk.ads.FuseAdView
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimensionsSupplier
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AndroidAdViewDimensionsSupplier(
    view: FuseAdView,
    producer: FuseEventProducer,
    dispatchers: DefaultCoroutineDispatchers
) : FuseAdViewDimensionsSupplier {
    val defaultDimension: FuseAdViewDimension = FuseAdViewDimension.Unrestricted
    var currentDimension: FuseAdViewDimension? = null
    internal val viewRef = WeakReference(view)
    /**
     * Width is right minus left, so left 10 and right 330 give Fixed(320). The lambda reads scope
     * and listeners only when it fires, and by then the constructor has set them up below the init
     * block.
     */
    internal val layoutChangeListener = View.OnLayoutChangeListener { _, left: Int, top: Int, right: Int, bottom: Int, _, _, _, _ ->
        val newDimension = FuseAdViewDimension.Fixed((right - left).toUInt())
        if (currentDimension != newDimension) {
            scope.launch {
                listeners.dispatch { onDimensionsChanged(newDimension, defaultDimension) }
            }
            // Recorded here on the layout callback, not inside the coroutine, so a repeat layout
            // with the same width is dropped even before the dispatch has run.
            currentDimension = newDimension
        }
    }

    init {
        view.addOnLayoutChangeListener(layoutChangeListener)
    }

    internal val producerRef = WeakReference(producer)
    internal val scope =
        CoroutineScope(
            SupervisorJob() + dispatchers.main + DefaultCoroutineHandler(AndroidAdViewDimensionsSupplier::class.simpleName)
        )
    internal val listeners = ScopedConcurrentSet<FuseAdViewDimensionsSupplier.Listener>(scope)
}
