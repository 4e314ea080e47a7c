/*
 * Loads the server config, merges it with an optional manually supplied override, builds the final
 * FuseConfig and pushes it to registered listeners. setManualConfig parses a JSON string into the
 * override. resolveConfig fetches the loader's config and caches it. It notifies listeners only on
 * the first call or when the fetched config differs from the cache. getMergedConfig combines the
 * override, the cached server config and, when useDefaultZones is set, the built-in example zones,
 * and it returns null on any failure.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.data.ConfigLoaderImpl
import com.jalsalin.mobile.shared.config.internal.FuseAppConfig
import com.jalsalin.mobile.shared.config.models.BreakpointArray
import com.jalsalin.mobile.shared.config.models.BreakpointMap
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.config.models.FuseTargeting
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json

class ConfigResolverImpl(
    private val configLoader: ConfigLoaderImpl,
    private val json: Json,
    dispatchers: CoroutineDispatchers,
    private val telemetry: Telemetry
) : ConfigResolver {

    /**
     * The set's scope runs on the main dispatcher with a SupervisorJob, so a failed child does not
     * cancel the scope's other children.
     */
    private val listeners = ScopedConcurrentSet<ConfigListener>(scope = CoroutineScope(SupervisorJob() + dispatchers.main + DefaultCoroutineHandler(ConfigResolverImpl::class.simpleName)))
    /**
     * Same set instance as listeners, readable from module-internal code.
     */
    internal val configListeners get() = listeners

    /**
     * The config last sent to the listeners, replayed to them when the SDK starts again.
     */
    internal var lastResolvedConfig: FuseConfig? = null

    /**
     * Override that is merged with the server config; it stays null until setManualConfig parses a
     * string.
     */
    private var manualAppConfig: FuseAppConfig? = null
    /**
     * Last config returned by the loader; resolveConfig compares the next result with it by
     * equality to detect changes.
     */
    private var cachedAppConfig: FuseAppConfig? = null

    /**
     * When true, getMergedConfig passes the companion's example zones to buildConfig; a change
     * takes effect at the next merge.
     */
    internal var useDefaultZones = false
    /**
     * Makes the first resolveConfig notify listeners even when the loader's result equals the
     * initial null cache.
     */
    private var isFirstResolve = true

    override fun setManualConfig(config: String?) {
        // A null string is ignored, so any earlier override stays in place.
        if (config != null) {
            try {
                manualAppConfig = json.decodeFromString(FuseAppConfig.serializer(), config).also {
                    FuseLogger.info("Loaded manual config")
                }
            } catch (e: Throwable) {
                // Parse errors are logged and swallowed, and manualAppConfig keeps its previous
                // value.
                FuseLogger.log(FuseLogLevel.ERROR, "Unable to parse manual config: ${e.message}", e)
            }
        }
    }

    override fun addConfigListener(listener: ConfigListener) = listeners.add(listener)

    override fun removeConfigListener(listener: ConfigListener) = listeners.remove(listener)

    override suspend fun resolveConfig(): FuseConfig? {
        val config = configLoader.getConfig()

        // If the config is unchanged since the last resolve, return the merged config
        // without notifying listeners, unless this is the first resolve
        if (!isFirstResolve && cachedAppConfig == config) return getMergedConfig()

        // The cache is written before merging because getMergedConfig reads cachedAppConfig, not
        // the local value. On the unchanged path the merge is still rebuilt, so a newer override
        // or useDefaultZones value shows up in the return value without reaching listeners.
        cachedAppConfig = config
        isFirstResolve = false

        val mergedConfig = getMergedConfig()
        // A null merge returns null without notifying listeners and leaves lastResolvedConfig at
        // its previous value.
        if (mergedConfig != null) {
            lastResolvedConfig = mergedConfig
            // Every listener receives the same merged instance.
            listeners.dispatch { this.onConfigChanged(mergedConfig) }
        }
        return mergedConfig
    }

    private fun getMergedConfig(): FuseConfig? {
        return try {
            // Qualified with the class name because the local val has the same name as the
            // companion property.
            val defaultZones = if (useDefaultZones) ConfigResolverImpl.defaultZones else null

            val zoneOverrides = manualAppConfig
            val serverProvidedConfig = cachedAppConfig
            // When an override exists, mergeWith is called on it with the server config, which may
            // be null; otherwise the server config is used unchanged.
            val mergedConfig = if (zoneOverrides != null) {
                zoneOverrides.mergeWith(serverProvidedConfig)
            } else {
                serverProvidedConfig
            }

            // Null only when there is neither an override nor a server config.
            if (mergedConfig != null) {
                // logExperiments runs on every built config, including the one rebuilt on
                // resolveConfig's unchanged path.
                FuseAppConfig.buildConfig(mergedConfig, defaultZones, telemetry).also(FuseConfig::logExperiments)
            } else {
                null
            }
        } catch (e: Throwable) {
            // Any throwable from merging or building is logged and turned into null, so
            // resolveConfig neither throws for it nor notifies listeners.
            FuseLogger.log(FuseLogLevel.ERROR, "Error getting merged config: ${e.message}", e)
            null
        }
    }

    companion object {
        /**
         * Eleven example zones with distinct codes, used only when useDefaultZones is true, each
         * with a single breakpoint starting at 0. The full-screen and native entries have an empty
         * size list, while the banner and fluid entries each list one size. The two no_fill
         * entries share one ad unit id and set no targeting, and every other entry sends testmode
         * true.
         */
        val defaultZones =
            listOf(
                FuseZone(
                    code = "example_appopen",
                    gamAdUnitId = "/00000000/ACME_demoapp/example_testmode_appopen",
                    breakpointMap = BreakpointMap(BreakpointArray(0u, emptyList())),
                    targeting = listOf(
                        FuseTargeting("testmode", listOf("true")),
                        FuseTargeting("fuse_app_format", listOf("appopen")),
                    ),
                    isFullscreen = true,
                    fullscreenType = FuseFullScreenAdType.APP_OPEN,
                ),
                FuseZone(
                    code = "example_adaptive_banner",
                    gamAdUnitId = "/00000000/ACME_demoapp/example_testmode_adaptive",
                    breakpointMap = BreakpointMap(BreakpointArray(0u, listOf(FuseSize.GamAdaptiveInline()))),
                    targeting = listOf(
                        FuseTargeting("testmode", listOf("true")),
                    ),
                ),

                FuseZone(
                    code = "example_fixed_size_banner",
                    gamAdUnitId = "/00000000/ACME_demoapp/example_testmode_fixed",
                    breakpointMap = BreakpointMap(BreakpointArray(0u, listOf(FuseSize.Fixed(width = 300u, height = 250u)))),
                    targeting = listOf(
                        FuseTargeting("testmode", listOf("true")),
                    ),
                ),

                FuseZone(
                    code = "example_interstitial",
                    gamAdUnitId = "/00000000/ACME_demoapp/example_interstitial",
                    breakpointMap = BreakpointMap(BreakpointArray(0u, emptyList())),
                    targeting =
                    listOf(
                        FuseTargeting("testmode", listOf("true")),
                        FuseTargeting("fuse_app_format", listOf("interstitial")),
                    ),
                    isFullscreen = true,
                    fullscreenType = FuseFullScreenAdType.INTERSTITIAL,
                ),

                FuseZone(
                    code = "example_native",
                    gamAdUnitId = "/00000000/ACME_demoapp/example_testmode_native",
                    breakpointMap = BreakpointMap(BreakpointArray(0u, emptyList())),
                    targeting =
                    listOf(
                        FuseTargeting("testmode", listOf("true")),
                        FuseTargeting("fuse_app_format", listOf("native")),
                    ),
                    isNative = true,
                ),

                FuseZone(
                    code = "example_fluid",
                    gamAdUnitId = "/00000000/ACME_demoapp/example_testmode_fluid",
                    breakpointMap = BreakpointMap(BreakpointArray(0u, listOf(FuseSize.GamFluid()))),
                    targeting = listOf(
                        FuseTargeting("testmode", listOf("true")),
                    ),
                ),

                FuseZone(
                    code = "example_native_video",
                    gamAdUnitId = "/00000000/ACME_demoapp/example_testmode_native_video",
                    breakpointMap = BreakpointMap(BreakpointArray(0u, emptyList())),
                    targeting = listOf(
                        FuseTargeting("testmode", listOf("true")),
                        FuseTargeting("fuse_app_format", listOf("native_video")),
                    ),
                    isNative = true,
                ),

                FuseZone(
                    code = "example_no_fill_banner",
                    gamAdUnitId = "/00000001/example/nothing",
                    breakpointMap = BreakpointMap(BreakpointArray(0u, listOf(FuseSize.Fixed(width = 300u, height = 250u)))),
                    targeting = null,
                ),

                FuseZone(
                    code = "example_no_fill_interstitial",
                    gamAdUnitId = "/00000001/example/nothing",
                    breakpointMap = BreakpointMap(BreakpointArray(0u, emptyList())),
                    targeting = null,
                    isFullscreen = true,
                    fullscreenType = FuseFullScreenAdType.INTERSTITIAL,
                ),

                FuseZone(
                    code = "example_rewarded",
                    gamAdUnitId = "/00000000/ACME_demoapp/example_rewarded",
                    breakpointMap = BreakpointMap(BreakpointArray(0u, emptyList())),
                    targeting =
                    listOf(
                        FuseTargeting("testmode", listOf("true")),
                        FuseTargeting("fuse_app_format", listOf("rewarded")),
                    ),
                    isFullscreen = true,
                    fullscreenType = FuseFullScreenAdType.REWARDED,
                ),

                FuseZone(
                    code = "example_rewarded_interstitial",
                    gamAdUnitId = "/00000000/ACME_demoapp/example_rewarded_interstitial",
                    breakpointMap = BreakpointMap(BreakpointArray(0u, emptyList())),
                    targeting =
                    listOf(
                        FuseTargeting("testmode", listOf("true")),
                        FuseTargeting("fuse_app_format", listOf("rewarded_interstitial")),
                    ),
                    isFullscreen = true,
                    fullscreenType = FuseFullScreenAdType.REWARDED_INTERSTITIAL,
                ),
            )
    }
}
