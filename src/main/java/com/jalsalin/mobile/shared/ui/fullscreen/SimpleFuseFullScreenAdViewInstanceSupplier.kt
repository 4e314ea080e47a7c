/*
 * Hands out a new full-screen instance on every call, created by the factory and already loading.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFuseFullScreenAdViewInstanceFactory
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager

class SimpleFuseFullScreenAdViewInstanceSupplier<A : Any>(
    private val requestManager: FuseAdViewRequestManager
) : FuseFullScreenAdViewInstanceSupplier<A>() {

    override fun supply(
        factory: AndroidFuseFullScreenAdViewInstanceFactory,
        zone: FuseZone,
        params: GamFullScreenRequestParams
    ): FuseFullScreenAdViewInstance<*> {
       // Loading starts through the request manager before the instance is returned. Nothing is
       // cached here.
       return factory.createInstance(zone, params)
            .apply { load(requestManager) }
    }
}
