/*
 * Hands out full-screen ad instances, using a preloaded one from a cache when one is found and
 * otherwise creating and loading a new one through the given factory. The cache is shared state
 * between two paths. onConfigChanged fills it in the background for fullscreen zones that are
 * marked for preload and have a fullscreen type. supply reads from it on the caller's thread. Both
 * paths look up entries with a matcher built from the request params, and each supply call then
 * purges expired entries.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFuseFullScreenAdViewInstanceFactory
import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstance
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestParams
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestParamsSupplier
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.time.Duration

@Suppress("UNCHECKED_CAST")
class PreloadFullScreenAdViewInstanceSupplier<A : Any>(
    private val requestManager: FuseAdViewRequestManager,
    private val factory: AndroidFuseFullScreenAdViewInstanceFactory?,
    private val requestParamsSupplier: GamFullScreenRequestParamsSupplier,
    maxSize: Int?,
    ttl: Duration?,
) : FuseFullScreenAdViewInstanceSupplier<A>(), ConfigListener {

    /**
     * maxSize and ttl are passed through unchanged, including null, so any limit on size or age of
     * preloaded instances comes from this cache.
     */
    private val instanceCache = FuseAdViewInstanceCache<A, FuseFullScreenAdViewInstance<A>>(maxSize, ttl)

    override fun supply(
        factory: AndroidFuseFullScreenAdViewInstanceFactory,
        zone: FuseZone,
        params: GamFullScreenRequestParams,
    ): FuseFullScreenAdViewInstance<*> = runBlocking {
        var preloaded = false
        val matcher = FuseFullScreenAdViewInstance.Matcher<A>(params = params)

        val cachedInstance = instanceCache.findInstance(matcher, true)
        val instance = if (cachedInstance != null) {
            preloaded = true
            FuseLogger.log(FuseLogLevel.DEBUG, message = "Retrieved preloaded fullscreen instance [${zone.code}]")
            // The cast only widens the cached instance to the star-projected return type.
            cachedInstance as FuseFullScreenAdViewInstance<*>
        } else {
            // On a miss, the factory argument is used rather than the constructor one, and loading
            // is started before the instance is returned.
            factory.createInstance(zone, params).apply { load(requestManager) }
        }
        // This runs after both hits and misses, so expired entries are cleared on every supply
        // call.
        preloadIfNecessary(this@PreloadFullScreenAdViewInstanceSupplier, factory, zone, params, preload = preloaded)
        instance
    }

    override fun onConfigChanged(config: FuseConfig) {
        // Running in a coroutine keeps the config callback from waiting on instance creation and
        // loading, and zones are handled one after another.
        GlobalScope.launch {
            config.zones.filter { zone ->
                zone.isFullscreen && zone.preload && zone.fullscreenType != null
            }.forEach { zone ->
                zone.fullscreenType?.let { fullscreenType ->
                    val requestParams = requestParamsSupplier.buildRequestParams(zone, fullscreenType, null)
                    val matcher = FuseFullScreenAdViewInstance.Matcher<A>(params = requestParams)
                    // A zone that already has a cached instance for the same params is skipped, so
                    // repeated config changes do not add duplicates.
                    val cachedInstance = instanceCache.findInstance(matcher, false)
                    // If the constructor's factory is null, the builder returns null. The debug
                    // line is logged only when saveInstance reports true.
                    if (cachedInstance == null && instanceCache.saveInstance { factory?.createInstance(zone = zone, params = requestParams)?.apply { load(requestManager) } as FuseBaseAdViewInstance<A>? }) {
                        FuseLogger.log(level = FuseLogLevel.DEBUG, message = "Preloaded zone [${zone.code}]")
                    }
                }
            }
        }
    }

    companion object {
        private suspend fun <A : Any> preloadIfNecessary(
            supplier: PreloadFullScreenAdViewInstanceSupplier<A>,
            factory: AndroidFuseFullScreenAdViewInstanceFactory,
            zone: FuseZone,
            params: GamFullScreenRequestParams,
            preload: Boolean,
        ) {
            // Purging happens before any strategy runs, so candidates are added to a cache without
            // stale entries.
            supplier.instanceCache.purgeExpired()
            val strategies: List<FuseAdViewCacheStrategy> = listOf()
            strategies.forEach { strategy ->
                val results = strategy.resolveCandidates(zone, params.params)
                results.forEach { result ->
                    supplier.instanceCache.saveInstance { factory.createInstance(zone = result.zone, params = supplier.requestParamsSupplier.buildRequestParams(result.zone, params.adType, result.params)).apply { load(supplier.requestManager) } as FuseBaseAdViewInstance<A> }
                }
                // The first strategy that yields candidates ends the preloading.
                if (results.isNotEmpty()) {
                    FuseLogger.log(level = FuseLogLevel.DEBUG, message = "Preloaded ${results.size} fullscreen instances for ${zone.code} by strategy ${strategy::class.simpleName}")
                    return
                }
            }
        }
    }
}
