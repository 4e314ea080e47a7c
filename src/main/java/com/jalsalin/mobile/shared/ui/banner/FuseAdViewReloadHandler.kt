/*
 * Turns zone loads, request-size changes and network status changes into reload requests for
 * registered listeners. Each path pairs the current zone with the current sizes and goes through
 * requestReload, which drops the pair when either part is null or when it equals the last
 * dispatched pair, unless the caller forces a reload, as the network path does. Zone errors skip
 * that path and reach listeners as onZoneError.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.fuseappsdk.ads.platform.AndroidAdViewDimensionsSupplier
import com.jalsalin.fuseappsdk.ads.platform.AndroidGamSizeTransformerSupplier
import com.jalsalin.fuseappsdk.ads.platform.AndroidWindowDimensionsSupplier
import com.jalsalin.mobile.shared.config.ConfigFuseZoneSupplier
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.data.NetworkStatusSupplier
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.ui.platform.GamSize
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal class FuseAdViewReloadHandler(
    windowDimensionsSupplier: AndroidWindowDimensionsSupplier,
    adViewDimensionsSupplier: AndroidAdViewDimensionsSupplier,
    internal val zoneSupplier: ConfigFuseZoneSupplier,
    gamSizeTransformerSupplier: AndroidGamSizeTransformerSupplier,
    eventProducer: FuseEventProducer,
    dispatchers: DefaultCoroutineDispatchers,
    internal val networkStatusSupplier: NetworkStatusSupplier?,
) {
    internal val scope = CoroutineScope(
        SupervisorJob() +
                dispatchers.main +
                DefaultCoroutineHandler(FuseAdViewReloadHandler::class.simpleName)
    )

    val events = ScopedConcurrentSet<Listener>(scope)

    /**
     * Last dispatched zone and sizes, kept only to suppress repeats.
     */
    private var lastRequest: Pair<FuseZone, List<GamSize>>? = null
    private var lastError: Throwable? = null

    internal interface Listener {
        fun onZoneError(throwable: Throwable)
        fun onReloadRequested(zone: FuseZone, sizes: List<GamSize>, reload: Boolean)
    }

    internal val zoneListener = object : FuseZoneSupplier.Listener {
        override fun onZoneLoaded(zone: FuseZone?) {
            lastError = null
            // sizeSupplier is declared below but is initialised before the init block registers
            // this listener, so it is never read uninitialised here.
            requestReload(zone, sizeSupplier.sizes, false)
        }

        override fun onError(throwable: Throwable) {
            lastError = throwable
            this@FuseAdViewReloadHandler.events.dispatch { onZoneError(throwable) }
        }
    }

    /**
     * Example: with lastRequest null, (A, [S]) is dispatched and stored; a second (A, [S]) with
     * reload false returns early, while the same pair with reload true is dispatched again.
     */
    private fun requestReload(zone: FuseZone?, sizes: List<GamSize>?, reload: Boolean) {
        zone ?: return
        sizes ?: return
        // Unchanged zone and sizes only reload when a reload is forced
        if (lastRequest?.first == zone && lastRequest?.second == sizes && !reload) return
        lastRequest = Pair(zone, sizes)
        events.dispatch { onReloadRequested(zone, sizes, reload) }
    }

    val sizeSupplier = FuseAdViewRequestSizeSupplier(
        windowDimensionsSupplier = windowDimensionsSupplier,
        adViewDimensionsSupplier = adViewDimensionsSupplier,
        zoneSupplier = zoneSupplier,
        gamSizeTransformerSupplier = gamSizeTransformerSupplier,
        eventProducer = eventProducer,
        dispatchers = dispatchers,
    )

    private val sizeSupplierListener = object : FuseAdViewRequestSizeSupplier.Listener {
        override fun onSizesChanged(sizes: List<GamSize>) {
            requestReload(
                zone = zoneSupplier.zone,
                sizes = sizes,
                reload = false,
            )
        }

        override fun onReset(reason: Any) {
            // no-op
        }
    }

    /**
     * Forced reload: a connectivity change re-requests the ad even when the zone and sizes are
     * unchanged.
     */
    internal val networkStatusListener = object : NetworkStatusSupplier.Listener {
        override fun onNetworkStatusChanged() {
            requestReload(
                zone = zoneSupplier.zone,
                sizes = sizeSupplier.sizes,
                reload = true,
            )
        }
    }

    /**
     * Kept after every property, since Kotlin runs initialisers in textual order and the listener
     * objects must exist before they are registered.
     */
    init {
        zoneSupplier.addListener(zoneListener)
        // When the set runs this block, it feeds in sizes the supplier already holds, because the
        // supplier's constructor computed them before any listener could be added.
        sizeSupplier.listeners.add(sizeSupplierListener) {
            sizeSupplier.sizes?.let { sizes -> sizeSupplierListener.onSizesChanged(sizes) }
        }
        networkStatusSupplier?.addListener(networkStatusListener)
    }
}
