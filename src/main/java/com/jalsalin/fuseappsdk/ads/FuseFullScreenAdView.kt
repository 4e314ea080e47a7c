/*
 * Builds and tracks a full-screen ad view model for one zone code, but only if the SDK is already
 * initialised or can be initialised from the context's application. Construction creates a zone
 * config supplier and a request-params supplier and registers both as SDK config listeners. It
 * passes them to the view model together with the SDK request manager, an instance factory, the
 * show trigger and an event producer. It also adds an inspector entry that reads the current
 * instance through the view model, and launches a coroutine that collects the producer's events.
 * destroy() undoes each of these steps, so the SDK keeps both suppliers as listeners until it
 * runs.
 */
package com.jalsalin.fuseappsdk.ads

import android.content.Context
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFuseFullScreenAdViewInstanceFactory
import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFuseFullScreenShowAdTrigger
import com.jalsalin.fuseappsdk.ads.fullscreen.GamFullScreenAd
import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInspector
import com.jalsalin.fuseappsdk.utils.findApplication
import com.jalsalin.mobile.shared.DeviceInfoAdViewInspectorProvider
import com.jalsalin.mobile.shared.config.ConfigFuseZoneSupplier
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.FuseAdRequestState
import com.jalsalin.mobile.shared.ui.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.FuseAdViewInstanceListener
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.ui.events.logDebug
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewModel
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestParamsSupplier
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class FuseFullScreenAdView(
    context: Context,
    private val zoneCode: String
) {
    /**
     * One dispatcher set is shared by the suppliers, the show trigger, the event producer, the
     * view model and the scope below.
     */
    private val dispatchers = DefaultCoroutineDispatchers()
    /**
     * The SupervisorJob keeps a failing child coroutine from cancelling the scope. Work runs on
     * the io dispatcher, and the handler is tagged with this class's simple name.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + dispatchers.io +
                DefaultCoroutineHandler(FuseFullScreenAdView::class.java.simpleName)
    )
    /**
     * Set only on the initialised path; destroy() cancels it, which ends event collection.
     */
    private var job: Job? = null

    /**
     * The inspector entry takes its context from here, so it reports null until this reference is
     * set and its target is still alive.
     */
    internal var contextRef: WeakReference<Context>? = null
    /**
     * This and the next field are kept only so destroy() can unregister them. They stay null when
     * the SDK is not initialised, and destroy() then skips removal.
     */
    private var zoneSupplier: ConfigFuseZoneSupplier? = null
    private var requestParamsSupplier: GamFullScreenRequestParamsSupplier? = null

    /**
     * Star-projected because this class only reads the current instance and the device info from
     * it.
     */
    private var viewModel: FuseFullScreenAdViewModel<*>? = null
    /**
     * Created eagerly, even when the SDK is not initialised, because the view model takes it as a
     * constructor argument.
     */
    internal val showAdTrigger: AndroidFuseFullScreenShowAdTrigger =
        AndroidFuseFullScreenShowAdTrigger(dispatchers)

    /**
     * Its getters read viewModel on every access, so the inspector sees the current instance and
     * sees nothing once destroy() clears the model.
     */
    private val inspectorInstance = object : AndroidFuseAdViewInspector.InspectorInstance {
        override val context: Context? get() = contextRef?.get()
        // Falls back to the zone code when no instance has been created yet.
        override val title: String get() = viewModel?.currentInstance?.instanceId ?: zoneCode

        override val debugInfo: String?
            get() = viewModel?.currentInstance?.requestParams?.adUnitId

        // Without a current instance only the device info is listed.
        override val infoProviders: ArrayList<FuseAdViewInspector.InfoProvider>?
            get() = viewModel?.run {
                // Returns null rather than an empty list when there is no view model, for example
                // after a failed init or after destroy().
                arrayListOf(currentInstance, DeviceInfoAdViewInspectorProvider(deviceInfo)).filterNotNullTo(ArrayList())
            }
    }

    init {
        // Init FuseSDK if not already initialised
        val sdk = FuseSDK
        // findApplication() may return null; init is then skipped and the second check below
        // reports the failure.
        if (!FuseSDK.initialized) {
            context.findApplication()?.let { application ->
                sdk.init(application)
            }
        }
        // If FuseSDK is still not initialised, we can't do anything
        if (!FuseSDK.initialized) {
            // Leaving the model null makes the inspector getters return null and stops destroy()
            // from touching any listener.
            viewModel = null
            FuseLogger.log(
                FuseLogLevel.WARNING,
                "FuseSDK is not initialised. Cannot create FuseFullScreenAdView (zone " +
                        "code [$zoneCode])",
                null
            )
        } else {
            // View models
            val alphaConfigSupplier = ConfigFuseZoneSupplier(
                zoneCode,
                dispatchers
            ).also(sdk::addConfigListener).also {
                // Kept so destroy() can pass the same instance to removeConfigListener.
                zoneSupplier = it
            }

            val gamFullScreenRequestParamsSupplier = GamFullScreenRequestParamsSupplier()
                .also(sdk::addConfigListener).also {
                    requestParamsSupplier = it
                }

            val eventProducer = FuseEventProducer(dispatchers, 0)
            FuseFullScreenAdViewModel<GamFullScreenAd<*>>(
                alphaConfigSupplier,
                gamFullScreenRequestParamsSupplier,
                sdk.requestManager,
                AndroidFuseFullScreenAdViewInstanceFactory(context),
                sdk.adViewSupplierFactory,
                showAdTrigger,
                eventProducer,
                adViewParams = FuseAdViewParamsInternal(null),
                deviceInfo = sdk.deviceInfo,
                dispatchers = dispatchers
            ).let { model ->
                val listener=object : FuseAdViewInstanceListener<GamFullScreenAd<*>>() {
                    override fun onStateChanged(adRequestState: FuseAdRequestState<GamFullScreenAd<*>>) {
                    }
                }
                // The listener's state callback has an empty body.
                model.listeners.add(listener)

                // Register with the ad view inspector
                AndroidFuseAdViewInspector.instance.scopedSet.add(inspectorInstance)

                // Map shared events to ad view events
                job = scope.launch {
                    // collect suspends on the io scope for as long as the producer emits, until
                    // destroy() cancels job.
                    eventProducer.events.collect { event ->
                        when (event) {
                            is FuseEvent.Loading,
                            is FuseEvent.Loaded,
                            is FuseEvent.AdImpression,
                            is FuseEvent.DisplayTimeout,
                            is FuseEvent.AdDismiss -> Unit

                            is FuseEvent.Error -> FuseAdViewEvent.Error(event.throwable)

                            is FuseEvent.DisplayError -> FuseAdViewEvent.DisplayError(event.throwable)

                            is FuseEvent.Reward -> FuseAdViewEvent.Reward(
                                event.rewardType,
                                event.amount
                            )

                            else -> Unit
                        }
                    }
                }
                model.logDebug { "Loading ad..." }
                // Assigned last, so the inspector entry registered above only sees the model once
                // the event collector is running.
                viewModel = model
            }
        }
    }

    /**
     * On an uninitialised view every field is null, so each step here does nothing.
     */
    fun destroy() {
        job?.cancel()
        zoneSupplier?.let { FuseSDK.removeConfigListener(it) }
        requestParamsSupplier?.let { FuseSDK.removeConfigListener(it) }
        AndroidFuseAdViewInspector.instance.scopedSet.remove(inspectorInstance)
        viewModel = null
    }
}
