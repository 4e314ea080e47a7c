/*
 * Declares the hook that builds an Android full-screen instance from a zone and request
 * parameters.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFuseFullScreenAdViewInstance
import com.jalsalin.mobile.shared.config.models.FuseZone

abstract class FuseFullScreenAdViewInstanceFactory<A : Any> {

    abstract fun createInstance(zone: FuseZone, params: GamFullScreenRequestParams): AndroidFuseFullScreenAdViewInstance
}
