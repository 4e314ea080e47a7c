/*
 * Base class for an ad view instance bound to one zone. It keeps a request state and pushes each
 * change to registered listeners, emits lifecycle events tagged with the zone code and the
 * instance id, and builds debug info sections for an inspector. `load` moves the state to Loading
 * and hands the instance to a request manager. Subclasses then report the outcome through
 * `processAdLoaded` or `onError`. `reset` and `onDestroy` tear down listeners and coroutine
 * scopes, and only `onDestroy` cancels `mainScope`.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.error.FuseAdViewIllegalStateException
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventContext
import com.jalsalin.mobile.shared.ui.events.FuseEventContextProvider
import com.jalsalin.mobile.shared.ui.events.FuseEventEmitter
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.ui.events.logDebug
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import com.jalsalin.mobile.shared.utils.formatList
import kotlin.properties.Delegates
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class FuseBaseAdViewInstance<V>(
    val zone: FuseZone,
    code: String,
    params: FuseAdViewParamsInternal?,
    generator: FuseAdViewIdGenerator,
    val dispatchers: CoroutineDispatchers,
) : FuseEventEmitter,
    FuseAdViewInspector.InfoProvider {
    /**
     * SupervisorJob keeps one failed child from cancelling its siblings. This scope outlives
     * `reset` and is cancelled only in `onDestroy`.
     */
    val mainScope: CoroutineScope =
        CoroutineScope(
            SupervisorJob() + dispatchers.main + DefaultCoroutineHandler(this::class.simpleName!!),
        )

    /**
     * `reset` cancels this scope, so IO work stops while `mainScope` stays usable.
     */
    val ioScope: CoroutineScope =
        CoroutineScope(
            SupervisorJob() + dispatchers.io + DefaultCoroutineHandler(this::class.simpleName!!),
        )

    /**
     *  Zone's code
     */
    val zoneCode: String = zone.code

    /**
     * Zone instance's id is in format {zoneCode}_{idx} , where
     * idx is next increased index taken from the [FuseAdViewIdGenerator] object.
     */
    val instanceId: String =
        run {
            // For example, zone code "top" with a generator result of 3 gives "top_3".
            val newId = generator.getNextId(zoneCode)
            "${zoneCode}_$newId"
        }

    @Suppress("VisibleForTests")
    val eventProducer: FuseEventProducer =
        FuseEventProducer(dispatchers, 0).apply {
            contextProvider =
                object : FuseEventContextProvider {
                    // The context is built once, so every event from this instance carries the
                    // same zone code and instance id until `reset` detaches the provider.
                    private val eventContext: FuseEventContext = FuseEventContext(zoneCode, instanceId)

                    override fun getEventContext(): FuseEventContext = eventContext
                }
        }

    /**
     * Tied to `mainScope`, and cleared by `reset`.
     */
    internal val listeners: ScopedConcurrentSet<FuseAdViewInstanceListener<V>> = ScopedConcurrentSet<FuseAdViewInstanceListener<V>>(mainScope)

    /**
     * Listeners are notified synchronously on the thread that assigns `state`. Notification
     * happens only when the new value is not equal to the old one, so a repeated equal state is
     * not sent again.
     */
    var state: FuseAdRequestState<V> by Delegates.observable(FuseAdRequestState.NotLoaded()) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            listeners.forEach {
                it.onStateChanged(newValue)
            }
        }
    }
        /**
         * Only this class and its subclasses change the state. Outside code observes it through
         * listeners or `notifyListener`.
         */
        protected set

    /**
     * Time of a first successful ad load, in epoch milliseconds. Null until the first load.
     */
    var firstLoadTime: Long? = null
        private set

    /**
     * Public flag that nothing here sets to true; `reset` sets it back to false.
     */
    var active: Boolean = false

    override fun getInfoSections(): List<FuseAdViewInspector.InfoProvider.Section> =
        buildList {
            add(
                FuseAdViewInspector.InfoProvider.Section(
                    name = "Ad Instance",
                    items =
                        buildMap {
                            put("Code", zoneCode)
                            put("Instance ID", instanceId)

                            // The value is copied into a local so the smart cast to Error works on
                            // the delegated var.
                            val currentState = state
                            if (currentState is FuseAdRequestState.Error) {
                                // A null message becomes the text "null".
                                put("Error", currentState.error.message.toString())
                            }
                        },
                ),
            )
            add(
                FuseAdViewInspector.InfoProvider.Section(
                    name = "Zone",
                    items =
                        buildMap {
                            put("Code", zone.code)
                            put("Enabled", zone.enabled.toString())
                            put("Sticky", zone.isSticky.toString())
                            put("Preload", zone.preload.toString())
                            put("GAM Ad Unit ID", zone.gamAdUnitId)
                            // Only non-null breakpoints are appended, each on its own indented
                            // line. If all of them are null, the result is "[" followed by a
                            // newline and "]".
                            put("Breakpoints", buildString {
                                append("[")
                                zone.breakpointMap.apply {
                                    xs?.let { append("\n  xs: ${it.describe()}") }
                                    s?.let { append("\n  s: ${it.describe()}") }
                                    m?.let { append("\n  m: ${it.describe()}") }
                                    l?.let { append("\n  l: ${it.describe()}") }
                                    xl?.let { append("\n  xl: ${it.describe()}") }
                                }
                                append("\n]")
                            })
                            put("Native", zone.isNative.toString())
                            // Native and full-screen details are added only when the zone has that
                            // flag and the value is present.
                            if (zone.isNative) {
                                zone.nativeTemplate?.takeIf { it.isNotEmpty() }?.let {
                                    put("Native Template", it)
                                }
                                zone.customNativeAdFormatId?.takeIf { it.isNotEmpty() }?.let {
                                    put("Native Custom Format ID", it)
                                }
                            }
                            put("Full Screen", zone.isFullscreen.toString())
                            if (zone.isFullscreen) {
                                zone.fullscreenType?.let {
                                    put("Full Screen Type", it.toString())
                                }
                            }

                            // For example, {pos: [top], kw: [a, b]} becomes "pos=top" and "kw=[a,
                            // b]". These are sorted to kw first, then formatted as a list.
                            zone.targeting?.takeIf { it.isNotEmpty() }?.let { targeting ->
                                put("Targeting", targeting.map { (key, values) ->
                                    if (values.size == 1) {
                                        "$key=${values.first()}"
                                    } else {
                                        "$key=${values}"
                                    }
                                }.sorted().formatList())
                            }
                            zone.gamPathTemplates?.takeIf { it.isNotEmpty() }?.let { gamPathTemplates ->
                                put("GAM Path Templates", gamPathTemplates.map { it.template }.formatList())
                            }

                            zone.fullWidthBannerSizes?.takeIf { it.isNotEmpty() }?.let { fullWidthBannerSizes ->
                                put("Full Width Banner Sizes", "[" + fullWidthBannerSizes.joinToString(
                                    ", "
                                ) { it.toSizeString() } + "]")
                            }
                        },
                )
            )
        }

    override fun emit(eventFactory: (FuseEventContext) -> FuseEvent) = eventProducer.emit(eventFactory)

    abstract fun refresh()

    /**
     * The state is set and Loading is emitted before the manager sees the instance, so listeners
     * observe Loading first.
     */
    fun load(manager: FuseAdViewRequestManager) {
        state = FuseAdRequestState.Loading()
        emit { FuseEvent.Loading(it) }
        manager.registerAdView(this)
    }

    /**
     * Listeners are cleared before the state changes, so they never get the NotLoaded update. Only
     * a Loaded state is reset; Error and Loading are kept.
     */
    open fun reset() {
        listeners.clear()
        active = false
        if (state is FuseAdRequestState.Loaded) {
            state = FuseAdRequestState.NotLoaded()
        }
        eventProducer.contextProvider = null
        eventProducer.scope.cancel()
        ioScope.cancel()
    }

    /**
     * Delivers the current state to the given listener on the main scope.
     */
    fun notifyListener(listener: FuseAdViewInstanceListener<V>) {
        // Delivery is deferred to the main dispatcher, so the listener receives the state as it
        // stands when the coroutine runs.
        mainScope.launch {
            listener.onStateChanged(state)
        }
    }

    fun onDestroy() {
        logDebug { "Destroying..." }
        // `reset` runs on the main scope, and the scope is then cancelled from inside its own
        // coroutine.
        mainScope.launch {
            reset()
            mainScope.cancel()
        }
    }

    /**
     * Returns the ad that is currently held, or null if there is none.
     */
    protected abstract fun fetchAd(): V?

    protected abstract fun clearAd()

    abstract fun show()

    abstract fun hide()

    /**
     * The Error event is emitted before the state changes.
     */
    protected fun onError(error: Exception) {
        emit { FuseEvent.Error(it, error) }
        state = FuseAdRequestState.Error(error)
    }

    /**
     * A null ad is turned into an Error state. `firstLoadTime` is recorded only on the first
     * successful load.
     */
    protected fun processAdLoaded() {
        fetchAd()?.also {
            emit { FuseEvent.Loaded(it) }
            val now = Clock.System.now().toEpochMilliseconds()
            if (firstLoadTime == null) {
                firstLoadTime = now
            }
            state = FuseAdRequestState.Loaded(this, it)
        } ?: onError(FuseAdViewIllegalStateException("processAdLoaded() is called when ad is null"))
    }
}
