/*
 * Supplies banner ad instances with no caching: each call builds a new instance from the factory.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInstanceFactory
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.FuseBreakpointMapTransformer
import com.jalsalin.mobile.shared.ui.platform.GamSize

class SimpleFuseAdViewInstanceSupplier<V>(
    private val requestManager: FuseAdViewRequestManager,
) : FuseAdViewInstanceSupplier<V>() {

    override fun createInstance(
        factory: AndroidFuseAdViewInstanceFactory,
        adSizeTransformer: FuseBreakpointMapTransformer,
        zone: FuseZone,
        breakpointMaps: List<GamSize>,
        params: FuseAdViewParamsInternal?,
    ): FuseAdViewInstance<V> =
        @Suppress("UNCHECKED_CAST")
        (factory.createInstance(zone, breakpointMaps, params) as FuseAdViewInstance<V>).apply {
            // Because load runs inside apply, the caller gets an instance whose request through
            // the shared request manager has already started.
            load(requestManager)
        }
}
