/*
 * Keeps one full-screen ad instance loaded for the zone the config supplier reports, and shows it
 * when the show trigger asks, as long as that happens before a deadline. When a zone loads, loadAd
 * builds an instance, registers this model as its state listener and collects its events. State
 * changes go out to the model's own listeners and retry the display. A show request sets a
 * deadline and a timeout job, and a dismiss releases the instance and preloads a new one for the
 * same zone. Most reads and writes of currentInstance, deadline and timeoutJob run inside
 * safeDisplayCall, serialized by one mutex.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFuseFullScreenAdViewInstance
import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFuseFullScreenAdViewInstanceFactory
import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFuseFullScreenShowAdTrigger
import com.jalsalin.mobile.shared.DeviceInfo
import com.jalsalin.mobile.shared.config.ConfigFuseZoneSupplier
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.FuseAdRequestState
import com.jalsalin.mobile.shared.ui.FuseAdViewInstanceListener
import com.jalsalin.mobile.shared.ui.FuseAdViewInstanceSupplierFactoryImpl
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.error.FuseAdViewNotFullScreenException
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventContext
import com.jalsalin.mobile.shared.ui.events.FuseEventContextProvider
import com.jalsalin.mobile.shared.ui.events.FuseEventEmitter
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.ui.events.logDebug
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Clock
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Instant
import java.lang.ref.WeakReference

/**
 * Acts as a listener to the instance's state, to the zone supplier and to the show trigger at
 * once, and passes events and logs on to the injected event producer.
 */
internal class FuseFullScreenAdViewModel<COMPOSABLE : Any>(
    private val zoneSupplier: ConfigFuseZoneSupplier,
    private val requestParamsSupplier: GamFullScreenRequestParamsSupplier,
    private val requestManager: FuseAdViewRequestManager,
    private val instanceFactory: AndroidFuseFullScreenAdViewInstanceFactory,
    private val instanceSupplierFactory: FuseAdViewInstanceSupplierFactoryImpl<*, *>,
    private val showAdTrigger: AndroidFuseFullScreenShowAdTrigger,
    private val eventProducer: FuseEventProducer,
    private val adViewParams: FuseAdViewParamsInternal,
    internal val deviceInfo: DeviceInfo,
    dispatchers: DefaultCoroutineDispatchers,
) : FuseAdViewInstanceListener<COMPOSABLE>(),
    FuseZoneSupplier.Listener,
    FuseFullScreenShowAdTrigger.Listener,
    FuseEventEmitter {

    /**
     * Used both to set the deadline and to check it, so both use the same time source.
     */
    private val clock: Clock = Clock.System

    private val handlerName = FuseFullScreenAdViewModel::class.simpleName

    /**
     * Runs show() and the display events on the main dispatcher, and is also the scope of the
     * listeners set.
     */
    @JvmField
    internal val displayScope = CoroutineScope(
        SupervisorJob() + dispatchers.main + DefaultCoroutineHandler(handlerName),
    )
    /**
     * Holds the coroutines that collect the current instance's events; each one is cancelled
     * through attachJob when that instance is released.
     */
    private val attachScope = CoroutineScope(
        SupervisorJob() + dispatchers.io + DefaultCoroutineHandler(handlerName),
    )
    @JvmField
    internal val callScope = CoroutineScope(
        SupervisorJob() + dispatchers.io + DefaultCoroutineHandler(handlerName),
    )
    /**
     * Makes sure a check of deadline and currentInstance and the update that follows it are never
     * interleaved with another display call.
     */
    private val mutex = Mutex()
    /**
     * Reads currentInstance each time it is asked, so each event carries the id of the instance
     * current at that moment, or null before any load.
     */
    private val contextProvider = object : FuseEventContextProvider {
        override fun getEventContext(): FuseEventContext {
            return FuseEventContext(
                zoneSupplier.code,
                currentInstance?.instanceId,
            )
        }
    }
    internal val listeners = ScopedConcurrentSet<FuseAdViewInstanceListener<COMPOSABLE>>(
        displayScope,
    )

    /**
     * A non-null deadline means a show is pending; cancelTimeout clears it together with the job.
     */
    var timeoutJob: Job? = null
    var deadline: Instant? = null
    internal var currentInstance: FuseFullScreenAdViewInstance<*>? = null
    private var attachJob: Job? = null

    init {
        eventProducer.contextProvider = contextProvider
        zoneSupplier.addListener(this)
        showAdTrigger.listeners.add(this, null)
    }

    /**
     * Every event goes on to the producer. A dismiss also releases the instance and force-loads
     * the same zone, so the next show request finds a new instance.
     */
    private suspend fun processEvent(event: FuseEvent) {
        eventProducer.sendEvent(event)
        if (event is FuseEvent.AdDismiss) {
            safeDisplayCall {
                val instance = currentInstance ?: return@safeDisplayCall
                logDebug { "preloading new instance after dismiss" }
                val zone = instance.zone
                releaseInstance()
                loadAd(zone, true)
            }
        }
    }

    override fun log(
        level: FuseLogLevel,
        message: () -> String,
    ) {
        eventProducer.log(level, message)
    }

    /**
     * A Loaded or Error state retries the display, so a show that is pending when the load
     * finishes is carried out without a new request.
     */
    override fun onStateChanged(adRequestState: FuseAdRequestState<COMPOSABLE>) {
        val state = adRequestState
        listeners.forEach {
            it.onStateChanged(state)
        }
        if (state is FuseAdRequestState.Loaded<*> || state is FuseAdRequestState.Error<*>) {
            safeDisplayCall {
                tryDisplay(true)
            }
        }
    }

    /**
     * A null timeout ends the call without setting any deadline. For example, a timeout of 3000
     * gives a deadline three seconds from now and a job that calls onDisplayTimeout after three
     * seconds, unless a display cancels it first.
     */
    override fun onShowRequested(timeout: Long?) {
        val timeoutMs = timeout
        safeDisplayCall {
            val timeout = timeoutMs ?: return@safeDisplayCall
            cancelTimeout()
            val requested = clock.now() + timeout.milliseconds
            deadline = requested
            timeoutJob = launch {
                delay(timeout.milliseconds)
                onDisplayTimeout(requested)
            }
            tryDisplay(false)
        }
    }

    override fun onError(e: Throwable) {
        onStateChanged(FuseAdRequestState.Error(e))
    }

    /**
     * A null zone is ignored and the current instance is kept.
     */
    override fun onZoneLoaded(zone: FuseZone?) {
        zone ?: return
        loadAd(zone, false)
    }

    override fun emit(event: (FuseEventContext) -> FuseEvent) {
        eventProducer.emit(event)
    }

    // Runs display-related work one at a time under the mutex.
    private fun safeDisplayCall(f: CoroutineScope.() -> Unit) {
        callScope.launch {
            mutex.withLock {
                f()
            }
        }
    }

    /**
     * Collection stops before the instance is destroyed, so no events from the destroyed instance
     * reach processEvent.
     */
    private fun releaseInstance() {
        attachJob?.cancel()
        attachJob = null
        currentInstance?.let {
            requestManager.unregisterAdView(it)
            it.onDestroy()
        }
        currentInstance = null
    }

    /**
     * Needs both a pending deadline and an instance. If the instance is Loaded before the
     * deadline, the ad is shown; if it is Loaded after the deadline, the timeout job handles it.
     * For Error, a call from a state change preloads again, while a call from a show request
     * reports DisplayError and clears the deadline.
     */
    private fun tryDisplay(requestPreloadOnError: Boolean) {
        val deadline = deadline ?: return
        val instance = currentInstance ?: return
        val state = instance.state
        when (state) {
            is FuseAdRequestState.Loaded<*> -> {
                if (clock.now() < deadline) {
                    cancelTimeout()
                    // For an Android instance, the activity is taken from the trigger only if it
                    // still exists. Otherwise the instance keeps its own reference.
                    displayScope.launch {
                        if (instance is AndroidFuseFullScreenAdViewInstance) {
                            val activity = showAdTrigger.activityRef?.get()
                            if (activity != null) {
                                instance.activityRef = WeakReference(activity)
                            }
                        }

                        instance.eventProducer.emit { FuseEvent.Displayed(it) }
                        instance.show()
                    }
                } else {
                    Unit
                }
            }

            is FuseAdRequestState.Error<*> -> {
                val error = state.error
                if (requestPreloadOnError) {
                    instance.logDebug { "error in instance, trying to preload again" }
                    loadAd(instance.zone, true)
                } else {
                    instance.eventProducer.emit { FuseEvent.DisplayError(it, error) }
                    cancelTimeout()
                }
            }

            else -> Unit
        }
    }

    /**
     * A zone that is not full screen, or that has no fullscreen type, reports Error through
     * onStateChanged instead of loading. The same zone without force keeps the current instance,
     * which makes repeated onZoneLoaded calls for one zone do nothing.
     */
    private fun loadAd(
        zone: FuseZone,
        force: Boolean,
    ) {
        if (!zone.isFullscreen) {
            onStateChanged(FuseAdRequestState.Error(FuseAdViewNotFullScreenException(zone.code)))
            return
        }
        val type = zone.fullscreenType
        if (type == null) {
            onStateChanged(FuseAdRequestState.Error(FuseAdViewNotFullScreenException(zone.code)))
            return
        }
        val current = currentInstance
        if (current?.zone != zone || force) {
            releaseInstance()
        } else {
            return
        }

        val requestParams = requestParamsSupplier.buildRequestParams(zone, type, adViewParams)
        val instance = instanceSupplierFactory.fullScreenSupplier
            .supply(instanceFactory, zone, requestParams)

        @Suppress("UNCHECKED_CAST")
        (instance.listeners as ScopedConcurrentSet<FuseAdViewInstanceListener<COMPOSABLE>>).add(this)

        // Forwards the instance's events to processEvent until the next releaseInstance cancels
        // this job.
        attachJob = attachScope.launch {
            instance.eventProducer.events.collect {
                processEvent(it)
            }
        }

        // Set only after the listener and the collector are in place, so later display calls see
        // an instance that is already wired.
        currentInstance = instance
    }

    /**
     * Clearing the deadline makes later tryDisplay calls return early until a new show request
     * arrives.
     */
    @JvmName("cancelTimeout")
    internal fun cancelTimeout() {
        deadline = null
        timeoutJob?.cancel()
        timeoutJob = null
    }

    /**
     * Compares by identity, so only the Instant object created by this same request counts as a
     * match.
     */
    private fun onDisplayTimeout(requested: Instant) {
        safeDisplayCall {
            // A timeout left from an earlier show request finds another deadline and does nothing.
            if (deadline !== requested) return@safeDisplayCall
            cancelTimeout()
            displayScope.launch {
                currentInstance?.eventProducer?.emit { FuseEvent.DisplayTimeout(it) }
            }
        }
    }
}
