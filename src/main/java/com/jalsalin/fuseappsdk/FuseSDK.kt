/*
 * Sets up the ad SDK once per process and then keeps its state in step with config, consent and
 * app lifecycle. init checks the manifest metadata, builds the shared dependency container and
 * connects consent, config, lifecycle, shake and network monitoring. Each config the shared
 * resolver delivers goes through applyConfig, which sets up Prebid and Amazon at most once, swaps
 * the ad view suppliers between preloading and simple ones, stores the config and then tells the
 * registered listeners. Each consent change goes through updateConsent to InMobi, Vungle, Google
 * Mobile Ads and Prebid, while process pause and resume events stop and restart the background
 * services.
 */
package com.jalsalin.fuseappsdk

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBLogLevel
import com.amazon.device.ads.MRAIDPolicy
import com.google.ads.mediation.inmobi.InMobiConsent
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.google.android.gms.ads.RequestConfiguration.PublisherPrivacyPersonalizationState
import com.inmobi.sdk.InMobiSdk
import com.jalsalin.fuseappsdk.ads.FuseAdViewBehaviour
import com.jalsalin.fuseappsdk.ads.GamAdView
import com.jalsalin.fuseappsdk.ads.fullscreen.GamFullScreenAd
import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidAppForegroundTrigger
import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFuseAppOpenAutoDisplayManager
import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFuseFullScreenAdViewInstanceFactory
import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInspector
import com.jalsalin.fuseappsdk.user.AndroidUserConsentSupplier
import com.jalsalin.fuseappsdk.utils.AndroidReachabilityManager
import com.jalsalin.fuseappsdk.utils.FuseLoggingUtil
import com.jalsalin.fuseappsdk.utils.getPackageInfo2
import com.jalsalin.fuseappsdk.utils.readMetaData
import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.config.FuseConfigSupplier
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.di.SharedDI
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.AdViewRequestCorrelatorBlockingCondition
import com.jalsalin.mobile.shared.ui.AdViewRequestFullScreenBlockingCondition
import com.jalsalin.mobile.shared.ui.FuseAdViewInstanceSupplierFactoryImpl
import com.jalsalin.mobile.shared.ui.QueuedAdViewRequestManager
import com.jalsalin.mobile.shared.ui.fullscreen.SimpleFuseFullScreenAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.FuseAdViewCacheStrategy
import com.jalsalin.mobile.shared.ui.preload.FuseZonePreloadCacheStrategy
import com.jalsalin.mobile.shared.ui.preload.PreloadAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.PreloadFullScreenAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.SimpleFuseAdViewInstanceSupplier
import com.jalsalin.mobile.shared.user.UserConsentSupplier
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import com.vungle.ads.VunglePrivacySettings
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.TargetingParams

/**
 * Process-wide singleton. doInit registers it as a process lifecycle observer, and as a
 * FuseConfigSupplier it lets other code subscribe to applied configs.
 */
object FuseSDK : LifecycleEventObserver, FuseConfigSupplier {

    /**
     * Set only at the end of applyConfig, so it stays null until the first config has been
     * applied; the shake handler and addConfigListener both read it.
     */
    var config: FuseConfig? = null
        private set

    /**
     * doInit replaces the no-argument instance with one built from package info and manifest
     * metadata, before it is passed to SharedDI.
     */
    internal var deviceInfo = AndroidDeviceInfo()

    /**
     * Built in doInit; while null, pause, resume and telemetry calls all do nothing.
     */
    private var sharedDI: SharedDI? = null
    private var motionDetector: MotionDetector? = null

    private var reachabilityManager: AndroidReachabilityManager? = null

    /**
     * Volatile so the unlocked first check in init sees a true written under the lock by another
     * thread; it is set only as the last step of doInit.
     */
    @Volatile
    internal var initialized: Boolean = false

    private val dispatchers = DefaultCoroutineDispatchers()

    /**
     * Lazy because requestManager is declared below it; an eager initializer would run before
     * requestManager is assigned in the object's initialization order.
     */
    internal val adViewSupplierFactory by lazy {
        FuseAdViewInstanceSupplierFactoryImpl<GamAdView, GamFullScreenAd<*>>(requestManager)
    }

    /**
     * One queue shared with the factory above and, through it, with every supplier
     * updateCacheStrategy creates.
     */
    internal val requestManager = QueuedAdViewRequestManager(
        listOf(
            AdViewRequestCorrelatorBlockingCondition(),
            AdViewRequestFullScreenBlockingCondition()
        ),
        dispatchers
    )

    internal val pendingListeners = ArrayList<(Context, String, NativeAd) -> View?>()

    internal val pendingActions = ArrayList<(Context, String, NativeCustomFormatAd) -> View?>()

    /**
     * SupervisorJob keeps one failing child from cancelling the others; the context also carries a
     * handler built with the object's simple name.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + dispatchers.io + DefaultCoroutineHandler(FuseSDK::class.simpleName))

    private val mainScope = CoroutineScope(SupervisorJob() + dispatchers.main + DefaultCoroutineHandler(FuseSDK::class.simpleName))

    /**
     * Tied to mainScope. applyConfig notifies these after storing a config, and
     * updateCacheStrategy adds and removes preloading full screen suppliers here.
     */
    private val configListeners = ScopedConcurrentSet<ConfigListener>(mainScope)

    private val processLifecycleOwner = ProcessLifecycleOwner.get()

    /**
     * Gets the process lifecycle owner in doInit and holds the app open auto display manager as a
     * listener.
     */
    private val foregroundTrigger = AndroidAppForegroundTrigger(dispatchers)
    var adViewBehaviour: FuseAdViewBehaviour = FuseAdViewBehaviour.DoNothing
    internal val defaultBehaviour = FuseAdViewBehaviour.DoNothing

    /**
     * FuseApp SDK initializer.
     * @param application The Android Application reference.
     */
    fun init(application: Application) {
        // Fast path without the lock; the same check is repeated inside synchronized, so two
        // racing callers still run doInit only once.
        if (initialized) {
            return
        }
        val value: String = application.contentResolver.let {
            Settings.Secure.getString(
                it,
                Settings.Secure.ANDROID_ID
            )
        }
        // Upper-case MD5 hex of the Android ID, the form used for test device ids
        hashedAndroidId = runCatching {
            // runCatching turns any hashing failure into null, which makes isEmulator skip the
            // test device comparison; for example, the byte 0x0A becomes "0a" and then "0A".
            MessageDigest.getInstance("MD5")
                .digest(value.toByteArray(Charset.forName("UTF-8")))
                .joinToString("") { String.format("%02x", it) }
        }.getOrNull()?.uppercase(Locale.getDefault())

        // Errors are logged and reported but never rethrown. initialized then stays false, so a
        // later init call runs doInit again from the start, including the registrations that
        // already succeeded.
        synchronized(this) {
            if (!initialized) {
                try {
                    doInit(application)
                } catch (e: Throwable) {
                    val errorMsg = "Error in FuseSDK init: ${e.localizedMessage}"
                    FuseLogger.log(FuseLogLevel.ERROR, errorMsg, e)
                    // If the failure came before SharedDI was built, telemetry is null and nothing
                    // is reported.
                    telemetry?.reportException(e)
                }
            }
        }
    }

    /**
     * Order matters here: both manifest checks throw before any listener or callback is
     * registered, SharedDI exists before its config resolver is used, consent is applied before
     * Google Mobile Ads is initialised, and initialized is set last.
     */
    private fun doInit(application: Application) {
        FuseLoggingUtil.initLogging(application)
        val start = System.currentTimeMillis()
        val metaData = application.readMetaData()

        // checkNotNull throws IllegalStateException with the lambda's message, and the error log
        // inside the lambda runs only when the key is missing.
        val tenantCode = checkNotNull(metaData.getString("com.jalsalin.mobile.TENANT_CODE")) {
            FuseLogger.log(
                FuseLogLevel.ERROR,
                "com.jalsalin.mobile.TENANT_CODE was not found in manifest. Please, follow installation instructions here: https://docs.example/fuse-app/android-installation/",
                null
            )
            "com.jalsalin.mobile.TENANT_CODE was not found in manifest."
        }

        // -1 is the default when the key is absent, so a TAG_ID that is really set to -1 fails the
        // check in the same way.
        val tagID = metaData.getInt("com.jalsalin.mobile.TAG_ID", -1)
        check(tagID != -1) {
            FuseLogger.log(
                FuseLogLevel.ERROR,
                "com.jalsalin.mobile.TAG_ID was not found in manifest. Please, follow installation instructions here: https://docs.example/fuse-app/android-installation/",
                null
            )
            "com.jalsalin.mobile.TAG_ID was not found in manifest."
        }
        FuseLogger.log("TENANT_CODE: $tenantCode, TAG_ID: $tagID")

        deviceInfo = AndroidDeviceInfo(
            application.getPackageInfo2(),
            metaData
        )

        // The name matches the file Android uses for an app's default shared preferences, so the
        // consent supplier reads what a consent tool stored there.
        val sharedPreferences = application.getSharedPreferences(
            "${application.packageName}_preferences", Context.MODE_PRIVATE
        )
        // Reads the state already set on Google Mobile Ads before updateConsent overwrites it; any
        // state other than DISABLED counts as enabled.
        val personalizationEnabled = MobileAds.getRequestConfiguration().publisherPrivacyPersonalizationState !=
                PublisherPrivacyPersonalizationState.DISABLED
        val userConsentSupplier = AndroidUserConsentSupplier(
            sharedPreferences,
            personalizationEnabled,
            dispatchers
        )

        // One instance serves three roles: it gets activity callbacks, it gets foreground events
        // from the trigger, and it gets every config through addConfigListener.
        val autoDisplayListener = AndroidFuseAppOpenAutoDisplayManager(application)
            .apply {
                application.registerActivityLifecycleCallbacks(this)
            }.also {
                // Listen for foreground events to display the app open ad
                foregroundTrigger.listeners.add(it)

                // Listen for new configs to potentially enable auto-displaying of the app open ad
                addConfigListener(it)
            }

        sharedDI = SharedDI(
            application.filesDir.path,
            deviceInfo,
            userConsentSupplier,
            dispatchers
        )
        // With no resolver, this whole block is skipped, and no config is ever applied.
        sharedDI?.configResolver?.let { configResolver ->

            // Apply every config the resolver delivers
            val configListener = object : ConfigListener {
                override fun onConfigChanged(config: FuseConfig) {
                    val errorTypeStr = "Error in process config"
                    try {
                        FuseSDK.applyConfig(application, config)
                    } catch (e: Throwable) {
                        val errorMsg = errorTypeStr + ": ${e.localizedMessage}"
                        FuseLogger.log(FuseLogLevel.ERROR, errorMsg, e)
                        telemetry?.reportException(e)
                    }
                }
            }
            configResolver.addConfigListener(configListener)

            // Resolve the initial config, seeded with the bundled asset file if present
            var assetFileContents: String? = null
            // If the asset is missing, assetFileContents stays null and that null is what
            // setManualConfig receives.
            try {
                assetFileContents = application.assets.open("fuseConfig.json").bufferedReader().use {
                    it.readText()
                }
            } catch (e: IOException) {
                // ignored (e.g. asset file doesn't exist)
            }
            // setManualConfig runs before resolveConfig in the same coroutine, so the asset
            // contents are in place when resolution starts; reportLoad runs only if resolution did
            // not throw.
            ioScope.launch {
                configResolver.setManualConfig(assetFileContents)
                val errorTypeStr = "Error resolving initial config"
                try {
                    configResolver.resolveConfig()
                    telemetry?.reportLoad()
                } catch (e: Throwable) {
                    val errorMsg = errorTypeStr + ": ${e.localizedMessage}"
                    FuseLogger.log(FuseLogLevel.ERROR, errorMsg, e)
                    telemetry?.reportException(e)
                }
            }
            // isEmulator also returns true for devices registered as Google Mobile Ads test
            // devices.
            configResolver.useDefaultZones = isEmulator()
            // If the resolver already holds a resolved config, it is replayed to the listeners so
            // applyConfig runs without waiting for the launched resolution.
            configResolver.lastResolvedConfig?.let { lastConfig ->
                configResolver.configListeners.notifyEach { it.onConfigChanged(lastConfig) }
            }
        }

        // Applies the current consent once now; the listener added below repeats this on every
        // later change.
        updateConsent(userConsentSupplier)

        // Initialise Google Mobile Ads off the main thread
        ioScope.launch {
            MobileAds.initialize(application) { }
        }

        // Observe the process lifecycle and hand it to the foreground trigger
        mainScope.launch {
            processLifecycleOwner.lifecycle.addObserver(FuseSDK)
            // Removing the trigger from any earlier owner first keeps it from being observed
            // twice.
            foregroundTrigger.lifecycleOwner?.lifecycle?.removeObserver(foregroundTrigger)
            foregroundTrigger.lifecycleOwner = processLifecycleOwner
            processLifecycleOwner.lifecycle.addObserver(foregroundTrigger)
        }

        // Re-apply consent settings whenever they change
        userConsentSupplier.addListener(
            object : () -> Unit {
                override fun invoke() {
                    FuseLogger.log("User consent updated")
                    val errorTypeStr = "Error in update user consent"
                    try {
                        FuseSDK.updateConsent(userConsentSupplier)
                    } catch (e: Throwable) {
                        val errorMsg = errorTypeStr + ": ${e.localizedMessage}"
                        FuseLogger.log(FuseLogLevel.ERROR, errorMsg, e)
                        telemetry?.reportException(e)
                    }
                }
            }
        )

        // Motion events can open the ad view inspector
        motionDetector = MotionDetector(application)
        // The listener is assigned on MotionDetector itself, not on the instance created above.
        MotionDetector.listener = object : MotionDetector.Listener {
            override fun onShake(count: Int) {
                // Only three shakes (the count equal to SensorManager.SENSOR_DELAY_NORMAL) open
                // the inspector.
                if (count == SensorManager.SENSOR_DELAY_NORMAL) {
                    // Emulators always pass; otherwise a missing config allows the inspector, and
                    // an applied config's flag decides.
                    if (isEmulator() || config?.enableZoneInspector ?: true) {
                        val zoneInspector = AndroidFuseAdViewInspector.instance
                        zoneInspector.postActionOnUI {
                            zoneInspector.onEventActionPressed()
                        }
                    }
                }
            }
        }
        // Started here right away; onStateChanged then pauses and resumes it with the process.
        motionDetector?.onResume()

        // Init network status manager
        reachabilityManager =
                AndroidReachabilityManager(application.applicationContext).also { AndroidReachabilityManager.instance = it }
        reachabilityManager?.startMonitoring()

        // Init complete. Set internal state to true
        initialized = true

        // Wall-clock time from the start of doInit; it is logged only when every step succeeded.
        val duration = System.currentTimeMillis() - start
        FuseLogger.log(FuseLogLevel.DEBUG, "FuseSDK initialised in $duration ms", null)
    }

    // Known emulator build properties, or a device registered as a test device
    internal fun isEmulator(): Boolean {
        val knownEmulatorNames =
            setOf("sdk", "google_sdk", "sdk_x86", "vbox86p")
        val knownEmulatorModels =
            setOf("Emulator", "google_sdk", "Android SDK built for x86")
        val knownEmulatorPrefixes =
            setOf("goldfish", "vbox86", "ranchu")

        // Since && binds tighter than ||, the BRAND and DEVICE tests count only together: brand
        // "generic" with device "generic_x86" matches, brand "generic" alone does not. The model,
        // hardware, product and board tests for "nox" and "droid4x" ignore case, the others are
        // exact. The last test matches only when a hash exists and appears among the Google Mobile
        // Ads test device ids.
        return with(Build.MANUFACTURER) { contains("Genymotion") }
                    || Build.MODEL in knownEmulatorModels
                    || Build.MODEL.lowercase(Locale.getDefault()).contains("droid4x")
                    || Build.HARDWARE in knownEmulatorPrefixes
                    || Build.HARDWARE.lowercase(Locale.getDefault()).contains("nox")
                    || Build.FINGERPRINT.startsWith("generic")
                    || Build.PRODUCT in knownEmulatorNames
                    || Build.PRODUCT.lowercase(Locale.getDefault()).contains("nox")
                    || Build.BOARD.lowercase(Locale.getDefault()).contains("nox")
                    || Build.BRAND.startsWith("generic")
                    && Build.DEVICE.startsWith("generic")
                    || hashedAndroidId != null && (MobileAds.getRequestConfiguration().testDeviceIds?.contains(hashedAndroidId) == true)
    }

    /**
     * Reads the consent facts from the supplier and pushes them to each ad network; init calls it
     * once and then again on every consent change.
     */
    private fun updateConsent(userConsentSupplier: UserConsentSupplier) {
        FuseLogger.log(
            FuseLogLevel.DEBUG,
            "CMP: ${userConsentSupplier.hasCmpSdkId()}, " +
                    "GDPR: ${userConsentSupplier.isGdprApplies()}, " +
                    "CCPA: ${userConsentSupplier.hasUspString()}, " +
                    "Consent: ${userConsentSupplier.hasPersonalizedConsent()}, " +
                    "Personalized Ads: ${userConsentSupplier.allowPersonalizedAds}",
            null
        )

        // InMobi and Vungle
        if (userConsentSupplier.isGdprApplies()) {
            val consentObject = JSONObject()
            // A JSONException is only logged, and the object, possibly missing a key, is still
            // passed to InMobi.
            try {
                consentObject.put("gdpr", "1")
                consentObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, userConsentSupplier.hasPersonalizedConsent())
            } catch (error: JSONException) {
                FuseLogger.log(
                    FuseLogLevel.ERROR,
                    "InMobi GDPR consent error: ${error.localizedMessage}",
                    null
                )
            }
            InMobiConsent.updateGDPRConsent(consentObject)
            VunglePrivacySettings.setGDPRStatus(userConsentSupplier.hasPersonalizedConsent(), null)
        }
        // A present US privacy string sets CCPA status to true; nothing here ever sets it back to
        // false.
        if (userConsentSupplier.hasUspString()) {
            VunglePrivacySettings.setCCPAStatus(true)
        }

        // Google Mobile Ads
        MobileAds.getRequestConfiguration().toBuilder()
            .setPublisherPrivacyPersonalizationState(
                if (userConsentSupplier.allowPersonalizedAds) {
                    PublisherPrivacyPersonalizationState.ENABLED
                } else {
                    PublisherPrivacyPersonalizationState.DISABLED
                }
            )
            .build()
            .let { MobileAds.setRequestConfiguration(it) }

        // Prebid
        if (!userConsentSupplier.allowPersonalizedAds) {
            // Run only when personalization is not allowed; nothing here restores the list when
            // consent is later granted.
            TargetingParams.clearAccessControlList()
        }
    }

    /**
     * Runs for every delivered config. Each third-party SDK is set up at most once, guarded by its
     * own initialized flag, while the cache strategy, the stored config and the listener
     * notification update every time.
     */
    private fun applyConfig(application: Application, config: FuseConfig) {
        // Prebid
        val prebidConfig = config.prebid
        // Prebid is set up only if the config has a Prebid section and the SDK is not running yet,
        // so the account id and url from later configs are ignored.
        if (prebidConfig != null && !PrebidMobile.isSdkInitialized()) {
            PrebidMobile.setPrebidServerAccountId(prebidConfig.accountId)

            // Compare the GMA SDK version with the one Prebid was tested with
            PrebidMobile.checkGoogleMobileAdsCompatibility(MobileAds.getVersion().toString())

            val isDebug = isEmulator()
            if (!PrebidMobile.isSdkInitialized()) {
                PrebidMobile.setPbsDebug(isDebug)
                // The log level follows FuseLogger.minLevel only on an emulator: with INFO, Prebid
                // logs at WARN; on a real device it is always NONE.
                PrebidMobile.setLogLevel(if (isDebug) {
                    when (FuseLogger.minLevel) {
                        FuseLogLevel.ERROR -> PrebidMobile.LogLevel.ERROR
                        FuseLogLevel.WARNING -> PrebidMobile.LogLevel.WARN
                        FuseLogLevel.INFO -> PrebidMobile.LogLevel.WARN
                        FuseLogLevel.DEBUG -> PrebidMobile.LogLevel.DEBUG
                        FuseLogLevel.VERBOSE -> PrebidMobile.LogLevel.DEBUG
                    }
                } else {
                    PrebidMobile.LogLevel.NONE
                })
            }
            // The account id and log settings are set synchronously before initialisation is
            // launched on the main scope.
            mainScope.launch {
                PrebidMobile.initializeSdk(application, prebidConfig.url) { }
            }
        }

        // Amazon
        val amazonConfig = config.amazon
        // Amazon is set up only if the config has an Amazon section and the SDK is not initialised
        // yet.
        if (amazonConfig != null && !AdRegistration.isInitialized()) {
            AdRegistration.getInstance(amazonConfig.appKey, application)

            // Supported MRAID versions with a custom MRAID policy
            AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
            AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)

            val isDebug = isEmulator()
            // Checked again after getInstance, so testing and logging are set only if that call
            // left the SDK initialised.
            if (AdRegistration.isInitialized()) {
                // Test mode only for emulators
                AdRegistration.enableTesting(isDebug)
                // The level maps one to one, with VERBOSE becoming All; enableLogging still
                // receives isDebug as its on/off switch.
                val level = when (FuseLogger.minLevel) {
                    FuseLogLevel.ERROR -> DTBLogLevel.Error
                    FuseLogLevel.WARNING -> DTBLogLevel.Warn
                    FuseLogLevel.INFO -> DTBLogLevel.Info
                    FuseLogLevel.DEBUG -> DTBLogLevel.Debug
                    FuseLogLevel.VERBOSE -> DTBLogLevel.All
                }
                AdRegistration.enableLogging(isDebug, level)
            }
        }

        // Cache Strategy
        val factory = adViewSupplierFactory
        // A new full screen factory is built on every config but is used only when
        // updateCacheStrategy actually swaps the suppliers.
        val fullScreenAdViewInstanceFactory = AndroidFuseFullScreenAdViewInstanceFactory(application)

        updateCacheStrategy(factory, fullScreenAdViewInstanceFactory, config)

        // Stored only after the suppliers are updated, so listeners notified here see a config
        // whose cache strategy is already in place.
        this.config = config
        configListeners.forEach { it.onConfigChanged(config) }
    }

    /**
     * Example: if the cache size is 3, preloading is on; if there is no cache section but an
     * activated "preloading" experiment exists, preloading is also on, with a null size and
     * expiry. If there is neither, or the size is 0, preloading is off.
     */
    private fun updateCacheStrategy(
        fuseAdViewInstanceSupplierFactoryImpl: FuseAdViewInstanceSupplierFactoryImpl<GamAdView, GamFullScreenAd<*>>,
        fullScreenAdViewInstanceFactory: AndroidFuseFullScreenAdViewInstanceFactory,
        config: FuseConfig
    ) {
        val requestManager = fuseAdViewInstanceSupplierFactoryImpl.requestManager

        val cacheConfig = config.cache

        val experimentSet = config.experimentSet ?: emptySet()
        val experiment = experimentSet.firstOrNull { it.name == "preloading" }
        val isPreloadExperimentActive = experiment != null && experiment.activated
        val cacheSize = cacheConfig?.size ?: 0

        val shouldPreloading = isPreloadExperimentActive || cacheSize > 0

        val currentStrategyShouldCache = fuseAdViewInstanceSupplierFactoryImpl.shouldPreload
        // Nothing is rebuilt when the decision is unchanged, so a changed size or expiry in a
        // later config does not replace the existing suppliers.
        if (currentStrategyShouldCache != shouldPreloading) {
            // Update factory cache strategy
            fuseAdViewInstanceSupplierFactoryImpl.shouldPreload = shouldPreloading

            // Remove listener for current FuseFullScreenAdViewInstanceSupplier
            val currentInstanceSupplier = fuseAdViewInstanceSupplierFactoryImpl.fullScreenSupplier
            (currentInstanceSupplier as? PreloadFullScreenAdViewInstanceSupplier<*>)?.let {
                // The old preloading supplier stops receiving configs once it has been replaced.
                configListeners.remove(it)
            }

            // Only the preloading branch uses this list; the simple suppliers do not take it.
            val cacheStrategies = mutableListOf<FuseAdViewCacheStrategy>(
                FuseZonePreloadCacheStrategy(
                    fuseAdViewInstanceSupplierFactoryImpl.zoneFamilySupplier
                )
            )

            if (shouldPreloading) {

                // Update AdViewInstance supplier
                fuseAdViewInstanceSupplierFactoryImpl
                    .supplier =
                    PreloadAdViewInstanceSupplier(
                        requestManager,
                        cacheStrategies,
                        cacheConfig?.size,
                        cacheConfig?.expiryDuration
                    )

                // Update preload full screen ad view instance supplier
                val preloadFullScreenAdViewInstanceSupplier = PreloadFullScreenAdViewInstanceSupplier<GamFullScreenAd<*>>(
                    fuseAdViewInstanceSupplierFactoryImpl.requestManager,
                    fullScreenAdViewInstanceFactory,
                    fuseAdViewInstanceSupplierFactoryImpl.requestParamsSupplier,
                    cacheConfig?.size,
                    cacheConfig?.expiryDuration
                )
                // Add it to the configListeners to be updated when config updated
                addConfigListener(preloadFullScreenAdViewInstanceSupplier)

                // Assigned after addConfigListener, which may already hand the current config to
                // the new supplier before the factory uses it.
                fuseAdViewInstanceSupplierFactoryImpl
                    .fullScreenSupplier =
                    preloadFullScreenAdViewInstanceSupplier

                FuseLogger.log(
                    FuseLogLevel.DEBUG,
                    "Enabled preloading cache (size: ${cacheConfig?.size}, expiry: ${cacheConfig?.expiryDuration})",
                    null
                )
            } else {

                // Update AdViewInstance supplier
                fuseAdViewInstanceSupplierFactoryImpl
                    .supplier =
                    SimpleFuseAdViewInstanceSupplier(requestManager)

                // Update fullscreen AdViewInstance supplier
                fuseAdViewInstanceSupplierFactoryImpl
                    .fullScreenSupplier =
                    SimpleFuseFullScreenAdViewInstanceSupplier(requestManager)

                FuseLogger.log(FuseLogLevel.DEBUG, "Disabled preloading", null)
            }
        }
    }

    /**
     * doInit uses this for the auto display manager, and updateCacheStrategy uses it for each new
     * preloading full screen supplier.
     */
    override fun addConfigListener(listener: ConfigListener) {
        // Hand the current config to the listener as it is added
        configListeners.add(listener) {
            config?.let { current -> listener.onConfigChanged(current) }
        }
    }

    override fun removeConfigListener(listener: ConfigListener) = configListeners.remove(listener)

    /**
     * Registered on the process lifecycle, so ON_PAUSE and ON_RESUME follow the app as a whole
     * going to the background or coming back, not single activities.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                sharedDI?.pause()
                motionDetector?.onPause()
                reachabilityManager?.stopMonitoring()
                // Trims the log file each time the app goes to the background.
                FuseLoggingUtil.trimLogFile()
            }
            Lifecycle.Event.ON_RESUME -> {
                sharedDI?.resume()
                motionDetector?.onResume()
                reachabilityManager?.startMonitoring()
            }
            else -> Unit
        }
    }

    /**
     * Read from SharedDI on every access, so it is null until doInit has built SharedDI.
     */
    val telemetry: Telemetry?
        get() {
            return this.sharedDI?.telemetry
        }

    /**
     * Set by every init call before the lock and read by isEmulator for the test device
     * comparison.
     */
    private var hashedAndroidId: String? = ""

}
