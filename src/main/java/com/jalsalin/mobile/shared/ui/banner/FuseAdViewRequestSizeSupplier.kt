/*
 * Computes the GamSize list for an ad request from the current zone's breakpoint map, the window
 * dimensions and the ad view's current and default dimensions, and publishes it to listeners. A
 * zone load and an ad view dimension change each rebuild the list through buildSizes and assign it
 * to sizes. The observer on sizes notifies listeners only when a non-null list differs from the
 * previous one. The constructor builds a first list when a zone is already loaded.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.fuseappsdk.ads.platform.AndroidAdViewDimensionsSupplier
import com.jalsalin.fuseappsdk.ads.platform.AndroidGamSizeTransformerSupplier
import com.jalsalin.fuseappsdk.ads.platform.AndroidWindowDimensionsSupplier
import com.jalsalin.mobile.shared.config.ConfigFuseZoneSupplier
import com.jalsalin.mobile.shared.config.models.BreakpointMap
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.WindowDimensions
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.ui.events.logDebug
import com.jalsalin.mobile.shared.ui.platform.GamSize
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet

import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal class FuseAdViewRequestSizeSupplier(
    private val windowDimensionsSupplier: AndroidWindowDimensionsSupplier,
    internal val adViewDimensionsSupplier: AndroidAdViewDimensionsSupplier,
    internal val zoneSupplier: ConfigFuseZoneSupplier,
    private val gamSizeTransformerSupplier: AndroidGamSizeTransformerSupplier,
    private val eventProducer: FuseEventProducer,
    dispatchers: DefaultCoroutineDispatchers,
) {
    internal val scope = CoroutineScope(
        SupervisorJob() +
                dispatchers.main +
                DefaultCoroutineHandler(FuseAdViewRequestSizeSupplier::class.simpleName)
    )

    internal val zoneSupplierListener = object : FuseZoneSupplier.Listener {
        override fun onZoneLoaded(zone: FuseZone?) {
            zone ?: return
            val windowDimensions = windowDimensionsSupplier.windowDimensions()
            val dimensionsSupplier = adViewDimensionsSupplier
            sizes = buildSizes(windowDimensions, dimensionsSupplier.currentDimension, dimensionsSupplier.defaultDimension, zone.breakpointMap, reason = "Zone changed")
        }

        override fun onError(throwable: Throwable) {
            // Errors leave sizes untouched; listeners are told to reset, with the throwable as the
            // reason.
            listeners.dispatch {
                onReset(throwable)
            }
        }
    }

    internal val adViewDimensionsSupplierListener = object : FuseAdViewDimensionsSupplier.Listener {
        // Uses the dimensions passed in rather than rereading the supplier, and does nothing until
        // a zone is loaded.
        override fun onDimensionsChanged(current: FuseAdViewDimension, default: FuseAdViewDimension) {
            val zone = zoneSupplier.zone
            zone ?: return
            sizes = buildSizes(windowDimensionsSupplier.windowDimensions(), current, default, zone.breakpointMap, "View dimensions changed")
        }
    }

    val listeners = ScopedConcurrentSet<Listener>(scope)

    internal interface Listener {
        fun onSizesChanged(sizes: List<GamSize>)
        fun onReset(reason: Any)
    }

    /**
     * The observable callback runs after the value is stored, so assigning null keeps null but
     * notifies no one; the next non-null list then differs from null and is always dispatched.
     * Lists compare element by element, so rebuilding identical sizes sends nothing.
     */
    var sizes: List<GamSize>? by Delegates.observable(listOf()) { _, old, new ->
        new ?: return@observable
        if (new != old) listeners.dispatch { onSizesChanged(new) }
    }
        private set

    /**
     * Placed after the sizes delegate, because an assignment to sizes earlier in textual order
     * would reach a delegate that is not yet initialised.
     */
    init {
        zoneSupplier.addListener(zoneSupplierListener)
        adViewDimensionsSupplier.listeners.add(adViewDimensionsSupplierListener, null)
        val zone = zoneSupplier.zone
        // The listeners set was created in this constructor and is still empty, so this first
        // assignment notifies nobody. Only a non-null result replaces the initial empty list.
        zone?.let {
            buildSizes(windowDimensionsSupplier.windowDimensions(), adViewDimensionsSupplier.currentDimension, adViewDimensionsSupplier.defaultDimension, zone.breakpointMap, reason = "Constructor")
                ?.let { sizes = it }
        }
    }

    /**
     * Returns null without logging when the transformer yields no mapping; otherwise it logs the
     * reason with its inputs and returns the mapping unchanged.
     */
    private fun buildSizes(
        windowDimensions: WindowDimensions,
        current: FuseAdViewDimension?,
        default: FuseAdViewDimension?,
        breakpointMap: BreakpointMap,
        reason: String
    ): List<GamSize>? {
        val transformer = FuseBreakpointMapTransformer(gamSizeTransformerSupplier, windowDimensions, current, default).transform(breakpointMap)
        transformer ?: return null
        eventProducer.logDebug { "$reason, building new size mapping. AdView: $current, Window: $windowDimensions, Default: $default, Sizes: $transformer" }
        return transformer
    }
}
