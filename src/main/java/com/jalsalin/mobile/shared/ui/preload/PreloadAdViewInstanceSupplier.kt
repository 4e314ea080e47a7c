/*
 * Supplies ad view instances, reusing a preloaded one from a shared cache when its request
 * parameters match and otherwise creating and loading a new one through the factory. After each
 * supply it asks the strategies which zones to preload next, and it caches loaded instances for
 * them. createInstance builds the request parameters, takes a match out of the cache or falls back
 * to the factory, then calls preloadIfNecessary. That method purges expired entries, uses the
 * first strategy that returns candidates, and adds to the cache only the candidates it lacks.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInstanceFactory
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.FuseBreakpointMapTransformer
import com.jalsalin.mobile.shared.ui.platform.GamRequestParams
import com.jalsalin.mobile.shared.ui.platform.GamSize
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.runBlocking

/**
 * A [FuseAdViewInstanceSupplier] that will store a cache of past ad requests.
 * It uses a [FuseAdViewInstanceCache] to store the completed requests and
 * asks each [FuseAdViewCacheStrategy] which zones should be preloaded
 * after an instance was supplied.
 */
@Suppress("UNCHECKED_CAST")
class PreloadAdViewInstanceSupplier<V>(
    private val requestManager: FuseAdViewRequestManager,
    private val strategies: MutableList<FuseAdViewCacheStrategy>,
    maxSize: Int?,
    ttl: Duration?
): FuseAdViewInstanceSupplier<V>() {

    /**
     * Shared state between the two methods: createInstance takes entries out, and
     * preloadIfNecessary puts newly loaded ones in.
     */
    private val instanceCache = FuseAdViewInstanceCache<V, FuseAdViewInstance<V>>(
        maxSize = maxSize,
        ttl = ttl
    )

    private suspend fun preloadIfNecessary(
            factory: AndroidFuseAdViewInstanceFactory,
            breakpointTransformer: FuseBreakpointMapTransformer,
            zone: FuseZone,
            instanceFound: Boolean,
            params: FuseAdViewParamsInternal?) {

        // Expired entries are purged first, so a stale instance cannot count as already cached and
        // block a fresh preload below.
        instanceCache.purgeExpired()

        // Only the first strategy with a non-empty result is used, and later strategies are not
        // asked. If every strategy returns an empty list, for example because the zone has no
        // preload flag, nothing is preloaded.
        val strategyInfo = strategies.firstNotNullOfOrNull { strategy ->
            strategy.resolveCandidates(zone = zone, params = params).takeIf {
                it.isNotEmpty()
            }
        } ?: run { return }

        // A candidate whose breakpoint map transforms to null has no ad sizes and is skipped.
        strategyInfo.forEach { info ->
            breakpointTransformer.transform(breakpointMap = info.zone.breakpointMap)?.let { adSizes ->
                val adUnitId = info.zone.resolveAdUnitId(info.params)

                val requestParams = GamRequestParams(
                        adUnitId = adUnitId,
                        adSizes = adSizes,
                        params = info.params
                )
                val matcher = FuseAdViewInstance.Matcher<V>(requestParams = requestParams)
                // This lookup passes remove = false, so it only checks for a match and leaves any
                // cached instance for a later createInstance call.
                instanceCache.findInstance(matcher = matcher, remove = false)?.let {
                    // don't create another one.  we have it.
                } ?: run {
                    val saved = instanceCache.saveInstance {
                        factory.createInstance(
                                zone = info.zone,
                                sizes = adSizes,
                                intParams = info.params
                        ).also {
                            // The load starts before the instance is stored, so a later
                            // createInstance can get an instance whose request is already under
                            // way.
                            it.load(requestManager)
                        } as FuseBaseAdViewInstance<V>
                    }
                    // The debug line is logged only when saveInstance reports true.
                    if (saved) {
                        FuseLogger.log(FuseLogLevel.DEBUG, "Preloaded zone [${info.zone.code}]", null)
                    }
                }
            }
        }
    }

    override fun createInstance(factory: AndroidFuseAdViewInstanceFactory,
                                  breakpointTransformer: FuseBreakpointMapTransformer,
                                  zone: FuseZone,
                                  adSizes: List<GamSize>,
                                  params: FuseAdViewParamsInternal?): FuseAdViewInstance<V> {

        // preloadIfNecessary is suspend but this override is not, so runBlocking holds the calling
        // thread until the lookup, the creation and the preloading have all finished.
        val preloadInfo = runBlocking(EmptyCoroutineContext) {
            val adUnitId = zone.resolveAdUnitId(params)

            val requestParams = GamRequestParams(
                    adUnitId = adUnitId,
                    adSizes = adSizes,
                    params = params
            )

            val matcher = FuseAdViewInstance.Matcher<V>(requestParams = requestParams)
            // This lookup passes remove = true, so a matching preloaded instance is taken out of
            // the cache as it is handed to this caller.
            val instance = instanceCache.findInstance(matcher, true)
            val found = (instance != null)
            @Suppress("UNCHECKED_CAST")
            val newInstance = (instance ?: factory.createInstance(
                    zone = zone,
                    sizes = adSizes,
                    intParams = params
            ).also {
                it.load(requestManager)
            }) as FuseAdViewInstance<V>
            if (found) {
                FuseLogger.log(FuseLogLevel.DEBUG, "Retrieved preloaded instance [${zone.code}]", null)
            }

            // Preloading runs after this call's instance is chosen, so what it caches can only
            // serve later calls. It also runs when no cached instance was found.
            preloadIfNecessary(
                    factory = factory,
                    breakpointTransformer = breakpointTransformer,
                    zone = zone,
                    instanceFound = found,
                    params = params
            )
            newInstance
        }
        return preloadInfo
    }
}
