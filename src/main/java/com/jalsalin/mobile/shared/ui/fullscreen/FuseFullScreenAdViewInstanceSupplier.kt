/*
 * Abstract step that turns a factory, a zone and request parameters into a full-screen instance.
 * Implementations decide how the instance is obtained.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFuseFullScreenAdViewInstanceFactory
import com.jalsalin.mobile.shared.config.models.FuseZone

abstract class FuseFullScreenAdViewInstanceSupplier<A : Any> {

    abstract fun supply(
        factory: AndroidFuseFullScreenAdViewInstanceFactory,
        zone: FuseZone,
        params: GamFullScreenRequestParams
    ): FuseFullScreenAdViewInstance<*>
}
