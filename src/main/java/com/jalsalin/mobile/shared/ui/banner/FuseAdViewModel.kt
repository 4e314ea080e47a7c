/*
 * Manages one banner ad slot. When the reload handler asks for a reload, it checks the zone and
 * sizes, tears down the previous ad instance and builds and wires up a new one. Each instance's
 * events are forwarded on viewModelScope into the shared eventProducer, whose context reads the
 * current instance's id at emit time. State changes reach requestStateListeners and are kept in
 * lastEmittedState, which decides whether a repeated forced reload runs. releaseInstance undoes
 * the wiring done in onReloadRequested, so the two must stay in step.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.fuseappsdk.ads.platform.AndroidAdViewDimensionsSupplier
import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInstanceFactory
import com.jalsalin.fuseappsdk.ads.platform.AndroidGamSizeTransformerSupplier
import com.jalsalin.fuseappsdk.ads.platform.AndroidViewDidAppearSupplierFactory
import com.jalsalin.fuseappsdk.ads.platform.AndroidWindowDimensionsSupplier
import com.jalsalin.fuseappsdk.utils.AndroidReachabilityManager
import com.jalsalin.mobile.shared.DeviceInfo
import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.ConfigFuseZoneSupplier
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.data.NetworkStatusSupplier
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.FuseAdRequestState
import com.jalsalin.mobile.shared.ui.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.FuseAdViewInstanceListener
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager
import com.jalsalin.mobile.shared.ui.error.FuseAdViewIllegalStateException
import com.jalsalin.mobile.shared.ui.error.FuseAdViewNoSizesException
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventContext
import com.jalsalin.mobile.shared.ui.events.FuseEventContextProvider
import com.jalsalin.mobile.shared.ui.events.FuseEventEmitter
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.ui.platform.GamSize
import com.jalsalin.mobile.shared.ui.preload.FuseAdViewInstanceSupplier
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The view model receives callbacks from its instance (state, height), the reload handler, the
 * leak detector and the impression supplier through the implemented listener types.
 */
internal class FuseAdViewModel<V>(
    private val sizeSupplier: AndroidAdViewDimensionsSupplier,
    private val windowDimensionsSupplier: AndroidWindowDimensionsSupplier,
    private val zoneSupplier: ConfigFuseZoneSupplier,
    private val gamSizeTransformerSupplier: AndroidGamSizeTransformerSupplier,
    private val viewDidAppearSupplierFactory: AndroidViewDidAppearSupplierFactory,
    private val adViewRequestManager: FuseAdViewRequestManager,
    private val fuseAdViewInstanceFactory: AndroidFuseAdViewInstanceFactory,
    private val fuseAdViewInstanceSupplier: FuseAdViewInstanceSupplier<V>,
    private val telemetry: Telemetry?,
    internal val eventProducer: FuseEventProducer,
    private val fuseAdParamsInternal: FuseAdViewParamsInternal,
    internal val deviceInfo: DeviceInfo,
    private val defaultCoroutineDispatchers: DefaultCoroutineDispatchers,
    reachabilityManager: AndroidReachabilityManager?
) : FuseAdViewInstanceListener<V>(),
    FuseAdViewInstanceHeightListener,
    FuseAdViewReloadHandler.Listener,
    FuseAdViewLeakDetector.Listener,
    FuseAdViewInspector.InfoProvider,
    FuseAdViewImpressionSupplier.Listener,
    FuseEventEmitter {

    private var networkStatusSupplier: NetworkStatusSupplier? = null

    /**
     * There are three scopes, each with its own SupervisorJob, so one failing child does not
     * cancel its siblings. Listener sets use the main dispatcher, event forwarding uses default,
     * and telemetry uses io.
     */
    internal val scope = CoroutineScope(
        SupervisorJob() +
            defaultCoroutineDispatchers.main +
            DefaultCoroutineHandler(FuseAdViewModel::class.simpleName)
    )

    internal val viewModelScope = CoroutineScope(
        SupervisorJob() +
            defaultCoroutineDispatchers.default +
            DefaultCoroutineHandler(FuseAdViewModel::class.simpleName)
    )

    internal val reloadHandlerScope = CoroutineScope(
        SupervisorJob() +
            defaultCoroutineDispatchers.io +
            DefaultCoroutineHandler(FuseAdViewModel::class.simpleName)
    )

    /**
     * Both listener sets are bound to the main-dispatcher scope.
     */
    val requestStateListeners = ScopedConcurrentSet<FuseAdViewInstanceListener<V>>(scope)
    val dimensionListeners = ScopedConcurrentSet<FuseAdViewInstanceHeightListener>(scope)

    /**
     * This is null until a reload request passes validation, and releaseInstance sets it back to
     * null.
     */
    internal var instance: FuseAdViewInstance<V>? = null
    internal val leakDetector = FuseAdViewLeakDetector(defaultCoroutineDispatchers, viewDidAppearSupplierFactory.createSupplier(), eventProducer)
    internal val reloadHandler = FuseAdViewReloadHandler(
        windowDimensionsSupplier, sizeSupplier, zoneSupplier, gamSizeTransformerSupplier, eventProducer,
        defaultCoroutineDispatchers, reachabilityManager
    )
    /**
     * The last zone and sizes that passed the duplicate check. It is stored before validation, so
     * a rejected request is remembered as well.
     */
    private var reloadRequest: Pair<FuseZone, List<GamSize>>? = null
    /**
     * Used only by the duplicate check in onReloadRequested.
     */
    private var lastEmittedState: FuseAdRequestState<*>? = null
    private var appearSupplier: FuseAdViewImpressionSupplier? = null

    private var instanceJob: Job? = null

    /**
     * The value is copied onto each new instance when that instance is created.
     */
    var active: Boolean = false

    init {
        // The provider is queried at emit time, so events carry whichever instance is current.
        // Between releaseInstance and the end of setup, the instance id is null.
        eventProducer.contextProvider = object : FuseEventContextProvider {
            override fun getEventContext(): FuseEventContext {
                return FuseEventContext(
                    zoneSupplier.code,
                    instance?.instanceId
                )
            }
        }
        // The registrations mean leak-detector and reload-handler callbacks (onZoneError,
        // onReloadRequested, onLoadDelay) arrive here.
        leakDetector.callbacks.add(this)
        reloadHandler.events.add(this)
    }

    override fun onZoneError(throwable: Throwable) {
        reportError(throwable)
    }

    override fun onLoadDelay(delay: Long, windowRequestTimeMillis: Long) {
        // The zone code and instance id are captured before the launch, so a later instance swap
        // cannot change what is sent.
        val instance = instance ?: return
        val zoneCode = instance.zoneCode
        val zoneInstanceId = instance.instanceId
        reloadHandlerScope.launch {
            telemetry?.apply {
                // Telemetry is sent only when the viewport request took longer than the delay. For
                // example, delay 500 with windowRequestTimeMillis 800 sends a delta of "300",
                // while 800 with 500 sends nothing.
                if (windowRequestTimeMillis > delay) {
                    send(
                        "fuseapp-zone-not-loaded",
                        baseParams + mapOf(
                            "zone_code" to zoneCode,
                            "zone_instance_id" to zoneInstanceId,
                            "viewport_request_delta_millis" to (windowRequestTimeMillis - delay).toString()
                        )
                    )
                }
            }
        }
    }

    override fun getInfoSections(): List<FuseAdViewInspector.InfoProvider.Section> {
        // The value is formatted as current x default; a dimension not yet known shows as "null".
        val availableSize = "${sizeSupplier.currentDimension}x${sizeSupplier.defaultDimension}"
        val windowSize = windowDimensionsSupplier.windowDimensions().formatSize()
        return listOf(
            FuseAdViewInspector.InfoProvider.Section(
                "Ad Container", mapOf(
                    "Available Size" to availableSize,
                    "Window Size" to windowSize
                )
            )
        )
    }

    override fun log(level: FuseLogLevel, message: () -> String) {
        eventProducer.log(level, message)
    }

    private fun reportError(exception: Throwable) {
        // The Error event is emitted first. The state then goes through onStateChanged, so
        // listeners and lastEmittedState both see the failure.
        val state = FuseAdRequestState.Error<V>(exception)
        emit { FuseEvent.Error(it, exception) }
        onStateChanged(state)
    }

    override fun onReloadRequested(zone: FuseZone, sizes: List<GamSize>, force: Boolean) {
        // Same zone and sizes with force false: skipped. Same request with force true after a
        // Loaded state: skipped. Same request with force true after an Error or any other state:
        // it runs again. Any change in zone or sizes always runs.
        if (reloadRequest?.first == zone &&
            reloadRequest?.second == sizes &&
            // The same request is skipped unless it is forced and no ad has been loaded.
            (!force || lastEmittedState is FuseAdRequestState.Loaded<*>)
        ) {
            return
        }
        reloadRequest = zone to sizes
        log(FuseLogLevel.DEBUG) { sizes.toString() }
        // The empty-sizes check is skipped for full-screen zones, so those always reach the
        // full-screen error below. The message names both dimensions only when both are known.
        if (sizes.isEmpty() && !zone.isFullscreen) {
            val currentDimension = sizeSupplier.currentDimension
            val defaultDimension = sizeSupplier.defaultDimension
            val message = if (defaultDimension != null && currentDimension != null) {
                "No configured sizes fit in $currentDimension x $defaultDimension for the zone [${zone.code}]."
            } else {
                "No configured sizes for the zone [${zone.code}]."
            }
            reportError(FuseAdViewNoSizesException(message))
            return
        }
        if (zone.isFullscreen) {
            reportError(FuseAdViewIllegalStateException("Zone is a full-screen ad and cannot be used in banner ad view"))
            return
        }
        // The old instance is released before the new one is built, so two instances never feed
        // the shared producer or the size listeners at once.
        releaseInstance()

        // The transformer is given the window and container dimensions as they are at this moment.
        val sizeValuesTransformer = FuseBreakpointMapTransformer(
            gamSizeTransformerSupplier,
            windowDimensionsSupplier.windowDimensions(),
            sizeSupplier.currentDimension,
            sizeSupplier.defaultDimension
        )
        val instance = fuseAdViewInstanceSupplier.createInstance(
            fuseAdViewInstanceFactory,
            sizeValuesTransformer,
            zone,
            sizes,
            fuseAdParamsInternal
        )
        // The new instance reports its state and height back here. It gets the current height if
        // one is known, then subscribes for later changes; releaseInstance removes that
        // subscription.
        instance.active = active
        instance.listeners.add(this)
        instance.heightCallbacks.add(this)
        sizeSupplier.currentDimension?.let(instance::applyHeight)
        sizeSupplier.listeners.add(instance)
        // The leak detector keeps only the first load time seen across all instances.
        if (leakDetector.loadedTime == null) {
            leakDetector.loadedTime = instance.firstLoadTime
        }
        // This job forwards every instance event into the shared producer. releaseInstance cancels
        // it, which stops events from a discarded instance.
        instanceJob = viewModelScope.launch {
            instance.eventProducer.events.collect(eventProducer::sendEvent)
        }
        // The impression supplier is created only when the ad is already ready at this point.
        // Otherwise this instance gets none.
        if (instance.isAdReady()) {
            appearSupplier = FuseAdViewImpressionSupplier(
                defaultCoroutineDispatchers, viewDidAppearSupplierFactory.createSupplier(), instance.eventProducer
            ).also { supplier -> supplier.listeners.add(this) }
        }
        // The instance is assigned last, so events emitted during setup carry a null instance id.
        this.instance = instance
    }

    override fun emit(factory: (FuseEventContext) -> FuseEvent) {
        eventProducer.emit(factory)
    }

    fun emitEvent(factory: (FuseEventContext) -> FuseEvent) = emit(factory)

    override fun onHeightChanged(dimension: FuseAdViewDimension) {
        // Each registered height listener receives the new dimension, in the set's iteration
        // order.
        dimensionListeners.forEach {
            it.onHeightChanged(dimension)
        }
    }

    override fun onImpression() {
        // The instance is hidden once the impression is reported.
        instance?.hide()
    }

    override fun onStateChanged(state: FuseAdRequestState<V>) {
        // The state is recorded before notifying listeners, so a reload triggered from a listener
        // sees the new state.
        lastEmittedState = state
        requestStateListeners.forEach { it.onStateChanged(state) }
        // Only the first Loaded state sets loadedTime, and only if no instance had already set it.
        if (state !is FuseAdRequestState.Loaded<*> || leakDetector.loadedTime != null) {
            return
        }
        leakDetector.loadedTime = instance?.firstLoadTime
    }

    fun releaseInstance() {
        // The forwarding job is cancelled first so no further events from this instance reach the
        // shared producer.
        instanceJob?.cancel()
        instanceJob = null
        instance?.apply {
            // Unregister and destroy instance
            adViewRequestManager.unregisterAdView(this)
            sizeSupplier.listeners.remove(this)
            onDestroy()
        }
        instance = null
        // The supplier's appear source is destroyed and its listeners are cleared. Its job and all
        // three of its scopes are cancelled.
        appearSupplier?.let { supplier ->
            supplier.appearSupplier.destroy()
            supplier.listeners.clear()
            supplier.eventJob.cancel()
            supplier.eventScope.cancel()
            supplier.scope.cancel()
        }
        appearSupplier = null
    }
}
