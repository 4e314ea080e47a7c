/*
 * Base for full-screen ad instances. It keeps the whole set of request parameters and passes only
 * the ad unit id and params on to the base instance. The `Matcher` lets the instance cache find an
 * instance whose parameters equal the requested ones. The inspector gets an extra "Ad Params"
 * section.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseAdViewIdGenerator
import com.jalsalin.mobile.shared.ui.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.preload.FuseAdViewInstanceCache

abstract class FuseFullScreenAdViewInstance<A : Any>(
    zone: FuseZone,
    val requestParams: GamFullScreenRequestParams,
    generator: FuseAdViewIdGenerator,
    di: CoroutineDispatchers
) : FuseBaseAdViewInstance<A>(
    zone,
    requestParams.adUnitId,
    requestParams.params,
    generator,
    di
) {

    class Matcher<A : Any>(val params: GamFullScreenRequestParams) :
        FuseAdViewInstanceCache.Matcher<A, FuseFullScreenAdViewInstance<A>> {

        override fun matches(instance: FuseBaseAdViewInstance<A>) =
            (instance as FuseFullScreenAdViewInstance<*>).requestParams == params
    }

    override fun getInfoSections() =
        super.getInfoSections() + listOf(
            FuseAdViewInspector.InfoProvider.Section(
                "Ad Params",
                buildMap {
                    put("Ad Unit ID", requestParams.adUnitId)
                    put("Ad Type", requestParams.adType.name)
                    // These items are added after the two fixed entries, so a duplicate key here
                    // overwrites them.
                    requestParams.params?.let { putAll(it.toInspectorSection().items) }
                }
            )
        )
}
