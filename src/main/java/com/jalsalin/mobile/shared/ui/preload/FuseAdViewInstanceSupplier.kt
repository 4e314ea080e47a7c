/*
 * Abstract base whose single method turns a factory, a breakpoint transformer, a zone, sizes and
 * params into a FuseAdViewInstance typed by V. The base holds no state of its own.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInstanceFactory
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.FuseBreakpointMapTransformer
import com.jalsalin.mobile.shared.ui.platform.GamSize

/**
 * Subclasses build a banner instance from the factory,
 * transformer, zone, sizes and optional params.
 */
abstract class FuseAdViewInstanceSupplier<V> {
    /**
     * Must return a non-null instance; only params may be null.
     */
    abstract fun createInstance(
        factory: AndroidFuseAdViewInstanceFactory,
        transformer: FuseBreakpointMapTransformer,
        zone: FuseZone,
        sizes: List<GamSize>,
        params: FuseAdViewParamsInternal?
    ): FuseAdViewInstance<V>
}
