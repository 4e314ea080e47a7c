/*
 * Hosts one banner ad for a zone code inside a FrameLayout and wires it to a FuseAdViewModel that
 * does the loading. The constructor resolves the zone code, makes sure FuseSDK is initialised,
 * then builds the model from dimension, zone and size suppliers that share one event producer, and
 * registers listeners on it. Request-state changes come back through onRequestStateChanged, which
 * toggles behaviour handlers and inserts the loaded GamAdView as a child. Height changes go
 * through applyViewDimension to setHeight. Producer events are collected on ioScope and turned
 * into FuseAdViewEvent callbacks. Because init registers with FuseSDK and a shared inspector set,
 * destroy must be called to undo that.
 */
package com.jalsalin.fuseappsdk.ads

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.AdSize
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.R
import com.jalsalin.fuseappsdk.ads.platform.AndroidAdViewDimensionsSupplier
import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInspector
import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInstanceFactory
import com.jalsalin.fuseappsdk.ads.platform.AndroidGamSizeTransformerSupplier
import com.jalsalin.fuseappsdk.ads.platform.AndroidViewDidAppearSupplierFactory
import com.jalsalin.fuseappsdk.ads.platform.AndroidWindowDimensionsSupplier
import com.jalsalin.fuseappsdk.ads.platform.FuseAdViewBehaviourHandler
import com.jalsalin.fuseappsdk.ads.platform.createBehaviourHandler
import com.jalsalin.fuseappsdk.utils.AndroidReachabilityManager
import com.jalsalin.fuseappsdk.utils.OptionalSize
import com.jalsalin.fuseappsdk.utils.findApplication
import com.jalsalin.fuseappsdk.utils.removeFromParent
import com.jalsalin.mobile.shared.DeviceInfoAdViewInspectorProvider
import com.jalsalin.mobile.shared.config.ConfigFuseZoneSupplier
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.FuseAdRequestState
import com.jalsalin.mobile.shared.ui.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.FuseAdViewInstanceListener
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstanceHeightListener
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewModel
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import java.lang.ref.WeakReference
import java.util.Objects
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FuseAdView @JvmOverloads
/**
 * onLoading supplies the handler used in the Loading state and initialBanner the one used in the
 * Error state; neither is wired when FuseSDK cannot be initialised.
 */
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    zoneCode: String? = null,
    onLoading: FuseAdViewBehaviour = FuseSDK.adViewBehaviour,
    initialBanner: FuseAdViewBehaviour = FuseSDK.defaultBehaviour,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val dispatchers = DefaultCoroutineDispatchers()

    // Keys are matched against the exact runtime class of a state, and init fills only the Loading
    // and Error entries.
    private val behaviourHandlers = mutableMapOf<Class<out FuseAdRequestState<*>>, List<FuseAdViewBehaviourHandler>>()

    // With SupervisorJob, one failing child coroutine does not cancel its siblings; viewEvents is
    // tied to this main-dispatcher scope, and destroy cancels it last.
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main + DefaultCoroutineHandler(FuseAdView::class.simpleName))
    private val viewEvents = ScopedConcurrentSet<(FuseAdView, FuseAdViewEvent) -> Unit>(scope)
    // Runs the event-collection loop held in loadJob.
    private val ioScope = CoroutineScope(SupervisorJob() + dispatchers.io + DefaultCoroutineHandler(FuseAdView::class.simpleName))

    // Attaches every handler whose key equals the state's class and detaches all the others, then
    // keeps the highest priority seen. It starts at DEFAULT_INDEX (0), so negative priorities
    // never win: handlers with priorities 2 and 5 give 5, and no matching handler gives 0.
    private fun onRequestStateChanged(state: FuseAdRequestState<GamAdView>) {
        var highestPriority = DEFAULT_INDEX
        this.behaviourHandlers.forEach {
            when (state.javaClass) {
                it.key -> {
                    it.value.forEach { handler ->
                        handler.attach(this)
                        val priority = handler.getPriority()
                        highestPriority = when {
                            highestPriority < priority -> priority
                            else -> highestPriority
                        }
                    }
                }
                else -> it.value.forEach { handler -> handler.detach(this) }
            }
        }

        this.measuredHeight = highestPriority
        when (state) {
            is FuseAdRequestState.Loaded<GamAdView> -> {
                // Captured before apply, because inside apply `this` is the ad view rather than
                // the state.
                val instance: FuseBaseAdViewInstance<*> = state.adViewInstance
                state.ad.apply {
                    this@FuseAdView.adView = this
                    // A view that already has a parent cannot be added again, since addView throws
                    // IllegalStateException, so a banner still held by another layout is detached
                    // first.
                    when (parent) {
                        null -> Unit
                        else -> {
                            this@FuseAdView.log(FuseLogLevel.DEBUG) { "Removing banner (hash = ${this.hashCode()}) already in layout" }
                            removeFromParent()
                        }
                    }

                    // The banner fills the width, wraps its own height and is centred inside this
                    // view.
                    layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.CENTER
                    }
                    this@FuseAdView.addView(this)

                    // Displayed is emitted only once the ad is in the layout, and updateAdSize
                    // then applies any adSize override to the new ad.
                    instance.eventProducer.emit { FuseEvent.Displayed(it) }
                    instance.hide()

                    this@FuseAdView.updateAdSize()
                }
            }
            is FuseAdRequestState.Loading<GamAdView> -> zoneInspectorOverlay.removeFromParent()
            is FuseAdRequestState.Error<GamAdView> -> when {
                // The overlay is added only on an emulator, and the parent check keeps a repeated
                // Error from adding it twice.
                FuseSDK.isEmulator() -> when (zoneInspectorOverlay.parent) {
                    null -> addView(zoneInspectorOverlay)
                    else -> Unit
                }
                else -> Unit
            }
            else -> Unit
        }
    }

    // Registered on the model in init and cleared in destroy.
    private val viewModelListener = object : FuseAdViewInstanceListener<GamAdView>() {
        override fun onStateChanged(adRequestState: FuseAdRequestState<GamAdView>) {
            onRequestStateChanged(adRequestState)
        }
    }
    // Forwards model height changes to applyViewDimension.
    private val viewModelHeightListener = object : FuseAdViewInstanceHeightListener {
        override fun onHeightChanged(newDimension: FuseAdViewDimension) {
            applyViewDimension(newDimension)
        }
    }

    // Exposes this view to the shared inspector. The title falls back to the zone code when there
    // is no instance id, and infoProviders is null without a model, with null entries filtered
    // out.
    private val inspectorInstance = object : AndroidFuseAdViewInspector.InspectorInstance {
        override val context: Context
            get() = this@FuseAdView.context
        override val title: String
            get() = viewModel?.instance?.instanceId ?: code
        override val debugInfo: String?
            get() = viewModel?.instance?.requestParams?.adUnitId

        override val infoProviders: ArrayList<FuseAdViewInspector.InfoProvider>?
            get() = viewModel?.let {
                arrayListOf(it.instance, it, it.leakDetector, DeviceInfoAdViewInspectorProvider(it.deviceInfo)).filterNotNullTo(ArrayList())
            }
    }

    // Created on first access and reused afterwards, so the add and remove calls always act on the
    // same view; the padding values are in pixels.
    private val zoneInspectorOverlay: ImageView by lazy {
        ImageView(context).apply {
            id = View.generateViewId()
            setImageResource(R.drawable.zone_inspector_banner_background)
            setPadding(0, 10, 0, 10)
            contentDescription = context.getString(R.string.add_on_ad_placed_out_here)
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
        }
    }
    // An explicit zoneCode wins over the XML attribute, and the result is an empty string when
    // neither is given.
    val code: String
    private var measuredHeight = 0
    private var adView: GamAdView? = null
    // When null, updateAdSize does nothing; a null width or height inside it keeps the ad's
    // current value for that side.
    internal var adSize: OptionalSize? = null
    private var viewModel: FuseAdViewModel<GamAdView>? = null
    private var adViewDimensionsSupplier: AndroidAdViewDimensionsSupplier? = null
    private var zoneSupplier: ConfigFuseZoneSupplier? = null
    private var gamSizeTransformerSupplier: AndroidGamSizeTransformerSupplier? = null
    private var loadJob: Job? = null

    init {
        // The finally block recycles the TypedArray even if reading the attribute throws.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.FuseAdView, 0, 0)
        code = try {
            zoneCode ?: attributes.getString(R.styleable.FuseAdView_ad_zone_code).orEmpty()
        } finally {
            attributes.recycle()
        }

        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val sdk = FuseSDK
        // First tries to initialise from the application reached through the context. If that
        // fails, viewModel stays null and the view is inert; log, the window callbacks and destroy
        // all handle the null model.
        if (!sdk.initialized) {
            context.findApplication()?.let { application -> sdk.init(application) }
        }
        if (!sdk.initialized) {
            viewModel = null
            FuseLogger.log(FuseLogLevel.WARNING, "FuseSDK is not initialised. Cannot create FuseAdView (zone code [$code])", null)
        } else {
            behaviourHandlers[FuseAdRequestState.Loading::class.java] = listOf(onLoading.createBehaviourHandler())
            behaviourHandlers[FuseAdRequestState.Error::class.java] = listOf(initialBanner.createBehaviourHandler())
            // This one emitter is shared by the dimension supplier and the model, and it is
            // collected below.
            val eventEmitter = FuseEventProducer(dispatchers, 0)
            val windowDimensionsSupplier = AndroidWindowDimensionsSupplier(context.applicationContext.apply { Objects.requireNonNull(this) })
            val dimensionsSupplier = AndroidAdViewDimensionsSupplier(this, eventEmitter, dispatchers).also { this.adViewDimensionsSupplier = it }
            // Both suppliers are registered as config listeners, and destroy removes them again.
            val fuseZoneSupplier = ConfigFuseZoneSupplier(code, dispatchers).also(sdk::addConfigListener)
            this.zoneSupplier = fuseZoneSupplier
            val sizeTransformerSupplier = AndroidGamSizeTransformerSupplier(context).also(sdk::addConfigListener)
            this.gamSizeTransformerSupplier = sizeTransformerSupplier

            val model = FuseAdViewModel<GamAdView>(
                sizeSupplier = dimensionsSupplier,
                windowDimensionsSupplier = windowDimensionsSupplier,
                zoneSupplier = fuseZoneSupplier,
                gamSizeTransformerSupplier = sizeTransformerSupplier,
                viewDidAppearSupplierFactory = AndroidViewDidAppearSupplierFactory(WeakReference(this@FuseAdView), dispatchers),
                adViewRequestManager = FuseSDK.requestManager,
                fuseAdViewInstanceFactory = AndroidFuseAdViewInstanceFactory(context),
                fuseAdViewInstanceSupplier = FuseSDK.adViewSupplierFactory.supplier,
                telemetry = FuseSDK.telemetry,
                eventProducer = eventEmitter,
                fuseAdParamsInternal = FuseAdViewParamsInternal(null),
                deviceInfo = FuseSDK.deviceInfo,
                defaultCoroutineDispatchers = dispatchers,
                reachabilityManager = AndroidReachabilityManager.instance,
            ).apply {
                requestStateListeners.add(viewModelListener)
                dimensionListeners.add(viewModelHeightListener)
                // The inspector set is shared across views, so destroy must remove this entry.
                AndroidFuseAdViewInspector.instance.scopedSet.add(inspectorInstance)
            }
            // processEvent runs in this coroutine's context, so the viewEvents callbacks are
            // invoked on the io dispatcher, not on main.
            loadJob = ioScope.launch {
                eventEmitter.events.collect(this@FuseAdView::processEvent)
            }
            model.log(FuseLogLevel.DEBUG) { "Event Loop Started" }
            viewModel = model
        }
        isClickable = true
        // Children are clipped to the view's outline.
        clipToOutline = true
    }

    // Only Loading, Loaded, AdImpression and Error reach listeners; every other event is dropped.
    private fun processEvent(event: FuseEvent) {
        val fuseAdViewEvent = when (event) {
            is FuseEvent.Loading -> FuseAdViewEvent.Loading
            is FuseEvent.Loaded -> FuseAdViewEvent.Loaded
            is FuseEvent.AdImpression -> FuseAdViewEvent.Impression
            is FuseEvent.Error -> FuseAdViewEvent.Error(event.throwable)
            else -> null
        }
        if (fuseAdViewEvent != null)
            viewEvents.forEach { it(this@FuseAdView, fuseAdViewEvent) }
    }

    // Fixed sizes are dp, converted with the system display metrics and rounded up. For example,
    // 50dp at density 2.75 gives 137.5, which becomes 138 px. A size of 0 leaves the height
    // unchanged.
    private fun applyViewDimension(dimension: FuseAdViewDimension) = when (dimension) {
        is FuseAdViewDimension.Unrestricted -> setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        is FuseAdViewDimension.Fixed -> if (dimension.size != 0u) setHeight(ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimension.size.toFloat(), Resources.getSystem().displayMetrics)).toInt()) else Unit
    }

    // Skips the update when the height already matches. The change is posted to the main looper
    // because callers may be off the main thread, and reassigning layoutParams triggers a new
    // layout pass. The posted block reads layoutParams again, so it does nothing if they are still
    // null by then.
    private fun setHeight(height: Int) {
        val params: ViewGroup.LayoutParams? = layoutParams
        if (params == null || height != params.height) {
            Handler(Looper.getMainLooper()).post {
                layoutParams?.let {
                    it.height = height
                    layoutParams = it
                }
            }
        }
    }

    // Tears down in order: the inspector entry and listeners first, then event collection, the
    // model's internals, the suppliers, and finally this view's own scopes. Afterwards the
    // nullable fields are cleared, so the view cannot be reused.
    fun destroy() {
        AndroidFuseAdViewInspector.instance.scopedSet.remove(inspectorInstance)
        log(FuseLogLevel.DEBUG) { "Destroyed" }
        viewEvents.clear()
        // Stops event collection before the model it feeds is torn down.
        loadJob?.cancel()
        loadJob = null
        // Unhooks the model's internal listeners from the zone, size and network suppliers and
        // cancels each sub-scope, so the suppliers keep no callbacks into this model.
        viewModel?.apply {
            requestStateListeners.clear()
            dimensionListeners.clear()
            leakDetector.run {
                callbacks.clear()
                appearSupplier.destroy()
                scope.cancel()
            }
            reloadHandler.run {
                events.clear()
                zoneSupplier.removeListener(zoneListener)
                sizeSupplier.run {
                    listeners.clear()
                    adViewDimensionsSupplier.listeners.remove(adViewDimensionsSupplierListener)
                    zoneSupplier.removeListener(zoneSupplierListener)
                    scope.cancel()
                }

                networkStatusSupplier?.removeListener(networkStatusListener)
                scope.cancel()
            }
            releaseInstance()
            eventProducer.run {
                contextProvider = null
                scope.cancel()
            }
            viewModelScope.cancel()
            reloadHandlerScope.cancel()
            this.scope.cancel()
        }
        viewModel = null
        // The view is reached through a weak reference, so the layout listener is removed only if
        // the view is still alive.
        adViewDimensionsSupplier?.run {
            viewRef.get()?.removeOnLayoutChangeListener(layoutChangeListener)
            listeners.clear()
            scope.cancel()
        }
        adViewDimensionsSupplier = null
        zoneSupplier?.run {
            FuseSDK.removeConfigListener(this)
            listeners.clear()
            scope.cancel()
        }
        gamSizeTransformerSupplier?.run { FuseSDK.removeConfigListener(this) }
        gamSizeTransformerSupplier = null
        zoneSupplier = null
        // Cancelling these scopes also ends any coroutines still running in them.
        ioScope.cancel()
        scope.cancel()
    }

    // Uses the model's logger when one exists; otherwise the message is built immediately and sent
    // to FuseLogger.
    fun log(level: FuseLogLevel, function: () -> String) {
        when (val viewModel = viewModel) {
            null -> FuseLogger.log(level, function(), null)
            else -> viewModel.log(level, function)
        }
    }

    // Merges the adSize override with the ad's current size. For example, an override of width 320
    // and height null on a 300x250 ad gives 320x250, which differs, so it is applied. Nothing
    // happens without an ad or an override.
    fun updateAdSize() {
        adView?.run {
            if (this@FuseAdView.adSize == null) return
            // An ad with no size yet is treated as 0x0, so any override counts as a change.
            val currentSize = this.adSize ?: AdSize(0, 0)
            val newAdSize = AdSize(this@FuseAdView.adSize?.width ?: currentSize.width, this@FuseAdView.adSize?.height ?: currentSize.height)
            if (currentSize != newAdSize) {
                log(FuseLogLevel.INFO) { "Updating AdSize from $currentSize to $newAdSize" }
                applyAdSize(newAdSize)
            }
        }
    }

    // Marks the model and its instance active and reports the attachment; onDetachedFromWindow
    // mirrors this with false.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel?.run {
            active = true
            instance?.active = true
            emitEvent { FuseEvent.WindowAttachmentChanged(true) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel?.run {
            active = false
            instance?.active = false
            emitEvent { FuseEvent.WindowAttachmentChanged(false) }
        }
    }

    companion object {
        /**
         * The base priority in onRequestStateChanged, kept when no handler matches.
         */
        const val DEFAULT_INDEX = 0
    }
}
